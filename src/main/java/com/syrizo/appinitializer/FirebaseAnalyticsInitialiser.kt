/*
 * Gets the FirebaseAnalytics instance at app startup and switches analytics collection on before
 * returning it.
 */
package com.syrizo.appinitializer

import android.content.Context
import androidx.startup.Initializer
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseAnalyticsInitialiser : Initializer<FirebaseAnalytics> {
    override fun create(context: Context): FirebaseAnalytics {
        return FirebaseAnalytics.getInstance(context).apply {
            setAnalyticsCollectionEnabled(true)
        }
    }

    /**
     * Depends on no other initializer, so startup may run it in any order.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
