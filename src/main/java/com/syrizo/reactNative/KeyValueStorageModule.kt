/*
 * Exposes a private SharedPreferences file to JavaScript as a key-value store. Each put method
 * writes one value and saves it asynchronously with apply. The promise-based get methods resolve
 * through public Kotlin getters, which native code can also call directly. Numeric getters return
 * null for a missing key, while strings and booleans fall back to an empty string and false.
 */
package com.syrizo.reactNative

import android.content.Context
import android.content.SharedPreferences

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

class KeyValueStorageModule(context: ReactApplicationContext) : ReactContextBaseJavaModule(context) {

    /**
     * Lets callers that hold a plain Context build the module by wrapping that context in a
     * ReactApplicationContext.
     */
    constructor(context: Context?) : this(ReactApplicationContext(context))

    companion object {
        public const val KEY_REACT_NATIVE_VERSION = "reactNativeVersion"
        private const val MODULE_NAME = "KeyValueStorageModule"
    }

    private val preferences: SharedPreferences =
        context.getSharedPreferences(MODULE_NAME, Context.MODE_PRIVATE)
    /**
     * Because this is a getter, each access creates a new Editor, so every put chains its write
     * and its apply on the same editor.
     */
    private val mutablePreferences get() = preferences.edit()

    override fun getName() = MODULE_NAME


    @ReactMethod
    private fun putInt(key: String, value: Int) {
        mutablePreferences.putInt(key, value).apply()
    }

    @ReactMethod
    private fun putLong(key: String, value: Long) {
        mutablePreferences.putLong(key, value).apply()
    }

    @ReactMethod
    private fun putFloat(key: String, value: Float) {
        mutablePreferences.putFloat(key, value).apply()
    }

    @ReactMethod
    private fun putString(key: String, value: String) {
        mutablePreferences.putString(key, value).apply()
    }

    @ReactMethod
    private fun putBoolean(key: String, value: Boolean) {
        mutablePreferences.putBoolean(key, value).apply()
    }

    @ReactMethod
    private fun getInt(key: String, promise: Promise) {
        promise.resolve(getInt(key))
    }

    @ReactMethod
    private fun getLong(key: String, promise: Promise) {
        promise.resolve(getLong(key))
    }

    @ReactMethod
    private fun getFloat(key: String, promise: Promise) {
        promise.resolve(getFloat(key))
    }

    @ReactMethod
    private fun getString(key: String, promise: Promise) {
        promise.resolve(getString(key))
    }

    @ReactMethod
    private fun getBoolean(key: String, promise: Promise) {
        promise.resolve(getBoolean(key))
    }

    @ReactMethod
    private fun contains(key: String, promise: Promise) {
        promise.resolve(contains(key))
    }


    /**
     * contains is checked first so that a missing key gives null instead of the default 0; for
     * example, an unset key resolves the JavaScript promise with null.
     */
    fun getInt(key: String) = if (contains(key)) preferences.getInt(key, 0) else null
    fun getLong(key: String) = if (contains(key)) preferences.getLong(key, 0) else null
    fun getFloat(key: String) = if (contains(key)) preferences.getFloat(key, 0F) else null
    fun getString(key: String) = preferences.getString(key, "") ?: ""
    /**
     * Unlike the numeric getters, this cannot tell a missing key from a stored false.
     */
    fun getBoolean(key: String): Boolean {
        return preferences.getBoolean(key, false)
    }

    fun contains(key: String) = preferences.contains(key)

}
