/*
 * Supplies the cards of the horizontal list. Each card is sized from the configuration when its
 * holder is created, then shows an image or a Lottie animation from its WidgetDetail, and reports
 * clicks and attachment to the listener. Items come from the WidgetData's widgetMappings:
 * getItemCount expects that list to be non-null, and onBindViewHolder reads it again by position.
 * Clicks on COLLECTION widgets go to onCollectionItemClick, and clicks on every other type go to
 * onPageItemClick.
 */
package com.syrizo.merchandising.widgets.collection_page.short2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.R
import com.syrizo.databinding.WidgetShort2Binding
import com.syrizo.merchandising.home.utils.loadImage
import com.syrizo.merchandising.widgetconfig.WidgetData
import com.syrizo.merchandising.widgetconfig.WidgetDetail
import com.syrizo.merchandising.widgets.BaseAdapter
import com.syrizo.merchandising.widgets.collection_page.PageCollectionWidgetListener
import com.syrizo.merchandising.widgets.widgetconfig.WidgetConfigurationImpl

class Short2WidgetAdapter(private val widgetConfiguration: WidgetConfigurationImpl, private val widgetData: WidgetData, private val listenerDelegate: PageCollectionWidgetListener?) : RecyclerView.Adapter<Short2WidgetAdapter.WidgetViewHolder>(), BaseAdapter {
    private val items = widgetData.widgetMappings

    override fun updateData(newData: List<WidgetDetail>?) {
    }

    inner class WidgetViewHolder(private val itemBinding : WidgetShort2Binding) : RecyclerView.ViewHolder(itemBinding.root) {
        val ivWidgetImage: ImageView;

        init {
            ivWidgetImage = itemBinding.ivWidgetImage
        }

        /**
         * GIF and IMAGE hide the Lottie view and load appMedia into the image view with the
         * ic_gray_placeholder drawable. LOTTIE shows the Lottie view and loads the animation from
         * appMedia. A null appMedia, a null type or any other type sets no media, but the click
         * handling below is still set.
         */
        fun bind(itemData: WidgetDetail, position : Int, listenerDelegate: PageCollectionWidgetListener?) {
            try {
                val mediaType = itemData.mediaType
                if (mediaType != null) {
                    when (mediaType) {
                        "GIF", "IMAGE" -> {
                            itemData.appMedia?.let {
                                itemBinding.widgetLottieView.visibility = View.GONE
                                ivWidgetImage.loadImage(it, R.drawable.ic_gray_placeholder)
                            }
                        }
                        "LOTTIE" -> {
                            itemData.appMedia?.let {
                                itemBinding.widgetLottieView.visibility = View.VISIBLE
                                // Image assets referenced by the animation are looked up under
                                // images/, and a load failure only prints its stack trace.
                                itemBinding.widgetLottieView.imageAssetsFolder = "images/"
                                itemBinding.widgetLottieView.setFailureListener { result -> result.printStackTrace() }
                                itemBinding.widgetLottieView.setAnimationFromUrl(it)
                            }
                        }
                    }
                }
                // Makes the container's children clip to the container's outline.
                itemBinding.short2Container.clipToOutline = true
                // The handler uses the position passed to bind, not the holder's current adapter
                // position.
                itemBinding.short2Container.setOnClickListener {
                    if (widgetData.type == "COLLECTION")
                        listenerDelegate?.onCollectionItemClick(position, itemData, widgetData);
                    else
                        listenerDelegate?.onPageItemClick(position, itemData, widgetData)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WidgetViewHolder {
        val itemBinding = WidgetShort2Binding.inflate(LayoutInflater.from(parent.context), parent, false);
        // Dimensions are recomputed for each new holder and truncated to whole pixels, so a width
        // of 417.4 becomes 417.
        val configurationObject = widgetConfiguration.calculateDimensions()
        val layoutParams = itemBinding.short2Container.layoutParams as RecyclerView.LayoutParams
        layoutParams.width = configurationObject.imageWidth.toInt()
        layoutParams.height = configurationObject.imageHeight.toInt()
        itemBinding.short2Container.layoutParams = layoutParams;
        return WidgetViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: WidgetViewHolder, position: Int) {
        widgetData.widgetMappings?.get(position)?.let { holder.bind(it, position, listenerDelegate) }
    }

    override fun getItemCount(): Int {
        return items!!.size
    }

    override fun onViewAttachedToWindow(holder: WidgetViewHolder) {
        super.onViewAttachedToWindow(holder)
        // This fires each time a card's view is attached, so a card scrolled out and back in is
        // reported again.
        listenerDelegate?.onItemVisible(widgetData, holder.bindingAdapterPosition)
    }

}
