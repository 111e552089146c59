/*
 * Exposes a private SharedPreferences file to JavaScript. JS can store strings, read them back
 * through promises and read the customer key synchronously. Reads fall back to the supplied
 * default. The auth-token read prefers the DataStoreGetSet value and uses the preference file only
 * when that value is empty.
 */
package com.syrizo.reactNative

import android.content.Context
import android.text.TextUtils

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.syrizo.global.DataStoreGetSet
import com.syrizo.global.SharedPrefsGetSet

class SharedPreferencesModule(val reactContext: ReactApplicationContext) :
    ReactContextBaseJavaModule(reactContext) {
    companion object {
        private const val PREF_NAME = "com.syrizo"
    }

    override fun getName(): String = "SharedPreferencesModule"

    @ReactMethod
    fun saveData(key: String, value: String) {
        val sharedPreferences = reactContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putString(key, value)
        editor.apply()
    }

    @ReactMethod
    fun getString(key: String?, defaultValue: String?, promise: Promise) {
        promise.resolve(getSharedPrefs(reactContext, key, defaultValue))
    }

    /**
     * This is a blocking call, so JS gets the value directly while its thread waits.
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    fun getCustomerId(): String? {
        return SharedPrefsGetSet.getCustomerKey(reactContext)
    }

    /**
     * A null context yields default_value.
     */
    fun getSharedPrefs(context: Context?, key: String?, default_value: String?): String? {
        return context?.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            ?.getString(key, default_value) ?: default_value
    }

    @ReactMethod
    fun getAuthToken(key: String?, promise: Promise) {
        val authToken = DataStoreGetSet.getAuthToken(reactContext)
        // Reads the entry under key, defaulting to an empty string, when the DataStore token is
        // null or empty.
        promise.resolve(if (TextUtils.isEmpty(authToken)) getSharedPrefs(reactContext, key, "") else authToken)
    }
}
