/*
 * Builds and sends analytics events for the rNPS survey flow. Each public method starts from the
 * common event body for the NPS user-events stream with its own event type, fills in survey, page,
 * element and answer fields, and hands the body to triggerNpsEvent. That shared step stamps the
 * loyalty program, NPS type, loyalty status from shared preferences, a zero scm version and a
 * fresh event id, then passes the body to the application's analytics manager. The object keeps no
 * mutable state, so the methods can be called in any order. Several events share the popup-opened
 * type and differ only by elementName (rnps, rnps_question, rnps_thankyou).
 */
package com.syrizo.nps.domain.events

import android.content.Context
import com.syrizo.eventbus.constants.EventBusConstants
import com.syrizo.eventbus.constants.EventBusConstants.Companion.ANSWERED
import com.syrizo.eventbus.constants.EventBusConstants.Companion.CLICKED_EVENT_TYPE
import com.syrizo.eventbus.constants.EventBusConstants.Companion.NA_STRING
import com.syrizo.eventbus.constants.EventBusConstants.Companion.NPS_RATED
import com.syrizo.eventbus.constants.EventBusConstants.Companion.NPS_USER_EVENTS_ANDROID
import com.syrizo.eventbus.constants.EventBusConstants.Companion.POPUP_CLOSED_EVENT_TYPE
import com.syrizo.eventbus.constants.EventBusConstants.Companion.POPUP_OPENED_EVENT_TYPE
import com.syrizo.eventbus.constants.EventBusConstants.Companion.WIDGET_VIEWED
import com.syrizo.eventbus.model.EventBusRequestBody
import com.syrizo.global.SyrizoApplication
import com.syrizo.global.SharedPrefsGetSet
import java.util.UUID

object NPSEventManager {
    /**
     * Written into every event by triggerNpsEvent as the loyalty program, overriding whatever a
     * caller set.
     */
    const val INFINITI_PROGRAM = "infiniti"
    /**
     * Written into every event by triggerNpsEvent as the NPS type.
     */
    const val RNPS_TYPE = "rNPS"
    const val RNPS = "rnps"
    const val CLOSED = "closed"
    const val DISMISSED = "dismissed"
    const val SELECT = "select"
    const val DESELECT = "deselect"
    const val RNPS_QUESTION = "rnps_question"
    const val THANK_YOU_FEEDBACK = "Thank you for the feedback"
    const val LEAVE_A_COMMENT = "Leave a comment..."
    const val RESPONDED = "responded"
    const val RNPS_RATE = "rnps_rate"
    const val RNPS_THANKYOU = "rnps_thankyou"


    /**
     * Reports the rating widget being seen, using the widget-viewed event type and rnps_rate as
     * the element.
     */
    fun rNPSWidgetViewed(
        mContext: Context, sid: String, pageName: String
    ) {

        val eventBusData = EventBusConstants.getEventBodyCommonProperties(
            mContext, NPS_USER_EVENTS_ANDROID, WIDGET_VIEWED
        )
        eventBusData.elementName = RNPS_RATE
        // Page names are remapped for analytics: "account_section" becomes "accountmenu" and
        // "order_tracking" becomes "shipmenttracking"; any other value, including an empty one,
        // passes through unchanged. Every method below repeats this same mapping, so a new page
        // alias must be added to each of them.
        eventBusData.pageName = if (pageName == "account_section") {
            "accountmenu"
        } else if (pageName == "order_tracking") {
            "shipmenttracking"
        } else pageName
        eventBusData.surveyId = sid
        triggerNpsEvent(mContext, eventBusData)
    }

    /**
     * Reports a tap on the rating widget as a clicked event with click type "widget", carrying the
     * caller's click name and element info.
     */
    fun rNPSWidgetClicked(
        mContext: Context, sid: String, pageName: String, elementInfo: String,clickName:String
    ) {
        val eventBusData = EventBusConstants.getEventBodyCommonProperties(
            mContext, NPS_USER_EVENTS_ANDROID, CLICKED_EVENT_TYPE
        )
        eventBusData.elementName =
          RNPS_RATE
        eventBusData.clickName = clickName
        eventBusData.clickType = "widget"
        eventBusData.pageName = if (pageName == "account_section") {
            "accountmenu"
        } else if (pageName == "order_tracking") {
            "shipmenttracking"
        } else pageName
        eventBusData.surveyId = sid
        eventBusData.loyaltyProgram = eventBusData.loyaltyProgram
        eventBusData.loyaltyStatus = eventBusData.loyaltyStatus
        eventBusData.rating = eventBusData.rating
        eventBusData.options = eventBusData.options
        eventBusData.feedback = eventBusData.feedback
        eventBusData.elementName = eventBusData.elementName
        eventBusData.elementInfo = elementInfo
        eventBusData.questionOrder = eventBusData.questionOrder
        triggerNpsEvent(mContext, eventBusData)
    }

    /**
     * Reports the survey popup opening; the rnps element name separates it from the question and
     * thank-you views that share the popup-opened type.
     */
    fun rNPSPopupShown(
        mContext: Context, sid: String, pageName: String
    ) {

        val eventBusData = EventBusConstants.getEventBodyCommonProperties(
            mContext, NPS_USER_EVENTS_ANDROID, POPUP_OPENED_EVENT_TYPE
        )
        eventBusData.elementName = RNPS
        eventBusData.pageName = if (pageName == "account_section") {
            "accountmenu"
        } else if (pageName == "order_tracking") {
            "shipmenttracking"
        } else pageName
        eventBusData.surveyId = sid
        eventBusData.loyaltyProgram = eventBusData.loyaltyProgram
        eventBusData.loyaltyStatus = eventBusData.loyaltyStatus
        eventBusData.rating = eventBusData.rating
        eventBusData.options = eventBusData.options
        eventBusData.feedback = eventBusData.feedback

        eventBusData.elementName = eventBusData.elementName
        eventBusData.elementInfo = eventBusData.elementInfo
        eventBusData.questionOrder = eventBusData.questionOrder
        triggerNpsEvent(mContext, eventBusData)
    }

    /**
     * Reports the score the user picked, using the NPS-rated event type.
     */
    fun rNPSRated(
        mContext: Context, sid: String, pageName: String, rating: Int
    ) {

        val eventBusData = EventBusConstants.getEventBodyCommonProperties(
            mContext, NPS_USER_EVENTS_ANDROID,
            NPS_RATED
        )

        eventBusData.elementName = RNPS
        eventBusData.pageName = if (pageName == "account_section") {
            "accountmenu"
        } else if (pageName == "order_tracking") {
            "shipmenttracking"
        } else pageName
        eventBusData.surveyId = sid
        eventBusData.loyaltyProgram = eventBusData.loyaltyProgram
        eventBusData.loyaltyStatus = eventBusData.loyaltyStatus
        // The rating is stored as text, so a score of 9 is sent as "9".
        eventBusData.rating = "" + rating
        eventBusData.options = eventBusData.options
        eventBusData.feedback = eventBusData.feedback

        eventBusData.elementName = eventBusData.elementName
        eventBusData.elementInfo = eventBusData.elementInfo
        eventBusData.questionOrder = eventBusData.questionOrder
        triggerNpsEvent(mContext, eventBusData)
    }

    /**
     * Reports a follow-up question being shown, sent as popup-opened with element rnps_question,
     * the question text as element info and its position as questionOrder.
     */
    fun rNPSQuestionViewed(
        mContext: Context, sid: String, pageName: String, questionText: String, rating: Int,
        questionOrder: Int
    ) {
        val eventBusData = EventBusConstants.getEventBodyCommonProperties(
            mContext, NPS_USER_EVENTS_ANDROID, POPUP_OPENED_EVENT_TYPE
        )
        eventBusData.elementName = RNPS_QUESTION
        eventBusData.pageName = if (pageName == "account_section") {
            "accountmenu"
        } else if (pageName == "order_tracking") {
            "shipmenttracking"
        } else pageName
        eventBusData.surveyId = sid
        eventBusData.loyaltyProgram = eventBusData.loyaltyProgram
        eventBusData.loyaltyStatus = eventBusData.loyaltyStatus
        eventBusData.rating = "" + rating
        eventBusData.options = eventBusData.options
        eventBusData.feedback = eventBusData.feedback

        eventBusData.elementName = eventBusData.elementName
        eventBusData.elementInfo = questionText
        eventBusData.questionOrder = questionOrder
        triggerNpsEvent(mContext, eventBusData)
    }

    /**
     * Reports a tap on an answer option, with the caller's click name and type, and the question's
     * text and order so the tap can be tied to its question.
     */
    fun rNPSOptionClicked(
        mContext: Context,
        sid: String,
        pageName: String,
        rating: Int,
        questionText: String,
        clickName: String,
        clickType:String,
        questionOrder: Int
    ) {
        val eventBusData = EventBusConstants.getEventBodyCommonProperties(
            mContext, NPS_USER_EVENTS_ANDROID, CLICKED_EVENT_TYPE
        )
        eventBusData.clickName = clickName
        eventBusData.clickType = clickType
        eventBusData.elementName = RNPS_QUESTION
        eventBusData.pageName = if (pageName == "account_section") {
            "accountmenu"
        } else if (pageName == "order_tracking") {
            "shipmenttracking"
        } else pageName
        eventBusData.surveyId = sid
        eventBusData.loyaltyProgram = eventBusData.loyaltyProgram
        eventBusData.loyaltyStatus = eventBusData.loyaltyStatus
        eventBusData.rating = "" + rating
        eventBusData.options = eventBusData.options
        eventBusData.feedback = eventBusData.feedback
        eventBusData.elementInfo = questionText
        eventBusData.questionOrder = questionOrder
        triggerNpsEvent(mContext, eventBusData)
    }

    /**
     * Reports a submitted answer, sending the chosen options and the free-text feedback exactly as
     * the caller formatted them.
     */
    fun rNPSQuestionAnswered(
        mContext: Context,
        sid: String,
        pageName: String,
        rating: Int,
        questionText: String,
        clickName: String,
        options: String, feedBackGiven: String,
        questionOrder: Int
    ) {
        val eventBusData = EventBusConstants.getEventBodyCommonProperties(
            mContext, NPS_USER_EVENTS_ANDROID, ANSWERED
        )

        eventBusData.clickName = clickName
        eventBusData.elementName = RNPS_QUESTION
        eventBusData.pageName = if (pageName == "account_section") {
            "accountmenu"
        } else if (pageName == "order_tracking") {
            "shipmenttracking"
        } else pageName
        eventBusData.surveyId = sid
        eventBusData.loyaltyProgram = eventBusData.loyaltyProgram
        eventBusData.loyaltyStatus = eventBusData.loyaltyStatus
        eventBusData.rating = "" + rating
        eventBusData.options = options
        eventBusData.feedback = feedBackGiven
        eventBusData.elementInfo = questionText
        eventBusData.questionOrder = questionOrder
        triggerNpsEvent(mContext, eventBusData)
    }

    /**
     * Reports the thank-you screen being shown, with element rnps_thankyou and the rating that led
     * to it.
     */
    fun rNPSThankYouMessageViewed(
        mContext: Context, sid: String, pageName: String, rating: Int
    ) {

        val eventBusData = EventBusConstants.getEventBodyCommonProperties(
            mContext, NPS_USER_EVENTS_ANDROID, POPUP_OPENED_EVENT_TYPE
        )

        eventBusData.elementName = RNPS_THANKYOU
        eventBusData.pageName = if (pageName == "account_section") {
            "accountmenu"
        } else if (pageName == "order_tracking") {
            "shipmenttracking"
        } else pageName
        eventBusData.surveyId = sid
        eventBusData.loyaltyProgram = eventBusData.loyaltyProgram
        eventBusData.loyaltyStatus = eventBusData.loyaltyStatus
        eventBusData.rating = "" + rating
        eventBusData.options = eventBusData.options
        eventBusData.feedback = eventBusData.feedback

        // The thank-you view has no question text, so element info is the shared NA placeholder.
        eventBusData.elementInfo = NA_STRING
        eventBusData.elementInfo = eventBusData.elementInfo
        eventBusData.questionOrder = eventBusData.questionOrder
        triggerNpsEvent(mContext, eventBusData)
    }

    /**
     * Reports the popup being closed. Element name, element info, rating and question order all
     * come from the caller, so the close can be tied to whichever screen was open.
     */
    fun rNPSPopupClosed(
        mContext: Context,
        sid: String,
        pageName: String,
        elementName: String,
        elementInfo: String,
        rating: Int,
        questionOrder: Int
    ) {

        val eventBusData = EventBusConstants.getEventBodyCommonProperties(
            mContext, NPS_USER_EVENTS_ANDROID,
            POPUP_CLOSED_EVENT_TYPE
        )

        eventBusData.elementName = elementName
        eventBusData.pageName = if (pageName == "account_section") {
            "accountmenu"
        } else if (pageName == "order_tracking") {
            "shipmenttracking"
        } else pageName
        eventBusData.surveyId = sid
        // A rating of 0 is sent as "0", just like any other score.
        eventBusData.rating = "" + rating

        eventBusData.elementInfo = elementInfo
        eventBusData.questionOrder = questionOrder
        triggerNpsEvent(mContext, eventBusData)
    }

    /**
     * Common NPS event trigger method
     *
     * @param eventBusData
     */
    private fun triggerNpsEvent(
        context: Context, eventBusData: EventBusRequestBody
    ) {
        // Applied after each caller has filled its fields, so the loyalty program, NPS type and
        // loyalty status set here win over any values set earlier.
        eventBusData.loyaltyProgram = INFINITI_PROGRAM
        eventBusData.npsType = RNPS_TYPE
        // Loyalty status is read from shared preferences each time an event is sent, so a status
        // change shows up in the next event.
        eventBusData.loyaltyStatus = SharedPrefsGetSet.getInfinitiStatus(context)
        eventBusData.scmVersion = 0
        // A new random UUID for every event gives each dispatch its own id, even when two events
        // carry identical data.
        eventBusData.eventId = UUID.randomUUID().toString()
        // Both safe calls mean that if the application instance or its analytics manager is null,
        // the event is dropped without any error.
        SyrizoApplication.getInstance()?.eventBusAnalyticsManager?.triggerNpsEvents(context,eventBusData)
    }


}
