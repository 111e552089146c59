/*
 * Parses a JSON blob of hardcoded overrides, read from remote config, once when the object is
 * built, and serves typed config values and experiments from it. The fields are filled in
 * initializers, so values fetched or activated later do not reach these getters while this
 * singleton lives. A local preference under the same key holds an on/off flag that the getters
 * here never check.
 */
package com.syrizo.bootstrap.data.repo

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.syrizo.bootstrap.data.mapper.toExperiment
import com.syrizo.bootstrap.data.model.ExperimentDto
import com.syrizo.bootstrap.data.model.OverrideDto
import com.syrizo.bootstrap.domain.model.Experiment
import com.syrizo.bootstrap.domain.repo.OverrideRepo
import com.syrizo.global.SharedPrefs
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OverrideRepoImpl @Inject constructor(
    private val remoteConfig: FirebaseRemoteConfig,
    private val sharedPrefs: SharedPrefs,
) : OverrideRepo {

    private val override: String = remoteConfig.getString(KEY_HARDCODE_OVERRIDES)

    /**
     * Malformed JSON is swallowed and leaves json null, so every getter below returns null and
     * both experiment lookups come back empty.
     */
    private val json = runCatching {
        Gson().fromJson(override, OverrideDto::class.java)
    }.getOrNull()

    /**
     * Keyed by experimentName; when two entries share a name, associate keeps the later one.
     */
    private val experiments = json?.experimentOverrides
        ?.associate { it.experimentName to it.toExperiment() }
        .orEmpty()

    /**
     * Read from local storage, not remote config, even though it uses the same key string.
     */
    override fun isEnabled(): Boolean =
        sharedPrefs.getPrefs(KEY_HARDCODE_OVERRIDES, false)

    override fun setEnabled(enabled: Boolean) {
        sharedPrefs.setPrefsData(KEY_HARDCODE_OVERRIDES to enabled)
    }

    /**
     * Read from remote config on each access, unlike the override blob.
     */
    override val password: String
        get() = remoteConfig.getString(KEY_PASSWORD)

    /**
     * A missing key yields null, but a present value Gson cannot convert, such as an object or a
     * JSON null, makes this throw.
     */
    override fun getLong(key: String): Long? = json?.remoteConfigOverrides?.get(key)?.asLong

    override fun getDouble(key: String): Double? = json?.remoteConfigOverrides?.get(key)?.asDouble

    override fun getString(key: String): String? = json?.remoteConfigOverrides?.get(key)?.asString

    override fun getBoolean(key: String): Boolean? = json?.remoteConfigOverrides?.get(key)?.asBoolean

    override fun getExperiment(key: String): Experiment? = experiments[key]

    override fun getExperiments(): List<ExperimentDto> {
        return json?.experimentOverrides.orEmpty()
    }

    override fun getJsonObject(key: String): JsonObject? = json?.remoteConfigOverrides?.get(key)?.asJsonObject

    companion object {
        private const val KEY_HARDCODE_OVERRIDES = "hardcode_overrides"
        private const val KEY_PASSWORD = "debug_drawer_password"
    }

}
