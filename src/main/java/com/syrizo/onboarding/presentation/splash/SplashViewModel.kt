/*
 * Starts repository calls in viewModelScope, which are cancelled when the ViewModel is cleared,
 * and routes their results to one of three places. Guest key and universal link results are pushed
 * to LiveData for the UI to observe. Version support, theme id and the ingress display flag are
 * written back through SplashRepository. Giveaway slider data goes to static fields on
 * OnboardConstant. The remaining methods are synchronous reads and writes of stored flags, device
 * id and customer key.
 */
package com.syrizo.onboarding.presentation.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syrizo.authentication.model.UniversalLinkModel
import com.syrizo.merchandising.home.domain.repository.GiveawayRepository
import com.syrizo.network.ApiResult
import com.syrizo.onboarding.data.remote.model.GuestKeyModel
import com.syrizo.onboarding.data.remote.model.UniversalDeeplink
import com.syrizo.onboarding.domain.model.AppVersionsReqModel
import com.syrizo.onboarding.domain.repository.SplashRepository
import com.syrizo.onboarding.util.OnboardConstant
import com.syrizo.utils.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val splashRepository: SplashRepository,
    private val giveawayRepository: GiveawayRepository,
) : ViewModel() {

    /**
     * Written with postValue, so if several results are posted before the main thread runs, only
     * the last one reaches observers.
     */
    private val _guestKeyLiveData: MutableLiveData<ApiResult<GuestKeyModel>> = MutableLiveData()
    val guestKeyLiveData: LiveData<ApiResult<GuestKeyModel>> = _guestKeyLiveData.asLiveData()

    private val _universalLinkLiveData: MutableLiveData<ApiResult<UniversalLinkModel>> =
        MutableLiveData()
    val universalLinkLiveData: LiveData<ApiResult<UniversalLinkModel>> =
        _universalLinkLiveData.asLiveData()

    fun getGuestKey() {
        viewModelScope.launch {
            // collectLatest cancels the previous block when a new result arrives, but the block
            // only posts, so in practice every emission is handed to postValue.
            splashRepository.getGuestKey().collectLatest { result ->
                _guestKeyLiveData.postValue(result)
            }
        }
    }

    fun getVersionSupport(userVersionCode: String, latestAppVersion: String) {
        viewModelScope.launch {
            val body = AppVersionsReqModel(userVersionCode, latestAppVersion)
            // Results whose data or versionSupported is null, such as loading or error states, are
            // skipped, so the last saved value stays in place.
            splashRepository.getVersionSupport(body).collect { result ->
                val isSupported = result.data?.versionSupported
                if (isSupported != null) {
                    splashRepository.saveAppUpdateData(isSupported)
                }
            }
        }
    }

    fun getIngressABExperiment(appVersion: String) {
        viewModelScope.launch {
            try {
                // This is a direct suspend call rather than a flow. Any exception is printed and
                // swallowed, which leaves the stored display flag unchanged. A non-null result
                // whose configuration or display is null stores false.
                val result = splashRepository.getIngressABExperiment(appVersion)
                if (result != null) {
                    splashRepository.setIngressDisplayValue(result.data?.configuration?.display ?: false)
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    fun getThemeDetails() {
        viewModelScope.launch {
            // Every emission writes a theme id. An emission without data stores the fixed default
            // id, and a later emission with data overwrites it.
            splashRepository.getThemeDetails().collect { result ->
                result.data?.data?.let { themeData ->
                    splashRepository.saveAppThemeNumber(themeData.themeId)
                } ?: splashRepository
                    .saveAppThemeNumber("627e144485ad1f68fd9fb092") // default theme when none is returned
            }
        }
    }

    fun getUniversalLink(universalDeeplink: UniversalDeeplink) {
        viewModelScope.launch {
            splashRepository.getUniversalLink(universalDeeplink).collect { result ->
                _universalLinkLiveData.value = result
            }
        }
    }

    fun setDeviceId(deviceId: String) {
        // Only the first device id given is kept, and later calls are no-ops.
        if (!splashRepository.checkDeviceIdInPrefs()) {
            splashRepository.saveDeviceId(deviceId)
        }
    }

    fun setSharePrefConfig() {
        splashRepository.savePressedOk("Not")
        splashRepository.saveRewardPopup(false)
    }

    fun checkCustomerKey() : Boolean {
        return splashRepository.checkCustomerKey()
    }

    fun checkIsLaunchFirstTime(): Boolean {
        return splashRepository.getLoadingFirstTime() == "0"
    }

    /**
     * If a value is already stored, it is rewritten unchanged and false is returned. On a fresh
     * store, "1" is saved and true is returned.
     */
    fun setLaunchFirstTime(): Boolean {
        return if (splashRepository.checkLoadingFirstTime()) {
            splashRepository.saveLoadingFirstTime(splashRepository.getLoadingFirstTime())
            false
        } else {
            splashRepository.saveLoadingFirstTime("1")
            true
        }
    }

    fun getHomeGiveawayBottomSlider() {
        // Nothing is requested when there is no customer key. The key is read again when the
        // request is built.
        if (splashRepository.getCustomerKey().isNotEmpty()) {
            viewModelScope.launch {
                giveawayRepository.getGiveawayBottomSlider(
                    splashRepository.getCustomerKey(),
                    splashRepository.getHubId()
                ).collect { result ->
                    when (result) {
                        is ApiResult.Success -> {
                            // Only a Success with non-null data updates the shared globals and
                            // turns the auto slider on. Other results leave the earlier values in
                            // place.
                            result.data?.let {
                                OnboardConstant.homeGiveawayBottomSliderData = it
                                OnboardConstant.isShowGiveawayAutoBottomSlider = true
                            }
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
    }

    fun setFloatingNudgeCountUpdationAllowed(value: Boolean) {
        splashRepository.setFloatingNudgeCountUpdationAllowed(value)
    }

    fun isFirstLaunch(): Boolean = splashRepository.isFirstLaunch()

    fun setFirstLaunchComplete() {
        splashRepository.setFirstLaunchComplete()
    }
}
