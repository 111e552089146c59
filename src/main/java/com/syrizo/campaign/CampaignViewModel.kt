/*
 * Holds the campaign's animation URL, button text and button delay as Compose state, filled by a
 * background fetch from the repository. Callers start getCampaign and then read the fields, which
 * keep their initial values until the request finishes.
 */
package com.syrizo.campaign

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class CampaignViewModel @Inject constructor(private val campaignRepository: CampaignRepository) :
    ViewModel() {

    var lottieUrl: MutableState<String> = mutableStateOf("")
    var buttonText: MutableState<String> = mutableStateOf("")
    /**
     * Stays at Long.MAX_VALUE until a fetch completes, then becomes the campaign's delay or 0.
     */
    var buttonDelay: MutableLongState = mutableLongStateOf(Long.MAX_VALUE)

    fun getCampaign(pageName: String, isAutoPopUp: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            // A failed request resets the values to their empty defaults
            campaignRepository.getCampaign(pageName.uppercase(), isAutoPopUp).getOrNull().let {
                buttonText.value = it?.ctaText.orEmpty()
                lottieUrl.value = it?.lottieUrl.orEmpty()
                buttonDelay.longValue = it?.ctaPopupDelay ?: 0L
            }
        }
    }
}
