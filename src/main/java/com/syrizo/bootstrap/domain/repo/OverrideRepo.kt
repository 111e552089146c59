/*
 * Contract for an override layer with an on/off switch, a password, the experiment DTO list and
 * typed lookups by key. Every lookup returns a nullable type.
 */
package com.syrizo.bootstrap.domain.repo

import com.google.gson.JsonObject
import com.syrizo.bootstrap.data.model.ExperimentDto
import com.syrizo.bootstrap.domain.model.Experiment

interface OverrideRepo {
    fun isEnabled(): Boolean
    fun setEnabled(enabled: Boolean)
    fun getExperiments(): List<ExperimentDto>
    val password: String
    fun getExperiment(key: String): Experiment?
    fun getBoolean(key: String): Boolean?
    fun getString(key: String): String?
    fun getLong(key: String): Long?
    fun getDouble(key: String): Double?
    fun getJsonObject(key: String): JsonObject?
}
