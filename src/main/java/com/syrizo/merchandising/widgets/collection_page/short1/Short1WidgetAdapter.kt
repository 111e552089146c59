/*
 * Supplies the cards of one widget to the inner horizontal RecyclerView, one card for each entry
 * of widgetData.widgetMappings. onCreateViewHolder sizes each card container from
 * widgetConfiguration.calculateDimensions. The inner WidgetViewHolder then fills the card with a
 * Lottie animation or a still image, chosen by mediaType. Taps and attachment to the window are
 * reported to listenerDelegate along with the whole widgetData.
 */
package com.syrizo.merchandising.widgets.collection_page.short1

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.R
import com.syrizo.databinding.WidgetShort1Binding
import com.syrizo.merchandising.home.utils.loadImage
import com.syrizo.merchandising.widgetconfig.WidgetData
import com.syrizo.merchandising.widgetconfig.WidgetDetail
import com.syrizo.merchandising.widgets.BaseAdapter
import com.syrizo.merchandising.widgets.collection_page.PageCollectionWidgetListener
import com.syrizo.merchandising.widgets.widgetconfig.WidgetConfigurationImpl
import com.syrizo.productsdiscovery.configs.theme.TabLayoutConfiguration

class Short1WidgetAdapter(
    private val widgetConfiguration: WidgetConfigurationImpl,
    private val widgetData: WidgetData,
    private val listenerDelegate: PageCollectionWidgetListener?,
    private var tabLayoutConfiguration: TabLayoutConfiguration? = null,
    private val cardDrawable: Int? = null
) : RecyclerView.Adapter<Short1WidgetAdapter.WidgetViewHolder>() , BaseAdapter {
    /**
     * This is the same list as widgetData.widgetMappings, read once when the adapter is built.
     */
    private val items = widgetData.widgetMappings

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WidgetViewHolder {
        val binding = WidgetShort1Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Every card gets the same size. toInt truncates the Double pixel values, so 250.9 becomes
        // 250.
        val dims = widgetConfiguration.calculateDimensions()
        val params = binding.short1Container.layoutParams as RecyclerView.LayoutParams
        params.width = dims.imageWidth.toInt()
        params.height = dims.imageHeight.toInt()
        binding.short1Container.layoutParams = params
        return WidgetViewHolder(binding, tabLayoutConfiguration)
    }

    override fun onBindViewHolder(holder: WidgetViewHolder, position: Int) {
        if (widgetData.widgetMappings != null) {
            // The position is passed on so that a click reports the card's index as it was at bind
            // time.
            holder.bind(items?.get(position), position, listenerDelegate)
        }
    }

    override fun onViewAttachedToWindow(holder: WidgetViewHolder) {
        super.onViewAttachedToWindow(holder)
        // The position is read on each attach, so a card that scrolls back into view is reported
        // again.
        listenerDelegate?.onItemVisible(widgetData, holder.bindingAdapterPosition)
    }

    override fun updateData(newData: List<WidgetDetail>?) {
    }

    override fun getItemCount() = items!!.size


    inner class WidgetViewHolder(private val itemBinding: WidgetShort1Binding,private var tabLayoutConfiguration: TabLayoutConfiguration? = null) :
        RecyclerView.ViewHolder(itemBinding.root) {

        val ivWidgetImage: ImageView = itemBinding.ivWidgetImage
        init {
            // The holder's own tabLayoutConfiguration paints the card container with l1BG once,
            // when the holder is created.
            tabLayoutConfiguration?.let {
                itemBinding.short1Container.setBackgroundColor(it.l1BG)
            }
        }
        fun bind(itemData: WidgetDetail?, position: Int, listenerDelegate: PageCollectionWidgetListener?) {
            try {
                if (itemData != null) {
                    // Any other mediaType, or a null appMedia, leaves both views as the previous
                    // bind of this recycled holder left them.
                    when (itemData.mediaType) {
                        "LOTTIE" -> {
                            itemData.appMedia?.let {
                                itemBinding.widgetLottieView.visibility = View.VISIBLE
                                // The animation is loaded from the appMedia URL and its image
                                // assets are looked up under images/. A failed load is only
                                // printed.
                                itemBinding.widgetLottieView.setImageAssetsFolder("images/")
                                itemBinding.widgetLottieView.setFailureListener { result -> result.printStackTrace() }
                                itemBinding.widgetLottieView.setAnimationFromUrl(it)
                            }
                        }
                        "GIF","IMAGE" -> {
                            itemData.appMedia?.let {
                                itemBinding.widgetLottieView.visibility = View.GONE
                                ivWidgetImage.loadImage(it,R.drawable.ic_gray_placeholder)
                                // When cardDrawable is given, it replaces the
                                // bg_rounded_corners_12dp default.
                                ivWidgetImage.background = ContextCompat.getDrawable(itemBinding.root.context,cardDrawable?:R.drawable.bg_rounded_corners_12dp)
                            }
                        }
                    }

                }
                // The container's children are clipped to its outline, which by default comes from
                // its background.
                itemBinding.short1Container.setClipToOutline(true)
                itemBinding.short1Container.setOnClickListener {
                    // The listener is chosen by the widget's type, not the card's. COLLECTION goes
                    // to onCollectionItemClick, and any other type, null included, goes to
                    // onPageItemClick. itemData may be null here.
                    if (widgetData.type == "COLLECTION") {
                        listenerDelegate?.onCollectionItemClick(position, itemData,widgetData)
                    } else {
                        listenerDelegate?.onPageItemClick(position, itemData,widgetData)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
