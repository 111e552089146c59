/*
 * Keeps the app's bootstrap config as one JSON object in memory. A background load from the local
 * database fills it at construction, and fetch later replaces it, writing the network copy to the
 * database before swapping it in. The startup load applies only while the in-memory object is
 * still empty, so a network result that lands first is not overwritten by the older cached copy.
 * Payment keys are read from the remote-config repository instead, and the splash media is parsed
 * from the held JSON.
 */
package com.syrizo.bootstrap.data.repo

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.syrizo.bootstrap.data.db.ConfigDatabase
import com.syrizo.bootstrap.data.model.SplashScreenMediaDto
import com.syrizo.bootstrap.data.service.BootstrapService
import com.syrizo.bootstrap.domain.model.SplashScreenMedia
import com.syrizo.bootstrap.domain.repo.ConfigRepo
import com.syrizo.bootstrap.domain.repo.RemoteConfigRepo
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Singleton
class ConfigRepoImpl @Inject constructor(
    private val configDatabase: ConfigDatabase,
    private val remoteConfigRepo: RemoteConfigRepo,
    private val bootstrapService: BootstrapService
) : ConfigRepo {

    companion object {
        private const val KEY_AMAZON_PAY_CLIENT_ID = "AmazonPay_ClientId"
        private const val KEY_RAZOR_PAY_API_KEY = "RazorPay_ApiKey"
        private const val KEY_SPLASH_SCREEN = "splashScreen"
    }

    /**
     * Volatile so that getters on other threads see the object swapped in by fetch or by the
     * startup load.
     */
    @Volatile
    private var config: JsonObject = JsonObject()

    init {
        CoroutineScope(Dispatchers.IO).launch {
            configDatabase.getConfig().onSuccess { config ->
                synchronized(this@ConfigRepoImpl) {
                    // The emptiness check and the set run under the same instance lock that
                    // setConfig takes (re-entrantly), so fetch cannot slip its value in between
                    // them.
                    if (this@ConfigRepoImpl.config.size() == 0) setConfig(config)
                }
            }
        }
    }

    override fun getAmazonPayClientId(): String {
        // A null or empty remote value falls back to the fixed string below.
        return with(remoteConfigRepo.getString(KEY_AMAZON_PAY_CLIENT_ID)) {
            if (isNullOrEmpty()) {
                "AMAZON_PAY_CLIENT_ID_PLACEHOLDER"
            } else this
        }
    }

    override fun getRazorPayApiKey(): String {
        return with(remoteConfigRepo.getString(KEY_RAZOR_PAY_API_KEY)) {
            if (isNullOrEmpty()) {
                "RAZORPAY_API_KEY_PLACEHOLDER"
            } else this
        }
    }

    // On a network failure the cached config is loaded and its result returned instead.
    override suspend fun fetch(): Result<JsonObject> {
        return bootstrapService.getConfig().fold(
            onSuccess = { config ->
                configDatabase.setConfig(config)
                setConfig(config)
                Result.success(config)
            },
            onFailure = {
                configDatabase.getConfig().onSuccess { config ->
                    setConfig(config)
                }
            }
        )
    }

    @Synchronized
    private fun setConfig(config: JsonObject) {
        this.config = config
    }

    override fun getSplashScreenMedia(): SplashScreenMedia {
        // An empty object when the key is missing, so the media comes back empty; Gson throws if
        // the value is not a JSON object.
        val splashScreenJson = config.getAsJsonObject(KEY_SPLASH_SCREEN) ?: JsonObject()
        // Each call parses the current config again with a new Gson instance, so the result always
        // reflects the latest swapped-in object.
        return Gson().fromJson(splashScreenJson, SplashScreenMediaDto::class.java)
            .toSplashScreenMedia()
    }
}
