/*
 * Hilt-injected layer between the questionnaire UI and OnBoardingQuestionRepository: it reads the
 * questionnaire config and layout ID, saves and returns the user's request, and records the video
 * flag. Only the config read also pushes its result to an observable holder.
 */
package com.syrizo.merchandising.questionnaire

import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.syrizo.merchandising.questionnaire.data.HomePageQuestionnaireRequest
import com.syrizo.merchandising.questionnaire.data.OnBoardingQuestionRepository
import com.syrizo.merchandising.questionnaire.data.OnBoardingQuestionnaireResponse
import com.syrizo.utils.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class OnBoardingQuestionViewModel @Inject constructor(
    private val onBoardingQuestionRepository: OnBoardingQuestionRepository
) : ViewModel() {

    /**
     * Set only by getQuestionsPrefRemoteConfig, so observers get nothing until that method runs;
     * the value it stores may be null.
     */
    var getQuestionsPrefRemoteConfigLivedata: MutableLiveData<OnBoardingQuestionnaireResponse> =
        MutableLiveData()

    fun getQuestionsPrefRemoteConfig(): OnBoardingQuestionnaireResponse? {
        val preference = onBoardingQuestionRepository.getQuestionsPrefRemoteConfig()
        getQuestionsPrefRemoteConfigLivedata.value = preference
        return preference
    }

    fun getHPLayoutWidgetID(): String {
        // A null ID from the repository becomes an empty string, so callers never handle null.
        return onBoardingQuestionRepository.getHPLayoutWidgetID() ?: ""
    }

    fun saveQuestionnaireRequest(onBoardingQuestionnaireSave: HomePageQuestionnaireRequest) {
        // The request is turned into a JSON string here, but getQuestionnaireRequest gets it back
        // already typed.
        onBoardingQuestionRepository.setQuestionnaireRequest(Gson().toJson(onBoardingQuestionnaireSave))
    }

    fun getQuestionnaireRequest(): HomePageQuestionnaireRequest? {
        return onBoardingQuestionRepository.getQuestionnaireRequest()
    }

    fun setOnBoardVideoSeen(isSeen: Boolean) {
        onBoardingQuestionRepository.setOnBoardVideoSeen(isSeen)
    }

}
