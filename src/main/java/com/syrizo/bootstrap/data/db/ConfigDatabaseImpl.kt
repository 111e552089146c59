/*
 * Keeps one JSON config in a DataStore: each write replaces it and each read takes the first
 * emitted value.
 */
package com.syrizo.bootstrap.data.db

import androidx.datastore.core.DataStore
import com.google.gson.JsonObject
import com.syrizo.logger.ExceptionLogger
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull

class ConfigDatabaseImpl @Inject constructor(
    private val dataStore: DataStore<JsonObject>,
    private val exceptionLogger: ExceptionLogger,
) : ConfigDatabase {

    override suspend fun getConfig(): Result<JsonObject> {
        // If the data flow ends with no value, the !! throws inside runCatching, so callers get a
        // failed Result.
        return exceptionLogger.runCatching { dataStore.data.firstOrNull()!! }
    }

    override suspend fun setConfig(config: JsonObject) {
        dataStore.updateData { config }
    }
}
