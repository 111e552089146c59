/*
 * Wires the experiment layer into the app-wide Hilt graph by binding the service, database and
 * repository implementations to their interfaces. It also provides one DataStore that keeps an
 * optional ExperimentsDto as JSON text in an app file. Gson converts on read and write, and
 * ExceptionLogger catches failures, so consumers must handle a null DTO.
 */
package com.syrizo.bootstrap

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.dataStoreFile
import com.google.gson.Gson
import com.syrizo.bootstrap.data.db.ExperimentDatabase
import com.syrizo.bootstrap.data.db.ExperimentDatabaseImpl
import com.syrizo.bootstrap.data.model.ExperimentsDto
import com.syrizo.bootstrap.data.repo.ExperimentRepoImpl
import com.syrizo.bootstrap.data.service.BootstrapService
import com.syrizo.bootstrap.data.service.BootstrapServiceImpl
import com.syrizo.bootstrap.domain.repo.ExperimentRepo
import com.syrizo.logger.ExceptionLogger
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.io.InputStream
import java.io.OutputStream
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@Module
@InstallIn(SingletonComponent::class)
abstract class ExperimentModule {
    @Binds
    abstract fun bindsBootstrapService(experimentServiceImpl: BootstrapServiceImpl): BootstrapService

    @Binds
    abstract fun bindsExperimentDatabase(experimentDatabaseImpl: ExperimentDatabaseImpl): ExperimentDatabase

    @Binds
    abstract fun bindsExperimentRepository(experimentRepositoryImpl: ExperimentRepoImpl): ExperimentRepo

    companion object {
        /**
         * DataStore allows only one active instance per file, which is why the provider below is a
         * singleton.
         */
        private const val KEY_EXPERIMENTS_JSON = "experiments.json"

        @Singleton
        @Provides
        fun providesExperimentsDataStore(
            @ApplicationContext context: Context,
            exceptionLogger: ExceptionLogger,
        ): DataStore<ExperimentsDto?> {
            // One Gson instance serves both reading and writing.
            val gson = Gson()
            return DataStoreFactory.create(
                serializer = object : Serializer<ExperimentsDto?> {
                    // DataStore returns this when the file does not exist yet.
                    override val defaultValue: ExperimentsDto? = null

                    // Unreadable data is logged and read as null
                    override suspend fun readFrom(input: InputStream): ExperimentsDto? {
                        return exceptionLogger.runCatching {
                            // The whole stream is decoded as UTF-8 text before parsing.
                            gson.fromJson(input.readBytes().decodeToString(), ExperimentsDto::class.java)
                        }.getOrNull()
                    }

                    // A null value is written as zero bytes, so clearing the value leaves an empty
                    // file.
                    override suspend fun writeTo(t: ExperimentsDto?, output: OutputStream) {
                        // Exceptions are logged and not rethrown, so DataStore does not see a
                        // failed write.
                        exceptionLogger.runCatching {
                            output.write(
                                (t?.let { gson.toJson(it) } ?: "").encodeToByteArray(),
                            )
                        }
                    }
                },
                corruptionHandler = ReplaceFileCorruptionHandler { null },
                scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
                produceFile = {
                    context.dataStoreFile(KEY_EXPERIMENTS_JSON)
                },
            )
        }
    }
}
