/*
 * Keeps one ExperimentsDto in a DataStore: each write overwrites it and each read takes the first
 * emitted snapshot.
 */
package com.syrizo.bootstrap.data.db

import androidx.datastore.core.DataStore
import com.syrizo.bootstrap.data.model.ExperimentsDto
import com.syrizo.logger.ExceptionLogger
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull

class ExperimentDatabaseImpl @Inject constructor(
    private val dataStore: DataStore<ExperimentsDto>,
    private val exceptionLogger: ExceptionLogger,
) : ExperimentDatabase {

    override suspend fun getExperiments(): Result<ExperimentsDto> {
        return exceptionLogger.runCatching {
            // The !! throws when the flow ends empty, which turns into a failed Result.
            dataStore.data.firstOrNull()!!
        }
    }

    override suspend fun setExperiments(experiments: ExperimentsDto) {
        // The transform ignores the current value, so the new snapshot replaces the old one rather
        // than merging with it.
        dataStore.updateData { experiments }
    }
}
