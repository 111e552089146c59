/*
 * Inflates one card per widget mapping and sizes each card from the widget configuration. It binds
 * the card's image, GIF or Lottie media, plus a click that reports to the listener. The nested
 * holder reads the outer widgetData for the layout name and widget type, so every card of one
 * adapter shares those choices.
 */
package com.syrizo.merchandising.widgets.collection_page.large2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.R
import com.syrizo.databinding.WidgetLarge2Binding
import com.syrizo.merchandising.home.utils.loadImage
import com.syrizo.merchandising.widgetconfig.WidgetData
import com.syrizo.merchandising.widgetconfig.WidgetDetail
import com.syrizo.merchandising.widgets.BaseAdapter
import com.syrizo.merchandising.widgets.collection_page.PageCollectionWidgetListener
import com.syrizo.merchandising.widgets.widgetconfig.WidgetConfigurationImpl

class Large2WidgetAdapter(
    private val widgetConfiguration: WidgetConfigurationImpl,
    private val widgetData: WidgetData,
    private val listenerDelegate: PageCollectionWidgetListener?,
) : RecyclerView.Adapter<Large2WidgetAdapter.WidgetViewHolder>(), BaseAdapter {
    /**
     * May be null, but getItemCount uses !! and so requires mappings; Large2ViewHolder creates
     * this adapter only when the mappings are non-empty.
     */
    private val items = widgetData.widgetMappings

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WidgetViewHolder {
        val binding = WidgetLarge2Binding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
            // Runs for each created holder, so every card gets the same width and height,
            // truncated to whole pixels by toInt.
            val dimension = widgetConfiguration.calculateDimensions()
            val layoutParams = large2ParentContainer.layoutParams as RecyclerView.LayoutParams
            layoutParams.width = dimension.imageWidth.toInt()
            layoutParams.height = dimension.imageHeight.toInt()
            large2ParentContainer.layoutParams = layoutParams
        }
        return WidgetViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WidgetViewHolder, position: Int) {
        items?.run {
            holder.bind(items[position], position, listenerDelegate)
        }
    }

    override fun getItemCount() = items!!.size

    override fun onViewAttachedToWindow(holder: WidgetViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Reports the card as seen each time its view is attached; bindingAdapterPosition can be
        // RecyclerView.NO_POSITION (-1) if the holder is no longer bound.
        listenerDelegate?.onItemVisible(widgetData, holder.bindingAdapterPosition)
    }

    inner class WidgetViewHolder(private val itemBinding: WidgetLarge2Binding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        val ivWidgetImage: ImageView = itemBinding.ivWidgetImage
        fun bind(itemData: WidgetDetail, position: Int, listenerDelegate: PageCollectionWidgetListener?) {
            try {
                // String?.equals is null-safe, so a null layoutName falls through to the rounded
                // 12dp style.
                if (widgetData.layoutName.equals("large2NonPadded")) {
                    itemBinding.large2ParentContainer.radius = 0f
                    itemBinding.large2Container.background = null
                } else {
                    itemBinding.large2ParentContainer.background =
                        ContextCompat.getDrawable(itemBinding.root.context, R.drawable.bg_rounded_corners_12dp)
                    itemBinding.large2Container.background =
                        ContextCompat.getDrawable(itemBinding.root.context, R.drawable.bg_rounded_corners_12dp)
                    // clipToOutline makes the media clip to the rounded background's outline.
                    itemBinding.large2Container.clipToOutline = true
                }
                // Other media types, or a null appMedia, change nothing in the media views.
                when (itemData.mediaType) {
                    "IMAGE", "GIF" -> {
                        itemData.appMedia?.let { appMedia ->
                            itemBinding.widgetLottieView.visibility = View.GONE
                            ivWidgetImage.loadImage(appMedia, R.drawable.ic_gray_placeholder)
                        }
                    }
                    "LOTTIE" -> {
                        itemData.appMedia?.let { appMedia ->
                            itemBinding.widgetLottieView.visibility = View.VISIBLE
                            itemBinding.widgetLottieView.apply {
                                // Lottie resolves image assets referenced by the animation
                                // relative to this folder; load failures are only logged.
                                imageAssetsFolder = "images/"
                                setFailureListener { it.printStackTrace() }
                                setAnimationFromUrl(appMedia)
                            }
                        }
                    }
                    else -> {}
                }
                // The position captured here is the bind-time position passed in from
                // onBindViewHolder.
                itemBinding.large2Container.setOnClickListener {
                    // COLLECTION widgets go to onCollectionItemClick; every other type, including
                    // null, goes to onPageItemClick.
                    if (widgetData.type == "COLLECTION") {
                        listenerDelegate?.onCollectionItemClick(position, itemData, widgetData)
                    } else {
                        listenerDelegate?.onPageItemClick(position, itemData, widgetData)
                    }
                }
            } catch (e: Exception) {
                // Any exception while binding is only logged, leaving the card as far as it got.
                e.printStackTrace()
            }
        }
    }

    override fun updateData(newData: List<WidgetDetail>?) {
    }
}
