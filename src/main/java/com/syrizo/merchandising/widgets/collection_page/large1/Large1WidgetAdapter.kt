/*
 * Lays out one large tile per WidgetDetail in widgetData.widgetMappings inside a RecyclerView.
 * onCreateViewHolder sizes every tile from the configuration's calculateDimensions. bind then
 * picks a padded or non-padded background from the layout name and loads either a Lottie animation
 * or a static image, chosen by mediaType. Clicks go to the collection or page callback depending
 * on widgetData.type. Each attach to the window is reported to the listener as a visibility event.
 */
package com.syrizo.merchandising.widgets.collection_page.large1

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.R
import com.syrizo.databinding.WidgetLarge1Binding
import com.syrizo.merchandising.home.utils.loadImage
import com.syrizo.merchandising.widgetconfig.WidgetConfigurationObject
import com.syrizo.merchandising.widgetconfig.WidgetData
import com.syrizo.merchandising.widgetconfig.WidgetDetail
import com.syrizo.merchandising.widgets.BaseAdapter
import com.syrizo.merchandising.widgets.collection_page.PageCollectionWidgetListener
import com.syrizo.merchandising.widgets.widgetconfig.WidgetConfigurationImpl
import com.syrizo.productsdiscovery.configs.theme.TabLayoutConfiguration

class Large1WidgetAdapter(
    private val widgetConfiguration: WidgetConfigurationImpl,
    private val widgetData: WidgetData,
    private val listenerDelegate: PageCollectionWidgetListener?,
    private var tabLayoutConfiguration: TabLayoutConfiguration? = null,
    private var isFromPlp: Boolean = false
) : RecyclerView.Adapter<Large1WidgetAdapter.WidgetViewHolder>(), BaseAdapter {

    /**
     * Read once when the adapter is built, and updateData does nothing, so the shown items never
     * change after that; a null list makes getItemCount throw while onBindViewHolder simply skips
     * binding.
     */
    private val items: List<WidgetDetail>? = widgetData.widgetMappings

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): WidgetViewHolder {
        val itemBinding = WidgetLarge1Binding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Every holder gets the same size; toInt truncates, so a computed height of 430.5 becomes
        // 430 px.
        val dimensions: WidgetConfigurationObject =
            widgetConfiguration.calculateDimensions()
        // The cast holds because the binding was inflated against the RecyclerView parent with
        // attachToRoot false, which gives the root RecyclerView layout params.
        val params = itemBinding.large1ParentContainer.layoutParams as RecyclerView.LayoutParams
        params.width = dimensions.imageWidth.toInt()
        params.height = dimensions.imageHeight.toInt()
        itemBinding.large1ParentContainer.layoutParams = params
        return WidgetViewHolder(itemBinding)
    }

    override fun onBindViewHolder(
        holder: WidgetViewHolder,
        position: Int
    ) {
        // Position indexes items directly; getItemCount keeps it below items.size.
        items?.let { holder.bind(items[position], position, listenerDelegate) }
    }

    override fun getItemCount(): Int {
        return items!!.size
    }


    /**
     * The id is just the position, so it identifies an item only while the list order stays fixed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onViewAttachedToWindow(holder: WidgetViewHolder) {
        super.onViewAttachedToWindow(holder)
        // bindingAdapterPosition can be RecyclerView.NO_POSITION (-1) if the holder is no longer
        // bound, and it is passed on unchanged.
        listenerDelegate?.onItemVisible(widgetData, holder.bindingAdapterPosition)
    }


    inner class WidgetViewHolder(private val itemBinding: WidgetLarge1Binding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        val ivWidgetImage = itemBinding.ivWidgetImage

        /**
         * The colour is applied once per created holder rather than on every bind, and it requires
         * l1BG to be non-null whenever a tab configuration is present.
         */
        init {
            tabLayoutConfiguration?.let {
                itemBinding.large1ParentContainer.setBackgroundColor(tabLayoutConfiguration?.l1BG!!)
            }
        }


        fun bind(
            itemData: WidgetDetail,
            position: Int,
            listenerDelegate: PageCollectionWidgetListener?
        ) {
            try {
                // This is an exact, case-sensitive match; any other layout name, including null,
                // gets the rounded 12dp backgrounds.
                if (widgetData.layoutName.equals(
                        "large1NonPadded",
                        ignoreCase = false
                    )
                ) {
                    itemBinding.large1ParentContainer.radius = 0.toFloat()
                    itemBinding.large1Container.background = null
                } else {
                    itemBinding.large1ParentContainer.background =
                        ContextCompat.getDrawable(
                            itemBinding.root.context,
                            R.drawable.bg_rounded_corners_12dp_transparent
                        )
                    if (isFromPlp) {
                        itemBinding.large1Container.background =
                            ContextCompat.getDrawable(
                                itemBinding.root.context,
                                R.drawable.bg_rounded_corners_12dp_transparent
                            )
                    } else {
                        itemBinding.large1Container.background =
                            ContextCompat.getDrawable(
                                itemBinding.root.context,
                                R.drawable.bg_rounded_corners_12dp_transparent
                            )
                    }
                    // Clipping to the drawable's outline keeps the image and animation inside the
                    // rounded corners.
                    itemBinding.large1Container.clipToOutline = true
                }

                // Image load
                itemBinding.widgetLottieView.visibility = View.GONE
                // Recycled holders keep the previous item's media, so both views are cleared
                // before loading to stop a stale image or animation from showing.
                ivWidgetImage.setImageDrawable(null)
                when (itemData.mediaType) {
                    // Loads nothing, so the item shows no media.
                    null -> {}

                    "LOTTIE" -> try {
                        val image = itemData.appMedia
                        image?.let {
                            itemBinding.widgetLottieView.visibility = View.VISIBLE
                            itemBinding.widgetLottieView.setImageAssetsFolder("images/")
                            // A load failure is only logged, so the view stays blank instead of
                            // crashing.
                            itemBinding.widgetLottieView.setFailureListener {
                                it.printStackTrace()
                            }
                            itemBinding.widgetLottieView.setAnimationFromUrl(image)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    else -> {
                        // Any non-null mediaType other than "LOTTIE" is treated as a static image
                        // with a gray placeholder; a null appMedia leaves the tile empty.
                        val image = itemData.appMedia
                        image?.let {
                            itemBinding.widgetLottieView.visibility = View.GONE
                            ivWidgetImage.loadImage(image, R.drawable.ic_gray_placeholder
                            )
                        }
                    }
                }


                // Handle item click
                itemBinding.large1ParentContainer.setOnClickListener {
                    // Only the exact type "COLLECTION" routes to onCollectionItemClick, and every
                    // other type goes to onPageItemClick; position is the value captured at bind
                    // time.
                    if (widgetData.type == "COLLECTION") listenerDelegate?.onCollectionItemClick(
                        position,
                        itemData,
                        widgetData
                    )
                    else listenerDelegate?.onPageItemClick(position, itemData, widgetData)
                }
            } catch (e: Exception) {
                // An exception anywhere in bind is logged, which can leave the tile partly bound.
                e.printStackTrace()
            }
        }
    }

    override fun updateData(newData: List<WidgetDetail>?) {
        // No implementation needed
    }
}
