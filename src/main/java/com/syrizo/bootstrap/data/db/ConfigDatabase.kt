/*
 * Suspending store for one JSON config; reads return a Result.
 */
package com.syrizo.bootstrap.data.db

import com.google.gson.JsonObject

interface ConfigDatabase {
    suspend fun setConfig(config: JsonObject)

    suspend fun getConfig(): Result<JsonObject>
}
