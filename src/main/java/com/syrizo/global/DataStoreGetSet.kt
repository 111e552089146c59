/*
 * Stores and reads two string tokens as preferences in the DataStore returned by getDataStore(),
 * each under its own key. The public setters and getters wrap private suspend helpers in
 * runBlocking, so the calling thread waits until each write or read finishes.
 */
package com.syrizo.global

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

object DataStoreGetSet {

    private val KEY_AUTH_TOKEN = stringPreferencesKey("AUTH_TOKEN")

    fun setAuthToken(context: Context, authToken: String) {
        runBlocking {
            context.setValue(KEY_AUTH_TOKEN, authToken)
        }
    }

    fun getAuthToken(context: Context): String? {
        return runBlocking {
            // first() takes only the current value from the data flow and stops collecting; a key
            // never set yields null.
            context.getValue(KEY_AUTH_TOKEN).first()
        }
    }

    private val KEY_REFREESH_TOKEN = stringPreferencesKey("REFRESH_TOKEN")

    fun setRefreshToken(context: Context, authToken: String) {
        runBlocking {
            context.setValue(KEY_REFREESH_TOKEN, authToken)
        }
    }

    fun getRefreshToken(context: Context): String? {
        return runBlocking {
            context.getValue(KEY_REFREESH_TOKEN).first()
        }
    }

    private suspend fun Context.setValue(key: Preferences.Key<String>, value: String) {
        // edit applies the change as one transaction, overwriting any earlier value under this
        // key.
        getDataStore().edit {
            it[key] = value
        }
    }

    private fun Context.getValue(key: Preferences.Key<String>): Flow<String?> =
        getDataStore().data.map {
            it[key]
        }
}
