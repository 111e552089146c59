/*
 * Creates a Google Analytics tracker at app startup with exception reporting and advertising ID
 * collection turned on.
 */
package com.syrizo.appinitializer

import android.content.Context
import androidx.startup.Initializer
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.Tracker

class GoogleAnalyticsTracker : Initializer<Tracker> {

    override fun create(context: Context): Tracker {
        // Declared outside the try so that a tracker already created is still returned if a later
        // setting call throws. The exception is rethrown only when no tracker was made.
        var tracker: Tracker? = null
        try {
            tracker = GoogleAnalytics.getInstance(context).newTracker("UA-00000000-1")
            tracker!!.enableExceptionReporting(true)
            tracker.enableAdvertisingIdCollection(true)
        } catch (e: Exception) {
            e.printStackTrace()
            if (tracker == null) throw e
        }
        return tracker!!
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
