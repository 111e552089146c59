package com.syrizo.onboarding.domain.repository

import com.syrizo.authentication.model.UniversalLinkModel
import com.syrizo.network.ApiResult
import com.syrizo.onboarding.data.remote.model.GuestKeyModel
import com.syrizo.onboarding.data.remote.model.SingleABResponse
import com.syrizo.onboarding.data.remote.model.ThemeResponse
import com.syrizo.onboarding.data.remote.model.UniversalDeeplink
import com.syrizo.onboarding.data.remote.model.VersionSupportResponse
import com.syrizo.onboarding.data.remote.model.VersionSupported
import com.syrizo.onboarding.domain.model.AppVersionsReqModel
import kotlinx.coroutines.flow.Flow

/**
 * Interface defining data operations related to splash-screen functionality.
 */
interface SplashRepository {

    /**
     * Retrieves the ingress A/B experiment for the given app version.
     *
     * @return [SingleABResponse] describing the experiment, or null.
     */
    suspend fun getIngressABExperiment(appVersion: String): SingleABResponse?

    /**
     * Fetches active theme configuration.
     */
    fun getThemeDetails(): Flow<ApiResult<ThemeResponse>>

    /**
     * Persists the recently selected theme identifier.
     *
     * @param themeId Theme identifier to store.
     */
    fun saveAppThemeNumber(themeId: String)

    /**
     * Retrieves a guest access key for anonymous experiences.
     */
    fun getGuestKey(): Flow<ApiResult<GuestKeyModel>>

    /**
     * Customer-key and first-launch state are read and written synchronously rather than through
     * Flow.
     */
    fun checkCustomerKey():Boolean
    fun getCustomerKey():String
    fun isFirstLaunch():Boolean
    fun setFirstLaunchComplete()

    fun checkDeviceIdInPrefs():Boolean
    /**
     * Ingress display and floating-nudge permission have setters only; nothing here reads them
     * back.
     */
    fun setIngressDisplayValue(value: Boolean)
    /**
     * Loading-first-time state is stored as a String; callers that omit defaultValue pass "0".
     */
    fun getLoadingFirstTime(defaultValue: String = "0"): String
    fun saveLoadingFirstTime(loadingValue: String)
    fun setFloatingNudgeCountUpdationAllowed(value: Boolean)
    fun saveDeviceId(deviceId: String)
    fun savePressedOk(value: String)
    fun checkLoadingFirstTime(): Boolean
    fun saveRewardPopup(rewardPopupValue: Boolean)
    fun getHubId():String
    /**
     * Sends both the user's and the latest app version in one request body; the result arrives
     * through the returned Flow.
     */
    fun getVersionSupport(appVersions: AppVersionsReqModel): Flow<ApiResult<VersionSupportResponse>>
    fun getUniversalLink(universalDeeplink: UniversalDeeplink): Flow<ApiResult<UniversalLinkModel>>
    fun saveAppUpdateData(versionSupported: VersionSupported)
}
