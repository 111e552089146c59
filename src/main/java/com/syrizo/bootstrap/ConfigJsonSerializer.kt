/*
 * Stores the cached config as a Gson JsonObject for DataStore: reading decodes the file's bytes as
 * UTF-8 text and parses them, and writing turns the object back into bytes.
 */
package com.syrizo.bootstrap

import androidx.datastore.core.Serializer
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.syrizo.logger.ExceptionLogger
import java.io.InputStream
import java.io.OutputStream

class ConfigJsonSerializer(
    private val exceptionLogger: ExceptionLogger,
    private val gson: Gson,
) : Serializer<JsonObject?> {
    override val defaultValue = null

    /**
     * Any read or parse failure inside runCatching becomes null through getOrNull, the same as the
     * default value.
     */
    override suspend fun readFrom(input: InputStream): JsonObject? = exceptionLogger.runCatching {
        gson.fromJson(input.readBytes().decodeToString(), JsonObject::class.java)
    }.getOrNull()

    override suspend fun writeTo(t: JsonObject?, output: OutputStream) {
        exceptionLogger.runCatching {
            // A null config is written as zero bytes because orEmpty turns the missing JSON text
            // into an empty string.
            val json = t?.let { gson.toJson(it) }.orEmpty().encodeToByteArray()
            output.write(json)
        }
    }
}
