/*
 * Feeds a RecyclerView one zoomable image page for each URL string, each inflated from the same
 * layout. Binding loads the trimmed URL with Glide and shows the placeholder while it loads. A
 * string that fails the URL check gets the placeholder directly.
 */
package com.syrizo.productspage.plp.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.syrizo.R

class ZoomableCustomAdapter(
    val context: Context,
    private val mSliderItems: List<String>,
    position: Int = 0
) : RecyclerView.Adapter<ZoomableCustomAdapter.CustomViewHolder>() {





    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        return CustomViewHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.catalog_fragment_product_details_image_zoomable, parent, false))
    }


    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        val imageUrl = mSliderItems[position].trim()

        if (URLUtil.isValidUrl(imageUrl)) {
            Glide.with(context).load(imageUrl)
                .placeholder(R.drawable.product_place_holder)
                .apply(RequestOptions().override(800, 600))
                .transition(DrawableTransitionOptions.withCrossFade())
                .fitCenter()
                .into(holder.imageViewBackground)
        } else
            holder.imageViewBackground.setImageDrawable(
                ContextCompat.getDrawable(context, R.drawable.product_place_holder)
            )

    }

    override fun getItemCount(): Int {
        return mSliderItems.size
    }

    class CustomViewHolder(var itemView: View) : RecyclerView.ViewHolder(itemView){
        var imageViewBackground: ImageView = itemView.findViewById(R.id.ivProductImage)

    }


}
