/*
 * Remote config contract: fetch returns a Result<Boolean>, and the getters are non-null except
 * getJsonObject.
 */
package com.syrizo.bootstrap.domain.repo

import com.google.gson.JsonObject

interface RemoteConfigRepo {
    suspend fun fetch(): Result<Boolean>
    fun getBoolean(key: String): Boolean
    fun getString(key: String): String
    fun getLong(key: String): Long
    fun getDouble(key: String): Double
    fun getJsonObject(key: String): JsonObject?
}
