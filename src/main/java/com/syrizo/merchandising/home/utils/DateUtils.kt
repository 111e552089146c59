/*
 * Converts "dd-MM-yyyy HH:mm:ss" text, read in the device's default time zone, into epoch
 * milliseconds.
 */
package com.syrizo.merchandising.home.utils

import java.text.SimpleDateFormat
import java.util.Locale

object DateUtils {
    fun convertTimeStringToLong(timeString: String): Long {
        val dateFormat = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault())
        val date = dateFormat.parse(timeString)
        return date?.time ?: 0L
    }
}
