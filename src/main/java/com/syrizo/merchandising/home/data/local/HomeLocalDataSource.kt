/*
 * Reads home-screen flags, ids and cached data from the injected SharedPrefs, and writes two of
 * them back. Each property looks up its key again on every access. Stored JSON for the
 * questionnaire request and the onboarding questions is parsed with a new Gson on each read. The
 * only writes are the notification permission count and the experiment variant type.
 */
package com.syrizo.merchandising.home.data.local

import com.google.gson.Gson
import com.syrizo.global.SharedPrefs
import com.syrizo.merchandising.questionnaire.data.HomePageQuestionnaireRequest
import com.syrizo.merchandising.questionnaire.data.OnBoardingQuestionnaireResponse
import javax.inject.Inject

class HomeLocalDataSource @Inject constructor(private val sharedPrefs: SharedPrefs) {

    /**
     * Writes the key that notificationPermissionCount reads, which returns 0 until this has been
     * called.
     */
    fun setNotificationPermissionCount(count: Int) {
        sharedPrefs.setPrefsData("notificationPermissionAsked" to count)
    }

    val notificationPermissionCount: Int
        get() = sharedPrefs.getPrefs("notificationPermissionAsked", 0)

    /**
     * True only when both flags are true. Each flag defaults to true when absent, so discovery
     * stays on unless one of them is stored as false.
     */
    val homePageDiscoveryEnabled: Boolean
        get() = (sharedPrefs.getPrefs("flag_feature_homepage_v2_discovery", true) && sharedPrefs.getPrefs("ANDROID_PDP_BFF", true))


    /**
     * A missing or empty stored string gives a default-constructed request rather than null, so a
     * first launch still gets an object to fill in.
     */
    val questionnaireRequest: HomePageQuestionnaireRequest?
        get() {
            val questionnaireSavedData = sharedPrefs.getPrefs("questionnaireRequest", "")
            return if (!questionnaireSavedData.isNullOrEmpty()) {
                Gson().fromJson(questionnaireSavedData, HomePageQuestionnaireRequest::class.java)
            } else {
                HomePageQuestionnaireRequest()
            }
        }

    /**
     * Unlike questionnaireRequest, missing or empty stored data gives null here, so callers must
     * handle having no questions.
     */
    val questionnaireQuestions: OnBoardingQuestionnaireResponse?
        get() {
            val questions = sharedPrefs.getPrefs("ONBOARDING_QUESTIONS", "")
            return if (questions.isNullOrEmpty()) {
                null
            } else
                Gson().fromJson(questions, OnBoardingQuestionnaireResponse::class.java)
        }


    /**
     * Called with no argument, it stores "NA" as the variant.
     */
    fun saveXpExperimentVariantType(variantType: String = "NA") {
        sharedPrefs.setPrefsData("xp_experiment_variant_type" to variantType)
    }

    val isOnboardVideoSeen: Boolean
        get() = sharedPrefs.getPrefs("is_onboard_video_seen", false)


    fun isHomePostApiEnabled(): Boolean {
        return sharedPrefs.getPrefs("is_home_post_api_enabled", true)
    }

    fun isQuestionnaireEnable(): Boolean {
        return sharedPrefs.getPrefs("IS_QUESTIONNAIRE_ENABLE", true)
    }

    /**
     * The default string is spelled "vistor", so any caller comparing against it must use that
     * exact spelling.
     */
    val userType: String?
        get() = sharedPrefs.getPrefs("user_type", "vistor")

    val homeIngressDisplayValue: Boolean
        get() = sharedPrefs.getPrefs("onboarding_ingress_exp", false)

    /**
     * The elvis turns a null from getPrefs into an empty string, so callers test for emptiness
     * rather than null.
     */
    val defaultHomePageResponse: String
        get() = sharedPrefs.getPrefs("default_homepage_widget", "") ?: ""

    val isDefaultHomePageResponseEnabled: Boolean
        get() = sharedPrefs.getPrefs("is_nightswatch_backup_data_enabled", false)

    val customerKey: String
        get() = sharedPrefs.getPrefs("customerKey", "") ?: ""

    val hubId: String
        get() = sharedPrefs.getPrefs("hubId", "") ?: ""


    val isInfinitiAcive: Boolean
        get() {
            val infinitiStatus = sharedPrefs.getPrefs("infiniti_status", "NON_MEMBER")
            // The match ignores case, so "expiring" or "ACTIVE" gives true. The default
            // "NON_MEMBER" and any other status give false.
            return infinitiStatus.equals("Active", true) || infinitiStatus.equals("Expiring", true)
        }
}
