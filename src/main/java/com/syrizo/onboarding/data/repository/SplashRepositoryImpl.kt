/*
 * Supplies the splash and onboarding data, both remote lookups and locally stored flags. Each flow
 * method builds a Retrofit service for a fixed base address and passes the request through
 * safeApiCall, which is inherited from BaseApiResponse. It then emits one ApiResult, and the
 * upstream work runs on the IO dispatcher. The other methods read and write keys in the injected
 * SharedPrefs, and their check, get and save methods share key strings. The A/B experiment lookup
 * differs in two ways: it is a plain suspend call, and it reads its customer flag from the same
 * prefs.
 */
package com.syrizo.onboarding.data.repository

import com.syrizo.authentication.model.UniversalLinkModel
import com.syrizo.global.SharedPrefs
import com.syrizo.network.ApiResult
import com.syrizo.network.BaseApiResponse
import com.syrizo.network.RetrofitApiService
import com.syrizo.onboarding.data.remote.model.GuestKeyModel
import com.syrizo.onboarding.data.remote.model.SingleABResponse
import com.syrizo.onboarding.data.remote.model.ThemeResponse
import com.syrizo.onboarding.data.remote.model.UniversalDeeplink
import com.syrizo.onboarding.data.remote.model.VersionSupportResponse
import com.syrizo.onboarding.data.remote.model.VersionSupported
import com.syrizo.onboarding.domain.model.AppVersionsReqModel
import com.syrizo.onboarding.domain.repository.SplashRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class SplashRepositoryImpl @Inject constructor(
    private val prefs: SharedPrefs
) : BaseApiResponse(), SplashRepository {
    /**
     * The flow is cold, so nothing is sent until it is collected. Each collection creates a new
     * service and repeats the request.
     */
    override fun getVersionSupport(appVersions: AppVersionsReqModel): Flow<ApiResult<VersionSupportResponse>> {
        return flow {
            emit(
                safeApiCall {
                    RetrofitApiService.create("https://node2.api.example/api/")
                        .getVersionSupport(appVersions)
                }
            )
        }.flowOn(Dispatchers.IO)
    }

    /**
     * This follows the same single-emission pattern as getVersionSupport and uses the same base
     * address.
     */
    override fun getGuestKey(): Flow<ApiResult<GuestKeyModel>> {
        return flow {
            emit(
                safeApiCall {
                    RetrofitApiService.create("https://node2.api.example/api/")
                        .getGuestKey()
                }
            )
        }.flowOn(Dispatchers.IO)
    }

    override fun getThemeDetails(): Flow<ApiResult<ThemeResponse>> {
        return flow {
            emit(
                safeApiCall {
                    RetrofitApiService.create("https://node2.api.example/api/")
                        .getThemeDetails()
                }
            )
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Only this flow method uses a different base address from the others. Otherwise it follows
     * the same emit-once pattern on the IO dispatcher.
     */
    override fun getUniversalLink(universalDeeplink: UniversalDeeplink): Flow<ApiResult<UniversalLinkModel>> {
        return flow {
            emit(
                safeApiCall {
                    RetrofitApiService.create("https://links.api.example/")
                        .getUniversalLink(universalDeeplink)
                }
            )
        }.flowOn(Dispatchers.IO)
    }

    /**
     * This returns true when the stored key is null or empty, so true means no customer key is
     * saved. An empty string is also the default when the key is absent.
     */
    override fun checkCustomerKey(): Boolean {
        val keyData = prefs.getPrefs("customerKey", "")
        return keyData.isNullOrEmpty()
    }

    /**
     * The Elvis fallback makes the result non-null, so a missing or null key comes back as "".
     */
    override fun getCustomerKey(): String {
        return prefs.getPrefs("customerKey", "") ?: ""
    }

    override fun getHubId(): String {
        return prefs.getPrefs("hubId", "") ?: ""
    }

    /**
     * The three values go into three separate keys, one write each. A reader of these prefs may
     * therefore see them change one at a time rather than together.
     */
    override fun saveAppUpdateData(versionSupported: VersionSupported) {
        // A response without an action removes update_action (a null value removes the key).
        prefs.setPrefsData(Pair("is_supported", versionSupported.isSupported))
        prefs.setPrefsData(
            Pair(
                "days_to_park", versionSupported.daysToPark
            )
        )
        prefs.setPrefsData(
            Pair(
                "update_action", versionSupported.action
            )
        )
    }

    override fun saveAppThemeNumber(themeId: String) {
        prefs.setPrefsData(Pair("new_theme_number", themeId))
    }

    override fun checkDeviceIdInPrefs(): Boolean {
        return prefs.checkSharedPrefs("deviceId")
    }

    override fun saveDeviceId(deviceId: String) {
        prefs.setPrefsData(Pair("deviceId", deviceId))
    }

    override fun checkLoadingFirstTime(): Boolean {
        return prefs.checkSharedPrefs("LoadingFirstTime")
    }

    /**
     * The caller's default is used twice: once as the prefs default for a missing key, and again
     * if the read returns null.
     */
    override fun getLoadingFirstTime(defaultValue: String): String {
        val isLoadingFirstTime = prefs.getPrefs("LoadingFirstTime", defaultValue)
        return isLoadingFirstTime ?:defaultValue
    }

    override fun saveLoadingFirstTime(loadingValue: String) {
        prefs.setPrefsData(Pair("LoadingFirstTime", loadingValue))
    }

    override fun savePressedOk(value: String) {
        prefs.setPrefsData(Pair("PressedOk", value))
    }
    override fun saveRewardPopup(rewardPopupValue: Boolean) {
        prefs.setPrefsData(Pair("RewardPopup", rewardPopupValue))
    }

    /**
     * Unlike the flow methods, this call is not wrapped in safeApiCall. Any error from the request
     * therefore reaches the suspend caller directly. The first argument is the stored
     * isNewCustomer value, or "" when it is missing.
     */
    override suspend fun getIngressABExperiment(appVersion: String): SingleABResponse {
        return RetrofitApiService.create("https://xp.api.example/")
            .getIngressABExperiment(
                prefs.getPrefs("isNewCustomer", "") ?: "",
                "android,",
                appVersion
            )
    }

    override fun setFloatingNudgeCountUpdationAllowed(value: Boolean) {
        prefs.setPrefsData(Pair("update_floating_nudge_count", value))
    }

    override fun setIngressDisplayValue(value: Boolean) {
        prefs.setPrefsData(Pair("onboarding_ingress_exp", value))
    }

    /**
     * This defaults to true when the key has never been written. After setFirstLaunchComplete
     * stores false under the same key, this returns false.
     */
    override fun isFirstLaunch(): Boolean {
        return prefs.getPrefs(KEY_FIRST_LAUNCH, true)
    }

    override fun setFirstLaunchComplete() {
        prefs.setPrefsData(KEY_FIRST_LAUNCH to false)
    }

    /**
     * KEY_FIRST_LAUNCH is kept in one constant so that isFirstLaunch and setFirstLaunchComplete
     * always use the same key.
     */
    companion object {
        const val KEY_FIRST_LAUNCH = "is_first_launch"
    }
}
