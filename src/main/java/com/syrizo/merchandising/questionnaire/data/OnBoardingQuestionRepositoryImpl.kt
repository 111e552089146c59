/*
 * Implements the repository on top of SharedPrefs, with a fixed key for each value. Reads turn
 * stored JSON into objects with Gson, and writes store values under the same keys. A request saved
 * by setQuestionnaireRequest is read back and parsed by getQuestionnaireRequest.
 */
package com.syrizo.merchandising.questionnaire.data

import com.google.gson.Gson
import com.syrizo.global.SharedPrefs

import javax.inject.Inject

class OnBoardingQuestionRepositoryImpl @Inject constructor(
    private val sharedPrefs: SharedPrefs
) : OnBoardingQuestionRepository {
    override fun getQuestionsPrefRemoteConfig(): OnBoardingQuestionnaireResponse? {
        val questionsPref = sharedPrefs.getPrefs("ONBOARDING_QUESTIONS", "")
        // An empty or null stored value yields null instead of a parse; malformed JSON makes Gson
        // throw.
        return if (questionsPref.isNullOrEmpty()) null else Gson().fromJson(
            questionsPref,
            OnBoardingQuestionnaireResponse::class.java
        )
    }

    override fun getHPLayoutWidgetID(): String? {
        return sharedPrefs.getPrefs("homepagelayoutid", "")
    }

    /**
     * Stores the string as given, so callers must pass JSON shaped like
     * HomePageQuestionnaireRequest for the getter to parse it.
     */
    override fun setQuestionnaireRequest(data: String) {
        sharedPrefs.setPrefsData(
            "questionnaireRequest" to data
        )
    }

    override fun getQuestionnaireRequest(): HomePageQuestionnaireRequest? {
        val data = sharedPrefs.getPrefs("questionnaireRequest", "")
        // Same null-on-empty rule as the config read.
        return if (data.isNullOrEmpty()) null else Gson().fromJson(
            data,
            HomePageQuestionnaireRequest::class.java
        )
    }

    override fun setOnBoardVideoSeen(value: Boolean) {
        sharedPrefs.setPrefsData(
            "is_onboard_video_seen" to value
        )
    }
}
