/*
 * Shows a widget's mappings as a horizontal row of fixed-size cards. onCreateViewHolder sizes each
 * card from widgetConfiguration.calculateDimensions(). WidgetViewHolder.bind fills in the text,
 * the image or Lottie media, and a click handler that passes the item, its position and the whole
 * widgetData to listenerDelegate. onViewAttachedToWindow reports each card to the same listener as
 * it appears. The list is read once from widgetData when the adapter is built, and the holders
 * share the adapter's cardDrawable and tabLayoutConfiguration.
 */
package com.syrizo.merchandising.widgets.dynamic_location

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.R
import com.syrizo.databinding.DynamicWidgetThinItemBinding
import com.syrizo.merchandising.home.utils.loadImage
import com.syrizo.merchandising.widgetconfig.WidgetData
import com.syrizo.merchandising.widgetconfig.WidgetDetail
import com.syrizo.merchandising.widgets.BaseAdapter
import com.syrizo.merchandising.widgets.infographic.InfographicWidgetListener
import com.syrizo.merchandising.widgets.widgetconfig.WidgetConfigurationImpl
import com.syrizo.productsdiscovery.configs.theme.TabLayoutConfiguration

class DynamicLocationThinAdapter(
    private val widgetConfiguration: WidgetConfigurationImpl,
    private val widgetData: WidgetData,
    private val listenerDelegate: InfographicWidgetListener?,
    private val cardDrawable: Int? = null,
    private var tabLayoutConfiguration: TabLayoutConfiguration? = null)
    : RecyclerView.Adapter<DynamicLocationThinAdapter.WidgetViewHolder>(), BaseAdapter {
    /**
     * A null list is treated as empty: getItemCount returns 0, so no holders are bound.
     */
    private val items: List<WidgetDetail>? = widgetData.widgetMappings

    /**
     * Declared inner so holders can read the adapter's cardDrawable, tabLayoutConfiguration and
     * widgetData.
     */
    inner class WidgetViewHolder(
        private val itemBinding: DynamicWidgetThinItemBinding
    ) : RecyclerView.ViewHolder(itemBinding.root) {
        val ivWidgetImage: ImageView = itemBinding.ivWidgetImage

        init {
            tabLayoutConfiguration?.let {
                itemBinding.thin1ParentContainer.setBackgroundColor(it.l1BG)
            }
        }

        fun bind(itemData: WidgetDetail, position: Int, listenerDelegate: InfographicWidgetListener?) {
            try {
                itemBinding.thin1ParentContainer.background =
                    ContextCompat.getDrawable(
                        itemBinding.root.context,
                        cardDrawable ?: R.drawable.bg_rounded_corners_12dp
                    )
                itemBinding.thin12Container.background =
                    ContextCompat.getDrawable(
                        itemBinding.root.context,
                        cardDrawable ?: R.drawable.bg_rounded_corners_12dp
                    )
                // Clipping to the outline, which comes from the background drawable, keeps the
                // media inside to the card's rounded corners.
                itemBinding.thin12Container.clipToOutline = true
                // Null or empty text clears whatever text the recycled view already shows.
                if (!itemData.text.isNullOrEmpty()) {
                    itemBinding.localityNa.text = itemData.text
                } else {
                    itemBinding.localityNa.text = ""
                }

                // Other media types, or a null appMedia, leave both the image and the Lottie
                // view cleared.
                itemBinding.widgetLottieView.visibility = View.GONE
                // Both views are reset before the media switch so a recycled holder never keeps
                // the previous item's image or animation.
                ivWidgetImage.setImageDrawable(null)
                when (itemData.mediaType) {
                    "IMAGE", "GIF" -> {
                        itemData.appMedia?.let { appMedia ->
                            itemBinding.widgetLottieView.visibility = View.GONE
                            // GIF media goes through the same loader as IMAGE, with a gray
                            // placeholder while it loads.
                            ivWidgetImage.loadImage(appMedia, R.drawable.ic_gray_placeholder)
                        }
                    }

                    "LOTTIE" -> {
                        itemData.appMedia?.let { appMedia ->
                            itemBinding.widgetLottieView.setFailureListener { e -> e.printStackTrace() }
                            itemBinding.widgetLottieView.visibility = View.VISIBLE
                            // Images referenced inside the animation are looked up under the
                            // "images/" assets folder.
                            itemBinding.widgetLottieView.setImageAssetsFolder("images/")
                            itemBinding.widgetLottieView.setAnimationFromUrl(appMedia)
                        }
                    }
                }
                // The position is the one passed at bind time. A new listener replaces the
                // previous one on each bind.
                itemBinding.thin1ParentContainer.setOnClickListener {
                    listenerDelegate?.onInfographicItemClick(
                        position,
                        itemData,
                        widgetData
                    )
                }

            } catch (e:Exception){
                // Any exception during bind is only logged, so the card can stay partly bound.
                e.printStackTrace()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WidgetViewHolder {
        val binding = DynamicWidgetThinItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Dimensions are recomputed for every created holder and truncated by toInt, so a width of
        // 120.7 becomes 120 pixels.
        val configObject = widgetConfiguration.calculateDimensions()

        // The cast requires the card container's layout params to be RecyclerView.LayoutParams.
        // Otherwise it throws ClassCastException at creation, outside any try.
        val params = binding.thin1ParentContainer.layoutParams as RecyclerView.LayoutParams
        params.width = configObject.imageWidth.toInt()
        params.height = configObject.imageHeight.toInt()
        binding.thin1ParentContainer.layoutParams = params

        return WidgetViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WidgetViewHolder, position: Int) {
        // Positions come from the same list that getItemCount measures, so the index stays in
        // range.
        items?.let { holder.bind(items[position], position,listenerDelegate) }
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onViewAttachedToWindow(holder: WidgetViewHolder) {
        super.onViewAttachedToWindow(holder)
        // bindingAdapterPosition is passed through unchanged and can be RecyclerView.NO_POSITION
        // (-1).
        listenerDelegate?.onItemVisible(widgetData, holder.bindingAdapterPosition)
    }

    override fun updateData(newData: List<WidgetDetail>?) {
    }

}
