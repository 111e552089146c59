/*
 * Converts any object into an Android Bundle by reflecting over its member properties, storing
 * Boolean, String and Bundle values directly and recursing into toBundle for any other non-null
 * value.
 */
package com.syrizo.reactNative.utils

import android.os.Bundle
import kotlin.reflect.KProperty1
import kotlin.reflect.full.memberProperties

fun Any.toBundle(): Bundle {
    return Bundle().apply {
        this@toBundle::class.memberProperties.forEach {
            @Suppress("UNCHECKED_CAST")
            addPropertyToBundle(it as KProperty1<Any, *>, this@toBundle)
        }
    }
}

private fun Bundle.addPropertyToBundle(property: KProperty1<Any, *>, instance: Any) {
    val value = property.get(instance)
    // Null values are skipped, and any type other than these three is nested as a Bundle of its
    // own properties.
    when (value) {
        is Boolean -> putBoolean(property.name, value)
        is String -> putString(property.name, value)
        is Bundle -> putBundle(property.name, value)
        else -> if (value != null) putBundle(property.name, value.toBundle())
    }
}
