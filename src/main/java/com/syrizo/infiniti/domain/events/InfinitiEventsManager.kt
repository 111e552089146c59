/*
 * Turns Infiniti screen interactions into analytics. Each method starts from the shared event-bus
 * body from EventBusConstants.getEventBodyCommonProperties, copies fields from its event model
 * into that body, and adds extra details as a JSON string in context. It then hands the body to
 * the application's event-bus manager, and most methods also send a matching Segment event. No
 * state is shared between calls. Every method uses the private addExperimentationDetails helper to
 * fill the experimentation field.
 */
package com.syrizo.infiniti.domain.events

import android.content.Context
import com.syrizo.analytics.SegmentAnalytics
import com.syrizo.eventbus.constants.EventBusConstants
import com.syrizo.eventbus.model.EventBusRequestBody
import com.syrizo.global.SyrizoApplication
import org.json.JSONArray
import org.json.JSONObject

/**
 * The class holds no fields. All of its behaviour is in the companion object, so callers use it
 * without creating an instance.
 */
class InfinitiEventsManager {
    companion object {

        // Event : Infiniti CTA Click
        fun sendInfinitiClickEvents(context: Context, eventData: InfinitiClickModel) {
            // The common body comes with the event name and the clicked event type already set.
            // Everything below overwrites or adds fields on that one instance before it is sent.
            // Calling toString() on a null field gives the text "null" rather than an empty value.
            val body: EventBusRequestBody = EventBusConstants.getEventBodyCommonProperties(context, EventBusConstants.EVENT_NAME, EventBusConstants.CLICKED_EVENT_TYPE)
            body.clickName = eventData.clickName.toString()
            body.clickType = eventData.clickType.toString()
            body.cName = eventData.cName.toString()
            body.pageName = eventData.pageName.toString()
            // The source is the page name, not a separate field, so source and pageName always
            // match for this event.
            body.source = eventData.pageName.toString()
            body.sourceType = EventBusConstants.CLICK
            body.experimentation = addExperimentationDetails(eventData.experimentName.toString(), eventData.variantName.toString())
            body.productId = eventData.productId.toString()
            body.productName = eventData.productName.toString()
            body.pageInfo = eventData.pageInfo.toString()
            // sourceInfo reuses pageInfo in the same way that source reuses pageName.
            body.sourceInfo = eventData.pageInfo.toString()
            body.sourceType = eventData.sourceType.toString()
            body.price = eventData.price.toString()

            // If the application instance or its eventBusAnalyticsManager is null, the safe calls
            // skip the event-bus send without error. The Segment call below still runs.
            SyrizoApplication.getInstance()?.eventBusAnalyticsManager?.sendInfinitiEvents(body)

            SegmentAnalytics.sendInfinitiCTAClickEvent(
                context,
                clickName = eventData.clickName.toString(),
                clickType = eventData.clickType.toString(),
                cName = eventData.cName.toString(),
                pageName = eventData.pageName.toString(),
                variantId = eventData.productId.toString(),
                shortDescription = eventData.productName.toString()
            )
        }

        fun sendInfinitiFaqClickEvents(context: Context, eventData: InfinitiFaqClick) {
            val body: EventBusRequestBody = EventBusConstants.getEventBodyCommonProperties(context, EventBusConstants.EVENT_NAME, EventBusConstants.CLICKED_EVENT_TYPE)
            body.clickName = eventData.clickName.toString()
            body.clickType = eventData.clickType.toString()
            body.cName = eventData.cName.toString()
            body.pageName = eventData.pageName.toString()
            body.source = eventData.pageName.toString()
            body.sourceType = EventBusConstants.CLICK
            // The index is assigned as it is, not turned into text. The same value is also passed
            // as the last Segment argument.
            body.primaryIndex = eventData.index
            body.experimentation = addExperimentationDetails(eventData.experimentName.toString(), eventData.variantName.toString())

            // The FAQ question goes into context as JSON, for example {"faq_question":"How does it
            // work?"}, because the body has no field of its own for it.
            val jsonObject = JSONObject()
            jsonObject.put("faq_question", eventData.question.toString())
            body.context = jsonObject.toString()

            SyrizoApplication.getInstance()?.eventBusAnalyticsManager?.sendInfinitiEvents(body)

            SegmentAnalytics.sendInfinitiFaqClickEvent(
                context,
                eventData.clickName.toString(),
                eventData.clickType.toString(),
                eventData.cName.toString(),
                eventData.pageName.toString(),
                eventData.question.toString(),
                eventData.index
            )
        }

        // Event : Infiniti Plan Widget Impression
        fun sendPlanWidgetImpressionEvent(mContext: Context, eventData: InfinitiPlanWidgetImpression) {
            val body: EventBusRequestBody = EventBusConstants.getEventBodyCommonProperties(mContext, EventBusConstants.EVENT_NAME, EventBusConstants.WIDGET_VIEWED)
            body.productId = eventData.productId.toString()
            body.productName = eventData.productName.toString()
            // The category is a fixed literal, not taken from eventData. The saving widget methods
            // use the same literal.
            body.categoryName = "syrizo_infiniti"
            body.pageName = eventData.pageName.toString()
            body.source = eventData.pageName.toString()
            body.sourceType = EventBusConstants.SOURCE_TYPE_IMPRESSION_SOURCE
            // attr1 holds the widget tag, and the same tag is the last Segment argument.
            body.attr1 = eventData.tag.toString()
            body.experimentation = addExperimentationDetails(eventData.experimentName.toString(), eventData.variantName.toString())
            body.cName = eventData.cName.toString()
            body.price = eventData.price.toString()

            SyrizoApplication.getInstance()?.eventBusAnalyticsManager?.sendInfinitiEvents(body)

            SegmentAnalytics.sendInfinitiWidgetImpressionEvent(
                mContext,
                eventData.productId.toString(),
                eventData.productName.toString(),
                eventData.pageName.toString(),
                eventData.tag.toString()
            )

        }

        // Event : Infiniti Saving Widget Click Event
        fun sendInfinitiSavingWidgetClickEvent(mContext: Context, eventData: SavingWidgetClickEvent) {
            //Event bus
            val body = EventBusConstants.getEventBodyCommonProperties(mContext, EventBusConstants.EVENT_NAME, EventBusConstants.CLICKED_EVENT_TYPE)
            body.categoryName = "syrizo_infiniti"
            body.pageName = eventData.pageName.toString()
            body.cName = eventData.cName.toString()
            body.source = eventData.pageName.toString()
            body.sourceType = EventBusConstants.CLICK_TYPE_CLICK
            // context is replaced only when a breakdown exists. Otherwise it keeps whatever value
            // the common-properties body set.
            if (eventData.savingsBreakdown != null)
                body.context = eventData.savingsBreakdown.toString()
            // The click name and type are constants here. Every call reports a drop-down click on
            // the widget, whatever eventData contains.
            body.clickName = EventBusConstants.CLICK_NAME_WIDGET
            body.clickType = EventBusConstants.CLICK_TYPE_DROP_DOWN
            body.experimentation = addExperimentationDetails(eventData.experimentName.toString(), eventData.variantName.toString())

            SyrizoApplication.getInstance()?.eventBusAnalyticsManager?.sendInfinitiEvents(body)

            SegmentAnalytics.sendInfinitiSavingWidgetClickEvent(
                mContext,
                eventData.pageName.toString(),
                eventData.cName.toString(),
                eventData.savingsBreakdown
            )
        }

        // Event : Intrusive BottomSheet Events
        fun sendIntrusiveBottomSheetEvents(mContext: Context, eventData: IntrusiveBottomSheetData) {
            //Event bus
            val body = EventBusConstants.getEventBodyCommonProperties(mContext, EventBusConstants.EVENT_NAME, eventData.eventType.toString())
            body.pageName = eventData.pageName.toString()
            body.pageInfo = eventData.pageInfo.toString()
            body.productId = eventData.productId.toString()
            body.cName = eventData.cname.toString()
            body.clickType = eventData.clickType.toString()
            body.clickName = eventData.clickName.toString()

            // Only popup opened and closed events carry the sheet's texts in context. Clicks and
            // other types leave context as the common body set it. With org.json, putting a null
            // value leaves that key out of the object.
            if (eventData.eventType.equals(EventBusConstants.POPUP_OPENED_EVENT_TYPE) || eventData.eventType.equals(EventBusConstants.POPUP_CLOSED_EVENT_TYPE)) {
                val jsonObject = JSONObject()
                jsonObject.put("displayText", eventData.displayText)
                jsonObject.put("text", eventData.text)
                jsonObject.put("subtext", eventData.subText)
                jsonObject.put("ctaText1", eventData.ctaText1)
                jsonObject.put("ctaText2", eventData.ctaText2)
                body.context = jsonObject.toString()
            }

            body.experimentation = addExperimentationDetails(eventData.experimentName.toString(), eventData.variantName.toString())

            SyrizoApplication.getInstance()?.eventBusAnalyticsManager?.sendInfinitiEvents(body)
        }

        // Event : Page Viewed
        fun sendPageViewedEvent(mContext: Context, eventData: PageViewed){
            val body = EventBusConstants.getEventBodyCommonProperties(mContext, EventBusConstants.EVENT_NAME, EventBusConstants.PAGE_VIEWED_EVENTTYPE)
            body.pageName = eventData.pageName.toString()
            body.source = eventData.source.toString()
            body.sourceInfo = eventData.sourceInfo.toString()
            // sourceType is the fixed PREVIOUS_PAGE constant, because source and sourceInfo
            // describe the page the user came from.
            body.sourceType = EventBusConstants.PREVIOUS_PAGE

            // Context is written unless both savings strings are null or empty. For example,
            // savingsText "50 off" with a null subtext gives {"savingsText":"50 off"}.
            if (!(eventData.savingsText.isNullOrEmpty() && eventData.savingsSubtext.isNullOrEmpty())) {
                val jsonObject = JSONObject()
                jsonObject.put("savingsText", eventData.savingsText)
                jsonObject.put("savingsSubtext", eventData.savingsSubtext)
                body.context = jsonObject.toString()
            }

            body.experimentation = addExperimentationDetails(eventData.experimentName.toString(), eventData.variantName.toString())

            // Unlike the other methods, this one sends to Segment before the event bus.
            SegmentAnalytics.sendPageViewedEvent(
                mContext,
                eventData.pageName.toString(),
                eventData.source.toString(),
                eventData.sourceInfo.toString()
            )

            SyrizoApplication.getInstance()?.eventBusAnalyticsManager?.sendInfinitiEvents(body)
        }

        // Event : Infiniti Saving Widget Impression
        fun sendWidgetImpressionToEventBus(mContext: Context, eventData: WidgetViewed, sendSavingContext: Boolean){
            val body = EventBusConstants.getEventBodyCommonProperties(mContext, EventBusConstants.EVENT_NAME, EventBusConstants.WIDGET_VIEWED)
            body.categoryName = "syrizo_infiniti"
            body.pageName = eventData.pageName.toString()
            body.cName = eventData.cName.toString()
            body.source = eventData.pageName.toString()
            body.sourceType = EventBusConstants.SOURCE_TYPE_IMPRESSION_SOURCE

            // The check is the same as in sendPageViewedEvent: context gets the savings texts when
            // at least one of them is non-empty.
            if (!(eventData.savingsText.isNullOrEmpty() && eventData.savingsSubtext.isNullOrEmpty())) {
                val jsonObject = JSONObject()
                jsonObject.put("savingsText", eventData.savingsText)
                jsonObject.put("savingsSubtext", eventData.savingsSubtext)
                body.context = jsonObject.toString()
            }

            // When sendSavingContext is true, this context replaces the one set above. The savings
            // texts are then dropped, and has_savings, total_savings and saving_message are sent
            // instead.
            if (sendSavingContext){
                val jsonObject = JSONObject()
                jsonObject.put("has_savings", eventData.hasSavings)
                jsonObject.put("total_savings", eventData.savingAmount)
                jsonObject.put("saving_message", eventData.savingMessage)
                body.context = jsonObject.toString()
            }

            body.experimentation = addExperimentationDetails(eventData.experimentName.toString(), eventData.variantName.toString())

            SyrizoApplication.getInstance()?.eventBusAnalyticsManager?.sendInfinitiEvents(body)

            SegmentAnalytics.sendInfinitiSavingWidgetImpressionEvent(
                mContext,
                eventData.pageName.toString(),
                eventData.cName.toString(),
                eventData.hasSavings == true,
                eventData.savingAmount.toString(),
                eventData.savingMessage.toString()
            )
        }

        /**
         * Returns a JSON array holding one object when both names are non-empty. For example,
         * ("exp", "B") gives [{<EXPERIMENT_NAME>:"exp",<VARIANT_NAME>:"B"}], with the key names
         * taken from EventBusConstants. If either name is empty, it returns "NA".
         */
        private fun addExperimentationDetails(experimentName: String, variantName: String): String {
            // Callers pass toString() results, so a null name arrives here as the four-character
            // text "null". That text passes this check.
            if (experimentName.isNotEmpty() && variantName.isNotEmpty()) {
                val array = JSONArray()
                val json = JSONObject()
                json.put(EventBusConstants.EXPERIMENT_NAME, experimentName)
                json.put(EventBusConstants.VARIANT_NAME, variantName)
                array.put(json)
                return array.toString()
            }
            return "NA"
        }
    }

}
