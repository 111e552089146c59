/*
 * Builds a typed DataStore that saves one nullable object as a Gson JSON file in the app's
 * datastore directory. Reads and writes run inside runCatching on the given logger, so a missing
 * or unparsable file reads as null.
 */
package com.syrizo.utils

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.dataStoreFile
import com.google.gson.Gson
import com.syrizo.logger.ExceptionLogger
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object DataStoreCreator {
    /**
     * datastore 扩展方法的封装
     * @param fileName [String] 文件名称
     * @param exceptionLogger [ExceptionLogger] 异常错误
     */
     final inline fun <reified T> Context.create(
        fileName: String,
         exceptionLogger: ExceptionLogger,
    ): DataStore<T?> {
        val gson = Gson()
        // Each call creates a separate DataStore with its own IO scope, and DataStore allows only
        // one active instance per file, so callers should keep one instance per fileName.
        return DataStoreFactory.create(
            serializer = object : Serializer<T?> {
                override val defaultValue = null

                override suspend fun readFrom(input: InputStream): T? = exceptionLogger.runCatching {
                    gson.fromJson(input.readBytes().decodeToString(), T::class.java)
                }.getOrNull()

                override suspend fun writeTo(t: T?, output: OutputStream) {
                    exceptionLogger.runCatching {
                        // Null is stored as an empty file, which Gson reads back as null;
                        // getOrThrow rethrows write errors so the update fails instead of silently
                        // saving nothing.
                        output.write(
                            (if (t != null) gson.toJson(t) else "").encodeToByteArray()
                        )
                    }.getOrThrow()
                }
            },
            corruptionHandler = ReplaceFileCorruptionHandler { null },
            produceFile = {
                dataStoreFile(fileName)
            },
            scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
        )
    }
}
