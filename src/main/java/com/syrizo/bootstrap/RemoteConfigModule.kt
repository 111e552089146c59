/*
 * Wires the config layer into Hilt's singleton graph by binding the three repo and database
 * interfaces to their Impl classes. The companion supplies one DataStore that holds the cached
 * config JSON, together with the Firebase Remote Config instance. The DataStore keeps its data in
 * a file named by KEY_CONFIG_JSON, encodes it with ConfigJsonSerializer and runs its I/O in its
 * own coroutine scope on the IO dispatcher.
 */
package com.syrizo.bootstrap

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.dataStoreFile
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.syrizo.bootstrap.data.db.ConfigDatabase
import com.syrizo.bootstrap.data.db.ConfigDatabaseImpl
import com.syrizo.bootstrap.data.repo.ConfigRepoImpl
import com.syrizo.bootstrap.data.repo.RemoteConfigRepoImpl
import com.syrizo.bootstrap.domain.repo.ConfigRepo
import com.syrizo.bootstrap.domain.repo.RemoteConfigRepo
import com.syrizo.logger.ExceptionLogger
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@Module
@InstallIn(SingletonComponent::class)
abstract class RemoteConfigModule {
    @Binds
    abstract fun bindsRemoteConfigRepo(remoteConfigImpl: RemoteConfigRepoImpl): RemoteConfigRepo

    @Binds
    abstract fun bindsConfigDatabase(configDatabaseImpl: ConfigDatabaseImpl): ConfigDatabase

    @Binds
    abstract fun bindsConfigRepo(configRepoImpl: ConfigRepoImpl): ConfigRepo

    companion object {
        @Provides
        @Singleton
        fun providesConfigDataStore(
            @ApplicationContext context: Context,
            exceptionLogger: ExceptionLogger,
        ): DataStore<JsonObject?> {
            // A corrupt file is replaced by an empty (null) config.
            return DataStoreFactory.create(
                serializer = ConfigJsonSerializer(exceptionLogger, Gson()),
                corruptionHandler = ReplaceFileCorruptionHandler { null },
                scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
                produceFile = { context.dataStoreFile(KEY_CONFIG_JSON) },
            )
        }

        /**
         * This provider is unscoped, so each injection calls Firebase.remoteConfig again, which
         * returns the shared instance for the default Firebase app.
         */
        @Provides
        fun providesRemoteConfig(): FirebaseRemoteConfig {
            return Firebase.remoteConfig
        }

        /**
         * This is only a file name, and dataStoreFile places it under the app's datastore
         * directory.
         */
        private const val KEY_CONFIG_JSON = "config.json"
    }
}
