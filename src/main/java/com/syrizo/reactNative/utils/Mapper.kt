/*
 * Reads values out of a React Native ReadableMap as text and copies them onto a Kotlin object by
 * reflection. merge walks the map's keys, skips names in immutableProperties, fetches each value
 * through optString and converts that text back to the matching property's type before calling its
 * setter. The object is changed in place and also returned.
 */
package com.syrizo.reactNative.utils

import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.ReadableType
import kotlin.reflect.KMutableProperty
import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.isAccessible

/**
 * These property are not consider while merging data to Object.
 */
private val immutableProperties = setOf("bucketId")

/**
 * Numbers come back as Double text, so 3 becomes "3.0", and booleans as "true" or "false"; an
 * absent key, null, map or array gives the default.
 */
fun ReadableMap.optString(key: String, default: String = ""): String {
    if (!hasKey(key)) return default
    var value = default
    when (getType(key)) {
        ReadableType.Number -> value = getDouble(key).toString()
        ReadableType.String -> value = getString(key) ?: value
        ReadableType.Boolean -> value = getBoolean(key).toString()
        else -> {}
    }
    return value
}

fun <T>  T.merge(json: ReadableMap) : T {
    val kClass = this!!::class
    val props = kClass.memberProperties.associateBy { it.name }
    val iterator = json.keySetIterator()
    while (iterator.hasNextKey()) {
        val key = iterator.nextKey()
        if (immutableProperties.contains(key)) continue
        // A null, map or array value yields "", which still overwrites String properties and sets
        // Booleans to false.
        val value = json.optString(key)
        // Keys with no matching property, or a read-only val, are skipped; properties of types not
        // listed below are left unchanged.
        val field = props[key] as? KMutableProperty<*> ?: continue
        field.apply { isAccessible = true }
        when (field.returnType.classifier) {
            String::class -> field.setter.call(this, value)
            Double::class -> value.toDoubleOrNull()?.let { field.setter.call(this, it) }
            Boolean::class -> field.setter.call(this, value.toBoolean())
            // Parsing through Double lets "3.0" from a JS 3 become Int 3, while text that does not
            // parse leaves the field as it was.
            Int::class -> value.toDoubleOrNull()?.let { field.setter.call(this, it.toInt()) }
            Long::class -> value.toDoubleOrNull()?.let { field.setter.call(this, it.toLong()) }
        }
    }
    return this
}

/** The same as json.optString(key), in the form the bridge modules call it. */
fun optString(json: ReadableMap, key: String): String = json.optString(key)
