package com.syrizo.global

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * One Preferences DataStore per process (file "syrizo.preferences_pb"); DataStoreGetSet keeps the
 * auth and refresh tokens in it.
 */
private val Context.preferencesDataStore: DataStore<Preferences> by preferencesDataStore(name = "syrizo")

fun Context.getDataStore(): DataStore<Preferences> = applicationContext.preferencesDataStore
