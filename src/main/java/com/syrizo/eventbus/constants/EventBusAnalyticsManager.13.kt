package com.syrizo.eventbus.constants

import android.content.Context
import android.text.TextUtils
import com.google.gson.Gson
import com.syrizo.catalog.model.ProductImpressionDTSO
import com.syrizo.eventbus.model.EventBusRequestBody
import com.syrizo.eventbus.model.Filters
import com.syrizo.eventbus.viewmodel.EventBusViewModel
import com.syrizo.global.AppData
import com.syrizo.productsdiscovery.domain.model.ProductDetailsRMModel
import com.syrizo.productsdiscovery.domain.model.RMSizeVariationModel
import org.json.JSONException
import org.json.JSONObject

// Builds and pushes analytics events to the event bus for product interactions,
// filter interactions, RM widget clicks and impressions, and other event bus
// messages.
class EventBusAnalyticsManager {
    /**
     * Every push method reads this, so calling one before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var eventBusViewModel: EventBusViewModel

    @Throws(JSONException::class)
    fun sendProductInteracToEventBus(productImpressionDTSO: ProductImpressionDTSO, appContext: Context) {
        val body = EventBusConstants.getEventBodyCommonProperties(
            appContext,
            EventBusConstants.EVENT_NAME, EventBusConstants.CLICKED_EVENT_TYPE
        )
        body.clickName = productImpressionDTSO.interaction
        body.clickType = productImpressionDTSO.cta
        body.pageName = productImpressionDTSO.pageName
        body.pageInfo = productImpressionDTSO.pageInfo
        // parseInt throws NumberFormatException on a null, empty or non-numeric
        // impressionPosition, which the JSONException in @Throws does not cover.
        body.primaryIndex = Integer.parseInt(productImpressionDTSO.impressionPosition)
        val secondaryPosition = productImpressionDTSO.secondaryPosition
        // Only null falls back to 0; an empty or non-numeric secondaryPosition still throws.
        body.secondaryIndex = if (secondaryPosition != null) Integer.parseInt(secondaryPosition) else 0

        // JSONObject.put with a null value removes the key, so null product fields are left out of
        // context rather than sent as null.
        val contextJson = JSONObject()

        contextJson.put(EventBusConstants.CONTEXT_JSON_CONSTANT_IS_GROUPED_PRODUCT,productImpressionDTSO.isGroupedProduct)
        contextJson.put(EventBusConstants.CONTEXT_JSON_CONSTANT_IS_GROUPE_ID,productImpressionDTSO.groupId)
        contextJson.put(EventBusConstants.CONTEXT_JSON_CONSTANT_IS_GROUPE_NAME,productImpressionDTSO.groupName)
        contextJson.put(EventBusConstants.PRICE_UNIT,productImpressionDTSO.priceunit)
        contextJson.put(EventBusConstants.CUTS,productImpressionDTSO.cuts)
        contextJson.put(EventBusConstants.ARCHETYPE,productImpressionDTSO.archetype)
        contextJson.put(EventBusConstants.SOURCE_FROM,productImpressionDTSO.sourcedFrom)
        contextJson.put(EventBusConstants.PR_TAG,productImpressionDTSO.prTag)
        contextJson.put(EventBusConstants.PR_SIZE_AVAILABILITY,productImpressionDTSO.prSizeAvailability)

        body.context = contextJson.toString()
        // Null or empty categoryId becomes 0, but a non-empty non-numeric one still throws
        // NumberFormatException.
        body.categoryId = if (!TextUtils.isEmpty(productImpressionDTSO.categoryId)) Integer.parseInt(productImpressionDTSO.categoryId) else 0
        // TextUtils.isEmpty is true for null, so the !! is reached only with a non-empty value.
        body.productId = if (!TextUtils.isEmpty(productImpressionDTSO.productId)) productImpressionDTSO.productId!! else EventBusConstants.NA_STRING
        body.productName = if (!TextUtils.isEmpty(productImpressionDTSO.productName)) productImpressionDTSO.productName!! else EventBusConstants.NA_STRING
        body.deliverySlot = if (!TextUtils.isEmpty(productImpressionDTSO.availability)) productImpressionDTSO.availability!! else EventBusConstants.NA_STRING

        body.categoryName = if (!TextUtils.isEmpty(productImpressionDTSO.categoryName)) productImpressionDTSO.categoryName!! else EventBusConstants.NA_STRING
        body.hasAddOn = productImpressionDTSO.hasAddon ?: false
        // cardLayout falls back to an empty string, not NA_STRING like the fields above.
        body.cardLayout = productImpressionDTSO.cardLayout ?: ""
        body.sourceType = "click"
        // sourceInfo keeps the raw categoryId string even when categoryId was recorded as 0.
        body.sourceInfo = productImpressionDTSO.categoryId
        body.source = productImpressionDTSO.impressionSource
        eventBusViewModel.pushClickStreamEvents(body)
    }

    fun filterClicked(
        mContext: Context,
        clickSource: String,
        clickSourceInfo: String,
        productCount: Int,
        filterState: String,
        bottomSheetCatId: Int,
        bottomSheetCatName: String,
        categoryID: Int,
        categoryNames: String
    ) {
        val body = EventBusConstants.getEventBodyCommonProperties(
            mContext,
            EventBusConstants.EVENT_NAME, EventBusConstants.CLICKED_EVENT_TYPE
        )
        body.clickName = "filter"

        body.clickType = "button"
        body.categoryId = categoryID
        body.categoryName = if (!TextUtils.isEmpty(categoryNames)) categoryNames else EventBusConstants.NA_STRING
        body.sourceType = "click"
        body.sourceInfo = categoryID.toString()
        body.source = "listingpage"
        body.pageInfo = if (TextUtils.isEmpty(categoryNames)) EventBusConstants.NA_STRING else categoryNames
        body.pageName = "listingpage"

        eventBusViewModel.pushClickStreamEvents(body)
    }

    fun filterApplied(
        mContext: Context,
        clickSource: String,
        clickSourceInfo: String,
        filterAttributeName: String,
        filterSubAttributeName: String,
        filteridapplied: String,
        subfilteridapplied: String,
        productCount: Int,
        categoryID: String,
        categoryNames: String,
        filterState: String,
        filternamecount: Int,
        filtervaluecount: Int
    ) {
        val body = EventBusConstants.getEventBodyCommonProperties(
            mContext,
            EventBusConstants.EVENT_NAME, EventBusConstants.CLICKED_EVENT_TYPE
        )
        body.clickName = "filter applied"
        body.clickType = "button"
        // Non-numeric input becomes 0, e.g. "12" gives 12 and "abc" gives 0, while sourceInfo
        // below keeps the raw string.
        body.categoryId = if (categoryID.toIntOrNull() != null) categoryID.toInt() else 0
        body.categoryName = if (!TextUtils.isEmpty(categoryNames)) categoryNames else EventBusConstants.NA_STRING
        body.sourceType = "click"
        body.sourceInfo = categoryID
        body.source = "listingpage"
        body.pageInfo = if (!TextUtils.isEmpty(categoryNames)) categoryNames else EventBusConstants.NA_STRING
        body.pageName = "listingpage"
        // Here context carries the filter names and counts as Gson JSON instead of the product
        // fields used by the other events.
        val filters = Filters(filterAttributeName,filterSubAttributeName,filternamecount,filtervaluecount)
        val gson = Gson()
        val filtersJson = gson.toJson(filters)
        body.context = filtersJson
        eventBusViewModel.pushClickStreamEvents(body)

    }

    @Throws(JSONException::class)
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
        categoryNames: String?,
        categoryID: String?
    ) {
        val body =
            EventBusConstants.getEventBodyCommonProperties(context, EventBusConstants.EVENT_NAME, EventBusConstants.CLICKED_EVENT_TYPE)
        body.source = "productpage"
        body.pageName = "productpage"
        body.pageInfo = rmTitle
        body.sourceInfo = clickSourceInfo
        body.sourceType = "click"
        body.clickName = "widget"
        body.cName = cardName

        // Null or non-numeric categoryID gives -1 here, where the listing events use 0.
        body.categoryId = categoryID?.toIntOrNull() ?: -1
        body.categoryName = categoryNames?: ""
        body.cId = cardID //Card id - recipes
        body.primaryIndex = primaryIndex
        body.secondaryIndex = secondaryIndex
        // Without a variant, body.context stays as getEventBodyCommonProperties built it.
        if (variantPos != null) {
            val contextJson = JSONObject()
            // Pipe-joined size info, e.g. name "Medium", value "500g", isAvailable true gives
            // "Medium|500g|true"; a null name gives the text "null".
            val prSizeAvailability =
                variantPos.name.toString() + "|" + variantPos.value + "|" + variantPos.isAvailable
            contextJson.put(EventBusConstants.PRICE_UNIT,variantPos.startPriceInfo.price)
            // Null options or null availableVariations removes the cuts key, since put with null
            // drops it.
            contextJson.put(EventBusConstants.CUTS,variantPos.availableVariations?.options)
            contextJson.put(EventBusConstants.ARCHETYPE, rmModel?.archeType ?: "")
            contextJson.put(EventBusConstants.SOURCE_FROM,rmModel?.sourceTagInfoText)
            contextJson.put(EventBusConstants.PR_TAG,rmModel?.primaryTagInfoText ?: "")
            contextJson.put(EventBusConstants.PR_SIZE_AVAILABILITY,prSizeAvailability)

            // Read from the AppData singleton when the event is built, so it reflects the last
            // recorded previous page.
            contextJson.put("previouspagesource", AppData.getInstance().previousPageSource)
            contextJson.put("ppagesourceinfo", AppData.getInstance().previousPageSourceInfo)
            contextJson.put("cardname", recipeName)
            contextJson.put("cardid",cardID)
            contextJson.put("imgposition",imagePosition)

            body.context = contextJson.toString()
        }

        // attr1 is set whether or not a variant exists, and is empty when rmModel is null.
        body.attr1 = rmModel?.archeType ?: ""
        eventBusViewModel.pushClickStreamEvents(body)
    }

    @Throws(JSONException::class)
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
        imagePosition: Int
    ) {
        // Same body shape as the widget click, but the event type is WIDGET_VIEWED and sourceType
        // is "impression"; no category fields are set.
        val body =
            EventBusConstants.getEventBodyCommonProperties(context, EventBusConstants.EVENT_NAME, EventBusConstants.WIDGET_VIEWED)
        body.source = "productpage"
        body.pageName = "productpage"
        body.pageInfo = rmTitle
        body.sourceInfo = clickSourceInfo
        body.sourceType = "impression"
        body.clickName = "widget"
        body.cName = cardName
        body.cId = cardID //Card id - recipes
        body.primaryIndex = primaryIndex
        body.secondaryIndex = secondaryIndex

        if (variantPos != null) {
            val contextJson = JSONObject()
            val prSizeAvailability =
                variantPos.name.toString() + "|" + variantPos.value + "|" + variantPos.isAvailable
            contextJson.put(EventBusConstants.PRICE_UNIT,variantPos.startPriceInfo.price)
            contextJson.put(EventBusConstants.CUTS,variantPos.availableVariations?.options)
            contextJson.put(EventBusConstants.ARCHETYPE, rmModel?.archeType ?: "")
            contextJson.put(EventBusConstants.SOURCE_FROM,rmModel?.sourceTagInfoText)
            contextJson.put(EventBusConstants.PR_TAG,rmModel?.primaryTagInfoText ?: "")
            contextJson.put(EventBusConstants.PR_SIZE_AVAILABILITY,prSizeAvailability)

            contextJson.put("previouspagesource", AppData.getInstance().previousPageSource)
            contextJson.put("ppagesourceinfo", AppData.getInstance().previousPageSourceInfo)
            contextJson.put("cardname", recipeName)
            contextJson.put("cardid",cardID)
            contextJson.put("imgposition",imagePosition)

            body.context = contextJson.toString()
        }

        body.attr1 = rmModel?.archeType ?: ""
        eventBusViewModel.pushClickStreamEvents(body)
    }

    /**
     * Takes any payload and forwards it unchanged, with no common properties added.
     */
    fun sendEvents(eventBodyData: Any) {
        eventBusViewModel.pushClickStreamEvents(eventBodyData)
    }

    fun triggerNpsEvents(context: Context, eventData: EventBusRequestBody) {
        eventBusViewModel.pushClickStreamEvents(eventData)
    }

    fun toolTipClicked(eventBusRequestBody: EventBusRequestBody){
        eventBusViewModel.pushClickStreamEvents(eventBusRequestBody)
    }

    fun publishEventOnEventBus(eventBusRequestBody: EventBusRequestBody) {
        eventBusViewModel.pushClickStreamEvents(eventBusRequestBody)
    }

    companion object
}
