/*
 * Shows a widget's mapped items as fixed-size cards in a RecyclerView. onCreateViewHolder sizes
 * each card from the configuration's computed dimensions, and onBindViewHolder hands the item at
 * that position to WidgetViewHolder.bind. bind styles the card by layout name, shows an image or a
 * Lottie animation by media type, and routes clicks to the listener by widget type. The item list
 * comes from widgetData.widgetMappings when the adapter is built. Each time a card is attached to
 * the window, its position is reported to the listener as visible.
 */
package com.syrizo.merchandising.widgets.collection_page.thin1

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.syrizo.R
import com.syrizo.databinding.WidgetThin1Binding
import com.syrizo.merchandising.home.utils.loadImage
import com.syrizo.merchandising.widgetconfig.WidgetData
import com.syrizo.merchandising.widgetconfig.WidgetDetail
import com.syrizo.merchandising.widgets.BaseAdapter
import com.syrizo.merchandising.widgets.collection_page.PageCollectionWidgetListener
import com.syrizo.merchandising.widgets.widgetconfig.WidgetConfigurationImpl
import com.syrizo.productsdiscovery.configs.theme.TabLayoutConfiguration

class Thin1WidgetAdapter(
    private val widgetConfiguration: WidgetConfigurationImpl,
    private val widgetData: WidgetData,
    private val listenerDelegate: PageCollectionWidgetListener?,
    @DrawableRes private val cardDrawable: Int? = null,
    private var tabLayoutConfiguration: TabLayoutConfiguration? = null
) :
    RecyclerView.Adapter<Thin1WidgetAdapter.WidgetViewHolder>(), BaseAdapter {



    inner class WidgetViewHolder(private val itemBinding: WidgetThin1Binding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        val ivWidgetImage: ImageView = itemBinding.ivWidgetImage

        /**
         * This runs once per holder, at creation rather than at bind, so the tab layout background
         * color is set a single time for each inflated card.
         */
        init {
            if(tabLayoutConfiguration != null)
            {
                this.itemBinding.thin1ParentContainer.setBackgroundColor(tabLayoutConfiguration!!.l1BG)
            }
        }

        fun bind(
            itemData: WidgetDetail,
            position: Int,
            listenerDelegate: PageCollectionWidgetListener?
        ) {
            try {
                // Only "thin1NonPadded" removes the corner radius and the inner background. Any
                // other layout name puts the card drawable on both containers, using the 12dp
                // rounded-corner drawable when cardDrawable is null. clipToOutline then clips the
                // inner content to that shape.
                if (widgetData.layoutName.equals("thin1NonPadded")) {
                    this.itemBinding.thin1ParentContainer.radius = 0f
                    this.itemBinding.thin12Container.background = null
                } else {
                    this.itemBinding.thin1ParentContainer.background =
                        ContextCompat.getDrawable(this.itemBinding.root.context, cardDrawable?: R.drawable.bg_rounded_corners_12dp)
                    this.itemBinding.thin12Container.background =
                        ContextCompat.getDrawable(this.itemBinding.root.context, cardDrawable?: R.drawable.bg_rounded_corners_12dp)
                    this.itemBinding.thin12Container.clipToOutline = true
                }

                // Other media types, or a null appMedia, change neither the image view nor the
                // Lottie view.
                when (itemData.mediaType) {
                    "GIF", "IMAGE" -> {
                        itemData.appMedia?.let {
                            // The Lottie view is hidden so that a recycled holder which last
                            // showed an animation does not cover the image.
                            this.itemBinding.widgetLottieView.visibility = View.GONE
                            ivWidgetImage.loadImage(
                                it,
                                R.drawable.ic_gray_placeholder
                            )
                        }

                    }

                    "LOTTIE" -> {
                        itemData.appMedia?.let {
                            this.itemBinding.widgetLottieView.visibility = View.VISIBLE
                            this.itemBinding.widgetLottieView.setImageAssetsFolder("images/")
                            // A failed animation load is only printed, in place of Lottie's
                            // default failure handling.
                            this.itemBinding.widgetLottieView.setFailureListener { e ->
                                e.printStackTrace()
                            }
                            this.itemBinding.widgetLottieView.setAnimationFromUrl(it)
                        }
                    }
                }

                // A widget of type "COLLECTION" calls onCollectionItemClick. Every other type
                // calls onPageItemClick. The position is the one captured at bind time.
                this.itemBinding.thin1ParentContainer.setOnClickListener {
                    if (widgetData.type == "COLLECTION")
                        listenerDelegate?.onCollectionItemClick(position, itemData, widgetData)
                    else
                        listenerDelegate?.onPageItemClick(position, itemData, widgetData)
                }
            } catch (e: Exception) {
                // Any exception thrown while binding is printed and swallowed, so the card may be
                // left only partly styled.
                e.printStackTrace()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WidgetViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = WidgetThin1Binding.inflate(inflater, parent, false)
        // Dimensions are doubles truncated to ints, so 1000.0 by 187.5 gives a card of 1000 by 187
        // px.
        val widgetDimensions = widgetConfiguration.calculateDimensions()

        // The cast requires the container's layout params to be RecyclerView.LayoutParams, as
        // produced by inflating against the RecyclerView parent.
        val lp = binding.thin1ParentContainer.layoutParams as RecyclerView.LayoutParams
        lp.width = widgetDimensions.imageWidth.toInt()
        lp.height = widgetDimensions.imageHeight.toInt()
        binding.thin1ParentContainer.layoutParams = lp
        return WidgetViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WidgetViewHolder, position: Int) {
        // Nothing is bound when items is null.
        items?.let {
            holder.bind(it[position], position, listenerDelegate)
        }
    }

    override fun getItemCount(): Int = items!!.size

    private val items: List<WidgetDetail>? = widgetData.widgetMappings

    override fun updateData(newData: List<WidgetDetail>?) {
    }

    override fun onViewAttachedToWindow(holder: WidgetViewHolder) {
        super.onViewAttachedToWindow(holder)
        // bindingAdapterPosition is -1 when the holder is not bound to this adapter, and that
        // value is passed on unchanged.
        listenerDelegate?.onItemVisible(widgetData, holder.bindingAdapterPosition)
    }
}
