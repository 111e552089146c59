/*
 * Shows the widget data's mappings as rounded cards, each sized by the widget configuration, with
 * the item's text and either a static image or a Lottie animation loaded from its media URL. The
 * item list is read once at construction. A click on a card goes to the infographic listener with
 * the position, the item and the whole widget data.
 */
package com.syrizo.merchandising.widgets.dynamic_location

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.R
import com.syrizo.databinding.DynamicWidgetItemBinding
import com.syrizo.merchandising.home.utils.loadImage
import com.syrizo.merchandising.widgetconfig.WidgetData
import com.syrizo.merchandising.widgetconfig.WidgetDetail
import com.syrizo.merchandising.widgets.BaseAdapter
import com.syrizo.merchandising.widgets.infographic.InfographicWidgetListener
import com.syrizo.merchandising.widgets.widgetconfig.WidgetConfigurationImpl

class DynamicLocationLargeAdapter(
    private val widgetConfiguration: WidgetConfigurationImpl,
    private val widgetData: WidgetData,
    private val listenerDelegate: InfographicWidgetListener?
) : RecyclerView.Adapter<DynamicLocationLargeAdapter.WidgetViewHolder>(), BaseAdapter {

    /**
     * A null mapping list gives zero items in getItemCount and makes onBindViewHolder do nothing.
     */
    private val items: List<WidgetDetail>? = widgetData.widgetMappings

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WidgetViewHolder {
        val binding = DynamicWidgetItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // calculateDimensions runs for every created holder, and toInt truncates its sizes, e.g.
        // 160.7 becomes 160. The cast needs largeParentContainer's params to be
        // RecyclerView.LayoutParams, which holds when it is the item's root view.
        val configObject = widgetConfiguration.calculateDimensions()
        val params = binding.largeParentContainer.layoutParams as RecyclerView.LayoutParams
        params.width = configObject.imageWidth.toInt()
        params.height = configObject.imageHeight.toInt()
        binding.largeParentContainer.layoutParams = params
        return WidgetViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WidgetViewHolder, position: Int) {
        items?.let {
            holder.bind(it[position], position, listenerDelegate)
        }
    }

    override fun getItemCount(): Int = items?.size ?: 0

    override fun updateData(newData: List<WidgetDetail>?) {

    }

    inner class WidgetViewHolder(private val itemBinding: DynamicWidgetItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * Any exception while binding is printed and swallowed, so a failure midway leaves the
         * card partly bound.
         */
        fun bind(itemData: WidgetDetail, position: Int, listenerDelegate: InfographicWidgetListener?) {
            try {
                itemBinding.largeParentContainer.background = ContextCompat.getDrawable(
                    itemBinding.root.context, R.drawable.bg_rounded_corners_12dp
                )

                itemBinding.large1Container.background = ContextCompat.getDrawable(
                    itemBinding.root.context, R.drawable.bg_rounded_corners_12dp
                )

                itemBinding.large1Container.clipToOutline = true
                // When the text is null or empty the label is not touched and keeps its previous
                // content.
                if (!itemData.text.isNullOrEmpty()) {
                    itemBinding.localityNa.text = itemData.text
                }

                // A null media type, a null URL or a type other than the three listed leaves the
                // image and animation views as they were.
                itemData.mediaType?.let { mediaType ->
                    when (mediaType) {
                        "IMAGE", "GIF" -> {
                            val imageUrl: String? = itemData.appMedia
                            if (imageUrl != null) {
                                // The Lottie view is hidden so the static image underneath shows;
                                // the gray placeholder is used while loading.
                                itemBinding.widgetLottieView.visibility = View.GONE
                                ivWidgetImage.loadImage(imageUrl, R.drawable.ic_gray_placeholder)
                            }
                        }

                        "LOTTIE" -> {
                            val animationUrl: String? = itemData.appMedia
                            if (animationUrl != null) {
                                // Load failures are only printed, not rethrown.
                                itemBinding.widgetLottieView.setFailureListener { e -> e.printStackTrace() }
                                itemBinding.widgetLottieView.visibility = View.VISIBLE
                                // Lottie resolves image assets referenced by the animation from
                                // this folder.
                                itemBinding.widgetLottieView.setImageAssetsFolder("images/")
                                itemBinding.widgetLottieView.setAnimationFromUrl(animationUrl)
                            }
                        }
                    }
                }
                // The listener is replaced on every bind, so a recycled card reports its current
                // position and item.
                itemBinding.large1Container.setOnClickListener{
                    listenerDelegate?.onInfographicItemClick(position, itemData, widgetData)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        val ivWidgetImage: ImageView = itemBinding.ivWidgetImage
    }
}
