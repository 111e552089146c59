/*
 * Reads the saved customer key from shared preferences, falling back to an empty string when
 * absent or null.
 */
package com.syrizo.nps.data.local

import com.syrizo.global.SharedPrefs

import javax.inject.Inject

class NPSLocalDataSource @Inject constructor(private val sharedPrefs: SharedPrefs) {

    fun getCustomerKey(): String {
        return sharedPrefs.getPrefs<String>("customerKey", "") ?: ""
    }
}
