package com.syrizo.global

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Preference access for injected classes. It uses the same file as GlobalFunctions'
 * get/setSharedPrefs, so a key written through either is read by both. Strings, Int, Long, Float
 * and Boolean are stored as such; any other value is stored as its Gson JSON and read back as the
 * class of the default.
 */
@Singleton
class SharedPrefs @Inject constructor(context: Context) {

    private val prefs: SharedPreferences =
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    /**
     * Returns the value stored under key, or defaultValue when the key has never been written.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getPrefs(key: String, defaultValue: T): T {
        return when (defaultValue) {
            is String -> prefs.getString(key, defaultValue)
            is Int -> prefs.getInt(key, defaultValue)
            is Boolean -> prefs.getBoolean(key, defaultValue)
            is Long -> prefs.getLong(key, defaultValue)
            is Float -> prefs.getFloat(key, defaultValue)
            null -> prefs.getString(key, null)
            else -> prefs.getString(key, null)?.let { Gson().fromJson(it, (defaultValue as Any)::class.java) }
                ?: defaultValue
        } as T
    }

    /**
     * Stores the pair's value under the pair's key. A null value removes the key.
     */
    fun setPrefsData(pair: Pair<String, Any?>) {
        val editor = prefs.edit()
        when (val value = pair.second) {
            is String -> editor.putString(pair.first, value)
            is Int -> editor.putInt(pair.first, value)
            is Boolean -> editor.putBoolean(pair.first, value)
            is Long -> editor.putLong(pair.first, value)
            is Float -> editor.putFloat(pair.first, value)
            null -> editor.remove(pair.first)
            else -> editor.putString(pair.first, Gson().toJson(value))
        }
        editor.apply()
    }

    fun removeSharedPrefs(key: String) {
        prefs.edit().remove(key).apply()
    }

    /**
     * True when the key has been written, whatever its value.
     */
    fun checkSharedPrefs(key: String): Boolean = prefs.contains(key)

    companion object {
        /**
         * The app's preference file, also read by the React Native SharedPreferencesModule.
         */
        const val PREF_NAME = "com.syrizo"
    }
}
