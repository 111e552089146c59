/*
 * Feeds a RecyclerView with product media slides, one per URL string. Each bind greys the image
 * when out of stock, then loads a valid URL through Glide with a placeholder shown while loading
 * and on error, or shows the placeholder directly. It then applies the optional corner radius and
 * elevation and wires the click callback. Image height comes from the inflated layout, not from
 * code. isAnimate, changed through mediaAnimationState, and the fixed itemPosition pick between a
 * disk-cached load and one that keeps GIFs still.
 */
package com.syrizo.productsdiscovery.presentation.widgets.media

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.syrizo.R
import com.syrizo.merchandising.widgets.utils.WidgetUtils

class RmPdpMediaSliderAdapter(
    val context: Context,
    private val itemPosition: Int,
    private var mSliderItems: List<String>,
    private val isOutOfStock: Boolean,
    private val callback: (String, Int) -> (Unit),
    private val cornerRadius: Int = 0,
    private val cardElevation: Float = 0f
) : RecyclerView.Adapter<RmPdpMediaSliderAdapter.MediaSlideViewHolder>() {

    /**
     * The flag is read only during bind, so a new value reaches a slide only when that slide is
     * bound again.
     */
    private var isAnimate = false

    inner class MediaSlideViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Views are looked up once per holder and reused on every rebind.
         */
        var imageViewBackground: ImageView = itemView.findViewById(R.id.ivProductImage)
        var mediaContainerCard: androidx.cardview.widget.CardView = itemView.findViewById(R.id.mediaContainerCard)
    }

    /**
     * On Create View Holder of a slide.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaSlideViewHolder {
        return MediaSlideViewHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.rm_pdp_media_slider_item, parent, false))
    }

    /**
     * On Bind View Holder with data at a specified position.
     */
    @SuppressLint("CheckResult")
    override fun onBindViewHolder(viewHolder: MediaSlideViewHolder, position: Int) {
        // The item is read by bindingAdapterPosition and trimmed, so URLs padded with whitespace
        // still pass validation.
        val mediaItem: String = mSliderItems[viewHolder.bindingAdapterPosition].trim()
        if (isOutOfStock){
            val matrix = ColorMatrix()
            // A saturation of 0 removes all color, giving a grayscale image.
            matrix.setSaturation(0f)
            val filter = ColorMatrixColorFilter(matrix)
            viewHolder.imageViewBackground.colorFilter = filter
        }else{
            viewHolder.imageViewBackground.colorFilter = null
        }
        // Invalid URLs skip Glide and show the placeholder at once.
        if (URLUtil.isValidUrl(mediaItem)){
            // Disk-cached and animated only when animation is on or this is the first item, and the product is in stock.
            if ((isAnimate || itemPosition == 0) && !isOutOfStock){
                // itemPosition is fixed for the adapter, so every slide takes the same branch
                // while isAnimate is unchanged. error() shows the placeholder if the load fails.
                Glide.with(context).load(mediaItem).diskCacheStrategy(
                    DiskCacheStrategy.ALL).placeholder(R.drawable.product_place_holder).error(R.drawable.product_place_holder)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(viewHolder.imageViewBackground)
            }else{
                // dontAnimate makes a GIF show as a still frame, and default disk caching applies
                // here.
                Glide.with(context).load(mediaItem).placeholder(R.drawable.product_place_holder).error(R.drawable.product_place_holder)
                    .transition(DrawableTransitionOptions.withCrossFade()).dontAnimate()
                    .into(viewHolder.imageViewBackground)
            }
        }else
            viewHolder.imageViewBackground.setImageDrawable(ContextCompat.getDrawable(context,
                R.drawable.product_place_holder))
        // Zero or negative values leave the card's inflated radius.
        if (cornerRadius > 0){
            viewHolder.mediaContainerCard.radius = WidgetUtils.getDp(cornerRadius.toFloat())
        }
        // Elevation likewise changes only for a positive value, which is passed through
        // WidgetUtils.getDp.
        if (cardElevation > 0){
            viewHolder.mediaContainerCard.elevation = WidgetUtils.getDp(cardElevation)
        }
        // The callback receives the trimmed URL and the position from this bind call.
        viewHolder.itemView.setOnClickListener { callback(mediaItem, position)
        }
    }

    /**
     * Get item count of the adapter view.
     */
    override fun getItemCount(): Int {
        return mSliderItems.size
    }
    /**
     * At least one item is needed, since index 0 is read. The case-sensitive ".gif" check rebinds
     * only the first slide; the others pick up the flag when next bound.
     */
    fun mediaAnimationState(state:Boolean){
        isAnimate = state
        if (mSliderItems[0].contains(".gif"))
            notifyItemChanged(0)
    }

    /**
     * Swaps in the new list and rebinds every slide through notifyDataSetChanged.
     */
    fun updateItems(newItems: List<String>) {
        ArrayList<String>()
        mSliderItems = newItems
        notifyDataSetChanged()
        notifyItemRangeChanged(0, newItems.size -1)
    }
}
