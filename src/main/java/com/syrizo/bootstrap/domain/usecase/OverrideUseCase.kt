/*
 * Reads configuration values through an override layer placed over remote config and experiment
 * sources. fetch refreshes the three repositories concurrently and publishes experiment
 * allocations to XpPlatformABExperiment. Each getter asks overrideRepo first, but only while
 * isEnabled is true. When the override returns null, the getter falls back to the remote source.
 */
package com.syrizo.bootstrap.domain.usecase

import com.google.gson.JsonObject
import com.syrizo.bootstrap.domain.model.Experiment
import com.syrizo.bootstrap.domain.repo.ConfigRepo
import com.syrizo.bootstrap.domain.repo.ExperimentRepo
import com.syrizo.bootstrap.domain.repo.OverrideRepo
import com.syrizo.bootstrap.domain.repo.RemoteConfigRepo
import com.syrizo.logger.ExceptionLogger
import com.syrizo.xp_ab_experiment.XpPlatformABExperiment
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import org.json.JSONObject

@Singleton
class OverrideUseCase @Inject constructor(
    private val configRepo: ConfigRepo,
    private val overrideRepo: OverrideRepo,
    private val experimentRepo: ExperimentRepo,
    private val exceptionLogger: ExceptionLogger,
    private val remoteConfigRepo: RemoteConfigRepo
) {

    suspend fun fetch() {
        // coroutineScope returns only after all three jobs finish; if one throws, the others are
        // cancelled and the exception leaves fetch.
        coroutineScope {
            listOf(
                async { configRepo.fetch() },
                async { remoteConfigRepo.fetch() },
                async {
                    experimentRepo.fetch().map {
                        // With overrides enabled, the fetched allocations are ignored and the
                        // override experiments are published instead; a null element yields an
                        // empty allocation list.
                        XpPlatformABExperiment.setABExperiment(
                            if (overrideRepo.isEnabled())
                                overrideRepo.getExperiments()
                            else
                                it?.experimentAllocations.orEmpty()
                        )
                    }
                }
            ).awaitAll()
        }
    }

    @Deprecated("Deprecated")
    internal fun getBooleanLegacy(key: String): Boolean {
        // A missing or unparseable configuration string is logged and treated as null, so every
        // key reads as false until overrides apply.
        val jsonObject: JSONObject? = try {
            JSONObject(remoteConfigRepo.getString("android_app_configuration"))
        } catch (t: Throwable) {
            exceptionLogger.catch(t)
            null
        }

        // Enabled when the configured value for the key does not exceed this build's number
        var booleanValue = jsonObject?.has(key)
            .takeIf { it == true }
            ?.let { jsonObject?.getInt(key) ?: 0 <= 326 } ?: false

        // An override replaces the computed value either way: a config value of 300 gives true and
        // 400 gives false, and an override of false turns both into false.
        if (overrideRepo.isEnabled()) {
            overrideRepo.getBoolean(key)?.let { booleanValue = it }
        }

        return booleanValue
    }

    fun getLong(key: String): Long {
        return if (overrideRepo.isEnabled())
            // If the override repo has no value for the key, the remote value is returned, so only
            // keys the override repo holds are changed.
            overrideRepo.getLong(key) ?: remoteConfigRepo.getLong(key)
        else
            remoteConfigRepo.getLong(key)
    }

    fun getDouble(key: String): Double {
        return if (overrideRepo.isEnabled())
            overrideRepo.getDouble(key) ?: remoteConfigRepo.getDouble(key)
        else
            remoteConfigRepo.getDouble(key)
    }

    fun getString(key: String): String {
        return if (overrideRepo.isEnabled())
            overrideRepo.getString(key) ?: remoteConfigRepo.getString(key)
        else
            remoteConfigRepo.getString(key)
    }

    fun getBoolean(key: String): Boolean {
        return if (overrideRepo.isEnabled())
            overrideRepo.getBoolean(key) ?: remoteConfigRepo.getBoolean(key)
        else
            remoteConfigRepo.getBoolean(key)
    }

    fun getExperiment(key: String): Experiment? {
        return if (overrideRepo.isEnabled())
            overrideRepo.getExperiment(key) ?: experimentRepo.getExperiment(key)
        else
            experimentRepo.getExperiment(key)
    }

    fun getJsonObject(key: String): JsonObject? {
        return if (overrideRepo.isEnabled()) overrideRepo.getJsonObject(key) ?: remoteConfigRepo.getJsonObject(key) else remoteConfigRepo.getJsonObject(key)
    }
}
