/*
 * Wraps Firebase Remote Config. The constructor installs defaults, fetch settings and this object
 * as the real-time update listener. fetch() pulls and activates values, and the getters read
 * whatever is currently active. Real-time updates are activated as soon as they arrive, so getter
 * results can change between calls even when fetch() is not called.
 */
package com.syrizo.bootstrap.data.repo

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.syrizo.bootstrap.domain.repo.RemoteConfigRepo
import com.syrizo.firebaseRemoteConfig.RemoteConfigUtils
import com.syrizo.logger.ExceptionLogger
import kotlinx.coroutines.tasks.await
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RemoteConfigRepoImpl @Inject constructor(
    private val remoteConfig: FirebaseRemoteConfig,
    private val remoteConfigUtils: RemoteConfigUtils,
    private val exceptionLogger: ExceptionLogger,
) : RemoteConfigRepo, ConfigUpdateListener {

    /**
     * Runs once for the singleton; the Tasks returned by the defaults and settings calls are not
     * awaited here.
     */
    init {
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(FETCH_INTERVAL)
            .setFetchTimeoutInSeconds(FETCH_TIMEOUT)
            .build()

        remoteConfig.apply {
            setDefaultsAsync(remoteConfigUtils.REMOTE_CONFIG_DEFAULTS)
            addOnConfigUpdateListener(this@RemoteConfigRepoImpl)
            setConfigSettingsAsync(configSettings)
        }
    }

    /**
     * Succeeds with the Boolean from fetchAndActivate, which is true when newly fetched values
     * were activated; the utils call runs only after that await returns without throwing.
     */
    override suspend fun fetch(): Result<Boolean> {
        return exceptionLogger.runCatching {
            val task = remoteConfig.fetchAndActivate().await()
            remoteConfigUtils.fetchAndActivateFirebaseConfig()
            return@runCatching task
        }
    }

    /**
     * Keys absent from the active config fall back to the defaults set in init, then to Firebase's
     * static default for the type.
     */
    override fun getLong(key: String): Long = remoteConfig.getLong(key)

    override fun getDouble(key: String): Double = remoteConfig.getDouble(key)

    override fun getString(key: String): String = remoteConfig.getString(key)

    override fun getBoolean(key: String): Boolean = remoteConfig.getBoolean(key)

    /**
     * Invalid JSON makes Gson throw; the exception is passed to exceptionLogger.catch and null is
     * returned instead.
     */
    override fun getJsonObject(key: String): JsonObject? {
        return try {
            Gson().fromJson(remoteConfig.getString(key), JsonObject::class.java)
        } catch (e: Exception) {
            exceptionLogger.catch(e)
            null
        }
    }

    /**
     * The activation Task is not awaited, and the keys listed in configUpdate are not inspected.
     */
    override fun onUpdate(configUpdate: ConfigUpdate) {
        remoteConfig.activate()
    }

    override fun onError(error: FirebaseRemoteConfigException) = Unit

    companion object {
        /**
         * One hour in seconds; fetches made within this interval of the last successful one are
         * served from the cache.
         */
        private const val FETCH_INTERVAL: Long = 60 * 60
        private const val FETCH_TIMEOUT: Long = 120
    }

}
