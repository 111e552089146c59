/*
 * Records two analytics events for a questionnaire popup, one when it is viewed and one when it is
 * interacted with, and sends each to two places. First it goes to Segment, with fields added to
 * the common properties from SegmentAnalytics. Then it goes to the event bus, using a builder from
 * EventBusConstants that is filled with page, location and a JSON context. Both methods lay out
 * their fields the same way, and both read the location type and serviceability from preferences
 * through two private getters on every call. Each destination has its own try block, so if the
 * Segment part throws, the error is printed, the event bus send still runs, and nothing reaches
 * the caller.
 */
package com.syrizo.merchandising.questionnaire.analytics

import android.content.Context

import com.syrizo.analytics.AnalyticsManager
import com.syrizo.analytics.AnalyticsParamConstants
import com.syrizo.analytics.SegmentAnalytics
import com.syrizo.eventbus.constants.EventBusConstants
import com.syrizo.global.SharedPrefs
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.merchandising.questionnaire.data.QuestionPreference

import javax.inject.Inject

import org.json.JSONObject

/**
 * Holds only the injected context, preferences and analytics manager and no other state, so one
 * instance can serve any number of calls.
 */
class QuestionnaireAnalyticsUtil @Inject constructor(
    private val mContext: Context,
    private val prefs: SharedPrefs,
    private val analyticsManager: AnalyticsManager
) {

    /**
     * Sends "popup_viewed" to Segment and an event bus event whose type defaults to
     * "POPUP_OPENED". A null questionPreference still sends both events: Segment gets null
     * question fields, and the event bus gets no pageInfo or context.
     */
    fun trackQuestionViewed(
        pageSource: String?,
        pageSourceInfo: String?,
        questionPreference: QuestionPreference?,
        questionNumber: Int?,
        pageName: String,
        cName: String,
        popupName: String,
        eventType: String = "POPUP_OPENED"
    ) {

        // segment
        try {
            val properties = SegmentAnalytics.getCommonProperties(mContext)
            // When the common properties are null, no questionnaire fields are added, but
            // trackSegmentEvent below is still called with that null value.
            if (properties != null) {
                properties.putValue(AnalyticsParamConstants.PAGE_SOURCE, pageSource)
                properties.putValue(AnalyticsParamConstants.PAGE_SOURCE_INFO, pageSourceInfo)
                // A null question number is sent as 0, so the field always holds a number.
                properties.putValue(QuestionnaireEventAttrsValue.QUESTION_NUMBER, questionNumber ?: 0)
                properties.putValue(QuestionnaireEventAttrsValue.QUESTION_VISIBLE, questionPreference?.questionnaireTitle)
                properties.putValue(QuestionnaireEventAttrsValue.POP_UP_NAME, popupName)
                // Joins option names inside braces. Options A and B give "{A, B}", an empty list
                // gives "{}", and null options or a null questionPreference give null.
                val optionsVisible = questionPreference?.options?.joinToString(
                    separator = ", ",
                    prefix = "{",
                    postfix = "}"
                ) { option ->
                    option.name.toString()
                }
                properties.putValue(QuestionnaireEventAttrsValue.OPTIONS_VISIBLE, optionsVisible)
            }
            AnalyticsManager.trackSegmentEvent(
                this.mContext,
                "popup_viewed",
                properties
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        // event bus
        try {
            // Starts from the common body for the click-stream topic with the given eventType.
            // Null page source values become empty strings, not null.
            val eventBusBuilder = EventBusConstants.getEventBodyCommonProperties(mContext, "CLICK_STREAM_USER_EVENTS_ANDROID", eventType)
            eventBusBuilder.source = pageSource?: ""
            eventBusBuilder.sourceInfo = pageSourceInfo?: ""
            eventBusBuilder.pageName = pageName
            eventBusBuilder.cName = cName
            // Both getters read preferences again on each access, so every event carries the
            // current location settings.
            eventBusBuilder.locationType = locationType
            eventBusBuilder.locality = SharedPrefsGetSet.getCityName(mContext)
            eventBusBuilder.stateName = SharedPrefsGetSet.getStateName(mContext)
            eventBusBuilder.serviceable = isLocationServiceable

            // pageInfo, clickName and context are filled only when a question is present, while
            // clickType is set to "NA" either way.
            if (questionPreference != null) {
                // The question number is sent as text, so 3 becomes "3", and a null number becomes
                // "0".
                eventBusBuilder.pageInfo = questionNumber?.toString() ?: "0"
                eventBusBuilder.clickName = QuestionnaireEventAttrsValue.NA

                val json = JSONObject()
                json.put(QuestionnaireEventAttrsValue.QUESTION, questionPreference.questionnaireTitle)
                val optionsVisible = questionPreference.options?.joinToString(
                    separator = ", ",
                    prefix = "{",
                    postfix = "}"
                ) { option ->
                    option.name.toString()
                }

                // org.json drops a key whose value is null, so with null options the context has
                // no options entry at all.
                json.put(QuestionnaireEventAttrsValue.OPTIONS_VISIBLE, optionsVisible)
                // The context is stored as a JSON string, for example
                // {"question":"<title>","optionsVisible":"{A, B}"}.
                eventBusBuilder.context = json.toString()
            }
            eventBusBuilder.clickType = QuestionnaireEventAttrsValue.NA
            analyticsManager.trackEventBusEvent(eventBusBuilder)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Sends "popup_interacted" to Segment with the same fields as the viewed event, plus the
     * selected options and the caller's action; the event bus type defaults to "POPUP_VIEWED".
     * Unlike the viewed event, clickName and clickType come from the caller, and clickName is set
     * even when there is no question.
     */
    fun trackQuestionInteracted(
        pageSource: String?,
        pageSourceInfo: String?,
        questionPreference: QuestionPreference?,
        questionNumber: Int?,
        action: String,
        pageName: String,
        cName: String,
        clickName: String,
        clickType: String,
        popupName: String,
        eventType: String = "POPUP_VIEWED"
    ) {

        // segment
        try {
            val properties = SegmentAnalytics.getCommonProperties(mContext)
            if (properties != null) {
                properties.putValue(AnalyticsParamConstants.PAGE_SOURCE, pageSource)
                properties.putValue(AnalyticsParamConstants.PAGE_SOURCE_INFO, pageSourceInfo)
                properties.putValue(QuestionnaireEventAttrsValue.QUESTION_NUMBER, questionNumber ?: 0)
                properties.putValue(QuestionnaireEventAttrsValue.QUESTION_VISIBLE, questionPreference?.questionnaireTitle)
                properties.putValue(QuestionnaireEventAttrsValue.POP_UP_NAME, popupName)
                val optionsVisible = questionPreference?.options?.joinToString(
                    separator = ", ",
                    prefix = "{",
                    postfix = "}"
                ) { option ->
                    option.name.toString()
                }
                properties.putValue(QuestionnaireEventAttrsValue.OPTIONS_VISIBLE, optionsVisible)
                // Keeps only options whose selected flag is true. If A is unselected and B is
                // selected, this gives "{B}"; with no selection it gives "{}".
                val optionSelected = questionPreference?.options
                    ?.filter { option -> option.selected }
                    ?.joinToString(
                        separator = ", ",
                        prefix = "{",
                        postfix = "}",
                    ) { option ->
                        option.name.toString()
                    }
                properties.putValue(QuestionnaireEventAttrsValue.OPTION_SELECTED, optionSelected)
                properties.putValue(QuestionnaireEventAttrsValue.ACTION, action)
            }
            AnalyticsManager.trackSegmentEvent(
                this.mContext,
                "popup_interacted",
                properties
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        // event bus
        try {
            val eventBusBuilder = EventBusConstants.getEventBodyCommonProperties(mContext, "CLICK_STREAM_USER_EVENTS_ANDROID", eventType)
            eventBusBuilder.source = pageSource?: ""
            eventBusBuilder.sourceInfo = pageSourceInfo?: ""
            eventBusBuilder.pageName = pageName
            eventBusBuilder.cName = cName
            eventBusBuilder.locationType = locationType
            eventBusBuilder.locality = SharedPrefsGetSet.getCityName(mContext)
            eventBusBuilder.stateName = SharedPrefsGetSet.getStateName(mContext)
            eventBusBuilder.serviceable = isLocationServiceable
            // Set before the question check, so it is sent even when questionPreference is null.
            eventBusBuilder.clickName = clickName

            if (questionPreference != null) {
                eventBusBuilder.pageInfo = questionNumber?.toString() ?: "0"

                val json = JSONObject()
                json.put(QuestionnaireEventAttrsValue.QUESTION, questionPreference.questionnaireTitle)
                val optionVisible = questionPreference.options?.joinToString(
                    separator = ", ",
                    prefix = "{",
                    postfix = "}"
                ) { option ->
                    option.name.toString()
                }
                // This context uses the key "optionVisible" (OPTION_VISIBLE), while the viewed
                // event's context uses "optionsVisible", so anyone reading both events sees two
                // different names.
                json.put(QuestionnaireEventAttrsValue.OPTION_VISIBLE, optionVisible)
                val optionSelected = questionPreference.options
                    ?.filter { option -> option.selected }
                    ?.joinToString(
                        separator = ", ",
                        prefix = "{",
                        postfix = "}",
                    ) { option ->
                        option.name.toString()
                    }
                json.put(QuestionnaireEventAttrsValue.OPTION_SELECTED, optionSelected)
                eventBusBuilder.context = json.toString()
            }
            eventBusBuilder.clickType = clickType
            analyticsManager.trackEventBusEvent(eventBusBuilder)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Returns "App_tracking" when the "auto_detect" preference is true and "Manual" otherwise,
     * including when the preference was never stored, because the default is false.
     */
    private val locationType: String
        get() {
            return if (prefs.getPrefs("auto_detect", false)) "App_tracking"
            else "Manual"
        }

    /**
     * Turns the boolean serviceability flag from SharedPrefsGetSet into the text "YES" or "NO" for
     * the event bus field.
     */
    private val isLocationServiceable: String
        get() {
            return if (SharedPrefsGetSet.getIsServiceable(mContext)) "YES"
            else "NO"
        }
}
