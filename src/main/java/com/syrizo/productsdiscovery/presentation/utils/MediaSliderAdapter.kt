/*
 * Feeds a RecyclerView with one product image per URL string, each shown in an inflated card. Each
 * bind does five steps in order: it greys the image when out of stock, sets the image height,
 * loads the URL through Glide or shows a placeholder, applies the corner radius and wires the
 * click callback. The isAnimate flag, set through mediaAnimationState, and the fixed itemPosition
 * choose between a disk-cached load and one that keeps GIFs still. updateItems swaps the whole
 * list and rebinds every slide.
 */
package com.syrizo.productsdiscovery.presentation.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.util.DisplayMetrics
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
import kotlin.math.roundToInt

class MediaSliderAdapter(
    val context: Context,
    private val itemPosition: Int,
    private var mSliderItems: List<String>,
    private val isOutOfStock: Boolean,
    private val callback: (String, Int) -> (Unit),
    private val cornerRadius: Int = 0,
    private val imageSize: Int? = null,
    private val withoutDP: Boolean = false,
) : RecyclerView.Adapter<MediaSliderAdapter.MediaSlideViewHolder>() {

    /**
     * The flag is read only during bind, so a new value reaches a slide only when that slide is
     * bound again.
     */
    private var isAnimate = false
    inner class MediaSlideViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imageViewBackground: ImageView
        var mediaContainerCard: androidx.cardview.widget.CardView
        init {
            imageViewBackground = itemView.findViewById(R.id.ivProductImage)
            mediaContainerCard = itemView.findViewById(R.id.mediaContainerCard)
        }
    }

    /**
     * On Create View Holder of a slide.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaSlideViewHolder {
        return MediaSlideViewHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.catalog_fragment_product_details_image, parent, false))
    }

    /**
     * On Bind View Holder with data at a specified position.
     */
    @SuppressLint("CheckResult")
    override fun onBindViewHolder(viewHolder: MediaSlideViewHolder, position: Int) {
        // The item is read by bindingAdapterPosition rather than the position argument, and
        // surrounding whitespace is trimmed before URL validation and loading.
        val mediaItem: String = mSliderItems[viewHolder.bindingAdapterPosition].trim()
        if (isOutOfStock){
            val matrix = ColorMatrix()
            // A saturation of 0 drops all color, so the image renders in grayscale.
            matrix.setSaturation(0f)
            val filter = ColorMatrixColorFilter(matrix)
            viewHolder.imageViewBackground.colorFilter = filter
        }else{
            viewHolder.imageViewBackground.colorFilter = null
        }

        val layoutParams: ViewGroup.LayoutParams = viewHolder.imageViewBackground.layoutParams
        if (withoutDP) {
            // With withoutDP, imageSize is taken as raw pixels and only the 226 fallback is
            // converted. Otherwise imageSize is in dp: for example, null at densityDpi 320 gives
            // 220 × 2 = 440 px.
            layoutParams.height = imageSize ?: dpToPx(226).roundToInt()
        } else {
            layoutParams.height =
                dpToPx(imageSize ?: 220).roundToInt()
        }

        // Reassigning the params and requesting layout makes the changed height take effect.
        viewHolder.imageViewBackground.layoutParams = layoutParams
        viewHolder.imageViewBackground.requestLayout()

        // A string that is not a valid URL skips Glide entirely and shows the placeholder
        // drawable.
        if (URLUtil.isValidUrl(mediaItem)){
            // Disk-cached and animated only when animation is on or this is the first item, and the product is in stock.
            if ((isAnimate || itemPosition == 0) && !isOutOfStock){
                // itemPosition is set once per adapter, so the check above picks the same branch
                // for every slide. This branch keeps both source and decoded data in Glide's disk
                // cache.
                Glide.with(context).load(mediaItem).diskCacheStrategy(
                    DiskCacheStrategy.ALL).placeholder(R.drawable.product_place_holder)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(viewHolder.imageViewBackground)
            }else{
                // dontAnimate makes a GIF show as a still frame, and default disk caching applies.
                Glide.with(context).load(mediaItem).placeholder(R.drawable.product_place_holder)
                    .transition(DrawableTransitionOptions.withCrossFade()).dontAnimate()
                    .into(viewHolder.imageViewBackground)
            }
        }else
            viewHolder.imageViewBackground.setImageDrawable(ContextCompat.getDrawable(context,
                R.drawable.product_place_holder))
        // A radius of zero or less leaves the card's radius as inflated.
        if (cornerRadius > 0){
            viewHolder.mediaContainerCard.radius = WidgetUtils.getDp(cornerRadius.toFloat())
        }
        // The callback receives the trimmed URL and the position given to this bind call.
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
     * A non-empty list is required, since index 0 is read. The ".gif" match here is
     * case-sensitive, and only the first slide is rebound; the others take the new flag when next
     * bound.
     */
    fun mediaAnimationState(state:Boolean){
        isAnimate = state
        if (mSliderItems[0].contains(".gif"))
            notifyItemChanged(0)

    }

    /**
     * The new list replaces the old one, and every slide is rebound.
     */
    fun updateItems(mSliderItems: List<String>) {
        ArrayList<String>()
        this.mSliderItems = mSliderItems
        notifyDataSetChanged()
    }

    fun setCallbackListener() {

    }

    /**
     * Scales by densityDpi / 160 from the system display metrics and rounds; for example, 226 dp
     * at 480 dpi gives 678.
     */
    private fun dpToPx(dp: Int): Float {
        val displayMetrics: DisplayMetrics = Resources.getSystem().displayMetrics
        return Math.round(dp * (displayMetrics.densityDpi / 160f)).toFloat()
    }
}
