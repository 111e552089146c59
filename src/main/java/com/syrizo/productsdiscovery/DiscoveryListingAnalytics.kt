/*
 * Builds product-card and recipe-widget analytics events for listing screens and sends them on.
 * The two card methods each fill a new ProductImpressionDTSO from a listing model, the caller's
 * positions and the category values read from ProductListFragment at call time, then pass it to
 * the injected AnalyticsManager. The two widget methods pass their arguments through to
 * SegmentAnalytics or the AnalyticsManager companion, then to the application's event bus manager.
 * Any exception they hit is printed and not rethrown. No state is kept between calls.
 */
package com.syrizo.productsdiscovery

import android.content.Context
import android.text.Html


import com.syrizo.analytics.AnalyticsManager
import com.syrizo.analytics.AnalyticsParamConstants
import com.syrizo.analytics.SegmentAnalytics
import com.syrizo.catalog.model.ProductImpressionDTSO
import com.syrizo.global.SyrizoApplication
import com.syrizo.global.SharedPrefs
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.productsdiscovery.domain.model.ProductDetailsRMModel
import com.syrizo.productsdiscovery.domain.model.ProductListRMModel
import com.syrizo.productsdiscovery.domain.model.RMSizeVariationModel
import com.syrizo.productsdiscovery.domain.model.SimilarProductModel
import com.syrizo.productsdiscovery.plp.ui.fragments.ProductListFragment

import javax.inject.Inject

class DiscoveryListingAnalytics @Inject constructor(
    private val mContext: Context,
    private val prefs: SharedPrefs,
    private val analyticsManager: AnalyticsManager
) {
    /**
     * Reports an interaction with a listing card. The caller's zero-based primaryPos becomes a
     * one-based position string, and secondaryPos is sent unchanged.
     */
    fun sendRMInteracted(
        productListRMModel: ProductListRMModel,
        secondaryPos: Int,
        primaryPos: Int,
        interaction: String,
        cta: String,
        pageName: String,
        pageInfo: String
    ) {
        val productImpressionDTSO = ProductImpressionDTSO()
        productImpressionDTSO.impressionSource = AnalyticsParamConstants.PREVIOUS_PAGE_SOURCE_LISTING
        // Converted to one-based, so a primaryPos of 4 is sent as "5".
        productImpressionDTSO.impressionPosition = "${(primaryPos + 1)}"
        productImpressionDTSO.categoryId = ProductListFragment.parentCategoryIdEvent.toString()
        productImpressionDTSO.categoryName = ProductListFragment.l0CategoryNameEvent.toString()
        productImpressionDTSO.impressionSourceInfo = ProductListFragment.subCateIdEvent.toString()
        productImpressionDTSO.productId = productListRMModel.rmId
        productImpressionDTSO.productName = productListRMModel.merchandiseName
        productImpressionDTSO.productPrice = productListRMModel.startPriceInfo.price.toString()
        // Discounted price is never computed here and is always sent as "NA".
        productImpressionDTSO.discountedPrice = "NA"

        // A slotAvailable of 2 sends an empty availability. Any other value sends nextAvailableBy
        // with HTML markup stripped to plain text by Html.fromHtml.
        if (productListRMModel.slotAvailable == 2) {
            productImpressionDTSO.availability = Html.fromHtml("").toString()
        } else {
            productImpressionDTSO.availability = Html.fromHtml(productListRMModel.nextAvailableBy).toString()
        }

        productImpressionDTSO.hasAddon = SharedPrefsGetSet.isAddOnVariantEnable(mContext)

        // adding the size, availability params of i.e 250gm|250gm_ONE_QUANTITY|true,
        var sizeingWithAvailability = ""
        // A null or empty variation list leaves the string empty. Otherwise every entry ends with
        // a comma, so two sizes give "a|x|true,b|y|false," with a trailing comma.
        if (productListRMModel.productSizeVariations != null && productListRMModel.productSizeVariations.isNotEmpty()) {
            for (sizeAvailability in productListRMModel.productSizeVariations) {
                sizeingWithAvailability += sizeAvailability.name + "|" + sizeAvailability.value + "|" + sizeAvailability.isAvailable + ","
            }
        }

        productImpressionDTSO.priceunit = productListRMModel.startPriceInfo.unit
        productImpressionDTSO.prSizeAvailability = sizeingWithAvailability
        // String concatenation turns the options into text, so a null value would be sent as the
        // text "null".
        productImpressionDTSO.cuts = "" + productListRMModel.availableVariations.options
        // Falls back to an empty string when the model has no archetype.
        productImpressionDTSO.archetype = if (productListRMModel.archeType != null) productListRMModel.archeType else ""
        productImpressionDTSO.sourcedFrom = productListRMModel.sourceRMInfoText
        productImpressionDTSO.prTag = productListRMModel.rmTagInfoText
        productImpressionDTSO.secondaryPosition = secondaryPos.toString()
        productImpressionDTSO.interaction = interaction
        productImpressionDTSO.hasAddon = false
        productImpressionDTSO.cta = cta
        productImpressionDTSO.pageName = pageName
        productImpressionDTSO.pageInfo = pageInfo

        // The DTSO is fully filled before this single hand-off together with the injected context.
        analyticsManager.productCardInteracted(productImpressionDTSO, mContext)
    }

    /**
     * Mirrors sendRMInteracted for a similar-product model, taking the id from id and the tag from
     * tagInfoText. The archetype is copied without an empty fallback, and pageName and pageInfo
     * are left unset.
     */
    fun sendRMSimilarInteracted(
        productListRMModel: SimilarProductModel,
        secondaryPos: Int,
        primaryPos: Int,
        interaction: String,
        cta: String
    ) {
        val productImpressionDTSO = ProductImpressionDTSO()
        productImpressionDTSO.impressionSource = AnalyticsParamConstants.PREVIOUS_PAGE_SOURCE_LISTING
        productImpressionDTSO.impressionPosition = "${(primaryPos + 1)}"
        productImpressionDTSO.categoryId = ProductListFragment.parentCategoryIdEvent.toString()
        productImpressionDTSO.categoryName = ProductListFragment.l0CategoryNameEvent.toString()
        productImpressionDTSO.impressionSourceInfo = ProductListFragment.subCateIdEvent.toString()
        productImpressionDTSO.productId = productListRMModel.id
        productImpressionDTSO.productName = productListRMModel.merchandiseName
        productImpressionDTSO.productPrice = productListRMModel.startPriceInfo.price.toString()
        productImpressionDTSO.discountedPrice = "NA"

        if (productListRMModel.slotAvailable == 2) {
            productImpressionDTSO.availability = Html.fromHtml("").toString()
        } else {
            productImpressionDTSO.availability = Html.fromHtml(productListRMModel.nextAvailableBy).toString()
        }

        productImpressionDTSO.hasAddon = SharedPrefsGetSet.isAddOnVariantEnable(mContext)

        productImpressionDTSO.priceunit = productListRMModel.startPriceInfo.unit
        // Similar-product cards always send empty size availability and source here.
        productImpressionDTSO.prSizeAvailability = ""
        productImpressionDTSO.cuts = "" + productListRMModel.availableVariations.options
        productImpressionDTSO.archetype = productListRMModel.archeType
        productImpressionDTSO.sourcedFrom = ""
        productImpressionDTSO.prTag = productListRMModel.tagInfoText
        productImpressionDTSO.secondaryPosition = secondaryPos.toString()
        productImpressionDTSO.interaction = interaction
        productImpressionDTSO.hasAddon = false
        productImpressionDTSO.cta = cta

        analyticsManager.productCardInteracted(productImpressionDTSO, mContext)
    }

    // To send the Event over the analytics bus towards specified analytical channels.
    fun rmWidgetImpressionEvents(
        context: Context?,
        clickSource: String,
        clickSourceInfo: String,
        variantPos: RMSizeVariationModel? = null,
        rmModel: ProductDetailsRMModel? = null,
        cardName: String,
        cardID: String,
        primaryIndex: Int,
        secondaryIndex: Int,
        rmTitle: String,
        recipeName: String,
        imagePosition: Int,
        categoryName: String,
        categoryID: String
    ) {
        // Segment is notified first, then the event bus. Both calls share one try, so an exception
        // from the Segment call skips the bus notification. categoryName and categoryID reach only
        // Segment, because the bus call takes twelve arguments.
        try {
            // Sending the impressions towards Segment.
            SegmentAnalytics.sendRMImpression(
                context, clickSource, clickSourceInfo, variantPos, rmModel, cardName,
                cardID, primaryIndex, secondaryIndex, rmTitle, recipeName, imagePosition, categoryName, categoryID
            )
            // This one is for - Notifying other bus observers apart from segment.
            SyrizoApplication.getInstance()?.eventBusAnalyticsManager?.rmWidgetImpressionEvents(
                context, clickSource, clickSourceInfo, variantPos, rmModel, cardName,
                cardID, primaryIndex, secondaryIndex, rmTitle, recipeName, imagePosition
            )
        }catch (e: Exception) {
            // The failure is printed and swallowed, so the caller never learns that an event was
            // not sent.
            e.printStackTrace()
        }
    }

    /**
     * Reports a click on a recipe widget. It sends a category-level click through the
     * AnalyticsManager companion, then forwards the full argument set to the event bus manager.
     */
    fun rmWidgetClickEvents(
        context: Context?,
        clickSource: String,
        clickSourceInfo: String,
        variantPos: RMSizeVariationModel? = null,
        rmModel: ProductDetailsRMModel? = null,
        cardName: String,
        cardID: String,
        primaryIndex: Int,
        secondaryIndex: Int,
        rmTitle: String,
        recipeName: String,
        imagePosition: Int,
        categoryName: String,
        categoryID: String
    ) {
        try {
            // A categoryID that does not parse as an integer is sent as -1, so "12" becomes 12
            // while "" or "abc" becomes -1. The page name is fixed as "productpage". The bus call
            // below takes categoryID before categoryName, the reverse of this method's parameter
            // order.
            AnalyticsManager.Companion.rmEventWidgetClicked(context, categoryID.toIntOrNull() ?: -1, categoryName, "productpage")
            // This one is for - Notifying other bus observers apart from segment.
            SyrizoApplication.getInstance()?.eventBusAnalyticsManager
                ?.rmWidgetClickEvents(context, clickSource, clickSourceInfo, variantPos, rmModel,
                    cardName, cardID, primaryIndex, secondaryIndex, rmTitle, recipeName, imagePosition, categoryID, categoryName)
        }catch (e: Exception) {
            // As with impressions, any exception from either call is printed and swallowed. If the
            // first call fails, the bus is not notified.
            e.printStackTrace()
        }
    }
}
