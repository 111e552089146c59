/*
 * Feeds a product image carousel in which each string in mSliderItems becomes one slide, trimmed
 * before use. Out-of-stock products show every slide in grayscale through a color filter. Strings
 * that pass URLUtil.isValidUrl are loaded through Glide with a placeholder, and others show the
 * placeholder directly. Tapping a slide reports the trimmed string and its index to callback.
 */
package com.syrizo.productsdiscovery.plp.ui.adapter

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.syrizo.R
import com.syrizo.global.GlobalFunctions
import com.smarteist.autoimageslider.SliderViewAdapter

class SliderImageAdapter(
    val context: Context,
    private val mSliderItems: List<String>,
    private var isOutOfStock: Boolean,
    private val callback: (String, Int) -> Unit
) : SliderViewAdapter<SliderImageAdapter.SliderAdapterViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup): SliderAdapterViewHolder {
        return SliderAdapterViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.catalog_fragment_product_details_image, null))
    }

    override fun onBindViewHolder(viewHolder: SliderAdapterViewHolder, position: Int) {

        val sliderItem = mSliderItems[position].trim()
        if (isOutOfStock) {
            val matrix = ColorMatrix()
            // Saturation 0 removes all color, so the image renders in gray.
            matrix.setSaturation(0F)
            val filter = ColorMatrixColorFilter(matrix)
            viewHolder.imageViewBackground.setColorFilter(filter)
        } else {
            // Clearing the filter keeps a reused view from carrying a gray filter set on it by an
            // earlier bind.
            viewHolder.imageViewBackground.colorFilter = null
        }

        // Blank or malformed strings cancel any pending load and show the placeholder.
        if (URLUtil.isValidUrl(sliderItem))
            // Decodes at 800 by 600 pixels, cross-fades in over the placeholder and fits the image
            // inside the view.
            Glide.with(context).load(sliderItem).placeholder(R.drawable.product_place_holder)
                .apply(RequestOptions().override(800, 600))
                .transition(DrawableTransitionOptions.withCrossFade()).fitCenter()
                .into(viewHolder.imageViewBackground)
        else
        {
            Glide.with(context).clear(viewHolder.imageViewBackground)
            viewHolder.imageViewBackground.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.product_place_holder))

        }


        viewHolder.itemView.setOnClickListener {
            // Passes the trimmed string, so callers get the value without surrounding whitespace.
            callback(sliderItem, position)
        }
    }

    override fun getCount(): Int {
        return mSliderItems.size
    }

    class SliderAdapterViewHolder(itemView: View) : ViewHolder(itemView) {
        var itemView: View = itemView
        var imageViewBackground: ImageView

        init {
            imageViewBackground = itemView.findViewById(R.id.ivProductImage)
            // Height is the screen width divided by a fixed ratio and truncated to an Int. For
            // example, a 1080-pixel-wide screen gives about 744.1, so 744 pixels.
            var height: Double =
                GlobalFunctions.getScreenWidth(this.itemView.context) / 1.0 / 1.4513274336283186
            imageViewBackground.layoutParams.height = height.toInt()
        }
    }
}
