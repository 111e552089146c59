/*
 * Shows similar products as fixed-width cards in a horizontal list and reports them to analytics.
 * Cards are created at the width given by the "product" layout configuration, then filled from
 * each SimilarProductModel. Each time a card's view attaches to the window, an impression is built
 * from the item and the list screen's category values and sent through AnalyticsManager. Taps on a
 * card or on its button go to the listener with the item, its position and the parent row
 * position.
 */
package com.syrizo.productsdiscovery.plp.widget.similarProduct

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.syrizo.analytics.AnalyticsManager
import com.syrizo.analytics.AnalyticsParamConstants
import com.syrizo.catalog.model.ProductImpressionDTSO
import com.syrizo.databinding.AdapterSimilarProductCardBinding
import com.syrizo.di.EntryPointInterface
import com.syrizo.merchandising.home.utils.loadImage
import com.syrizo.merchandising.home.utils.visible
import com.syrizo.productsdiscovery.domain.model.SimilarProductModel
import com.syrizo.productsdiscovery.plp.ui.fragments.ProductListFragment.Companion.l0CategoryNameEvent
import com.syrizo.productsdiscovery.plp.ui.fragments.ProductListFragment.Companion.parentCategoryIdEvent
import com.syrizo.productsdiscovery.plp.ui.fragments.ProductListFragment.Companion.subCateIdEvent

import dagger.hilt.android.EntryPointAccessors

/**
 * parentCardPosition is the outer row's position and comes back as primaryPosition on clicks. The
 * callback may be null, and then taps do nothing.
 */
class SimilarRMProductAdapter(
    private val parentCardPosition: Int,
    private val items: List<SimilarProductModel>, private val callback: IRMSimilarProductListener?
) : RecyclerView.Adapter<SimilarRMProductAdapter.SimilarProductItemViewholder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimilarProductItemViewholder {
        val binding = AdapterSimilarProductCardBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // The widget configuration factory is looked up through the Hilt application entry point
        // each time a holder is created, and it is not cached in the adapter.
        val widgetConfigurationFactory =
            EntryPointAccessors.fromApplication(parent.context, EntryPointInterface::class.java)
                .widgetConfigurationFactory
        // When no "product" layout configuration is returned, the inflated width is kept.
        // Otherwise the card root is set to the computed image width.
        widgetConfigurationFactory.getLayoutConfiguration("product")?.let {
            val productSpecs = it.calculateDimensions()
            val layoutParams = binding.similarParentContainer.getLayoutParams() as RecyclerView.LayoutParams
            layoutParams.width = productSpecs.imageWidth.toInt()
            binding.similarParentContainer.layoutParams = layoutParams
        }
        return SimilarProductItemViewholder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: SimilarProductItemViewholder, position: Int) {
        holder.bind(position, items[position])
    }

    /**
     * This fires on every attach, so a card scrolled out and back in reports a new impression with
     * its current position.
     */
    override fun onViewAttachedToWindow(holder: SimilarProductItemViewholder) {
        super.onViewAttachedToWindow(holder)
        if (items.size > 0)
            sendRMDataToSegment(items[holder.bindingAdapterPosition], holder.bindingAdapterPosition)
    }

    /**
     * Builds one impression record. Any exception while reading the item or sending is printed and
     * swallowed, so an analytics failure does not leave the attach callback.
     */
    private fun sendRMDataToSegment(item: SimilarProductModel, position: Int) {
        try {
            val product = ProductImpressionDTSO()
            product.impressionSource = AnalyticsParamConstants.TRY_SIMILAR
            // Positions are reported one-based, so adapter position 0 becomes "1".
            product.impressionPosition = (position + 1).toString()
            // The category fields are read at send time from ProductListFragment's companion
            // values, not from the item.
            product.categoryId = parentCategoryIdEvent.toString() + ""
            product.categoryName = l0CategoryNameEvent.toString() + ""
            product.impressionSourceInfo = subCateIdEvent.toString() + ""
            product.productId = item.id
            product.productName = item.merchandiseName
            product.productPrice = item.startPriceInfo.price.toString() + ""
            // Fields this strip has no data for get fixed values such as "NA", true or empty
            // strings.
            product.discountedPrice = "NA"
            // The availability text has its HTML markup turned into plain text by Html.fromHtml.
            if (item.slotAvailable == 2) {
                product.availability = Html.fromHtml(item.nextAvailableBy)
                    .toString()
            } else product.availability =
                Html.fromHtml(item.nextAvailableBy).toString()
            product.hasAddon = true
            product.priceunit = item.startPriceInfo.unit
            product.prSizeAvailability = ""
            product.cuts = "" + item.availableVariations.options
            product.archetype = item.archeType ?: ""
            product.sourcedFrom = "NA"
            product.prTag = ""

            AnalyticsManager.productImpressionMade(product)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * The holder is an inner class, so it reads the adapter's callback and parentCardPosition
     * directly.
     */
    inner class SimilarProductItemViewholder(val binding: AdapterSimilarProductCardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            position: Int,
            similarProductItem: SimilarProductModel
        ) {

            // Only the first foreground media URL is shown. An empty list or an empty first URL
            // hides the image.
            val mediaItems = similarProductItem.foregroundMedia.map { it.mediaUrl }
            if (mediaItems.isNotEmpty() && mediaItems[0].isNotEmpty()) {
                binding.foregroundImage.visible()
                binding.foregroundImage.loadImage(mediaItems[0])
                // Clipping both views to their outlines keeps the image within shapes such as
                // rounded backgrounds.
                binding.foregroundImage.clipToOutline = true
                binding.foregroundImageContainer.clipToOutline = true
            } else {
                binding.foregroundImage.visibility = View.GONE
            }
            binding.rmMainName.setText(similarProductItem.merchandiseName)


            if (!similarProductItem.vernacularKeywords.isNullOrEmpty()) {
                // Turns the keywords' text form into "(a/b)" style
                var formattedText: String = similarProductItem.vernacularKeywords.toString()
                formattedText = formattedText.replace(",", "/", true)
                formattedText = formattedText.replace("{", "")
                formattedText = formattedText.replace("}", "")
                formattedText = formattedText.replace(",", "/", true)
                formattedText = formattedText.replace("[", "(")
                formattedText = formattedText.replace("]", ")")
                binding.tvVernacular.text = formattedText
                similarProductItem.vernacularText = formattedText
            } else {
                // The text is cleared explicitly so a recycled holder does not keep the previous
                // item's keywords.
                binding.tvVernacular.text = ""
            }


            binding.tvVariantCutCount.text = "${similarProductItem.availableVariations.options} "
            binding.tvRmVariantCut.text = similarProductItem.availableVariations.infoText
            binding.tvVariantLabel.text = similarProductItem.startPriceInfo.infoText
            binding.tvVariantStartPrice.text = similarProductItem.startPriceInfo.price.toString()
            // A unit such as "kg" is shown as "/kg". A null or empty unit clears the field, so a
            // recycled holder shows no old unit.
            if (similarProductItem.startPriceInfo.unit.isNullOrEmpty().not()) {
                binding.tvVariantUnit.text = "/" + similarProductItem.startPriceInfo.unit
            } else {
                binding.tvVariantUnit.text = ""
            }
            binding.textView10.text = similarProductItem.nextAvailableBy

            // The button and the whole card send the same callback. The bind-time position is
            // passed as position and the parent row position as primaryPosition.
            // bindingAdapterPosition is read at tap time.
            binding.btnNext.setOnClickListener {
                callback?.onRMSimilarProductCardClick(
                    position,
                    similarProductItem,
                    "Card clicked",
                    parentCardPosition,
                    bindingAdapterPosition,"choose"
                )
            }
            binding.similarParentContainer.setOnClickListener {
                callback?.onRMSimilarProductCardClick(
                    position,
                    similarProductItem,
                    "Card clicked",
                    parentCardPosition,
                    bindingAdapterPosition,"choose"
                )
            }


        }
    }

}
