/*
 * On Android P (API 28) and later, installs StrictMode thread and VM policies that detect all
 * violations. Each violation is sent to Crashlytics. Older versions get no policy.
 */
package com.syrizo.appinitializer

import android.content.Context
import android.os.Build
import android.os.StrictMode
import androidx.startup.Initializer
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase

class StrictModeInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        // penaltyListener with an executor needs API 28, so the whole setup sits behind this
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val threadPolicy =
                StrictMode.ThreadPolicy.Builder().penaltyListener(context.mainExecutor) {
                    Firebase.crashlytics.recordException(it)
                }.detectAll().build()
            StrictMode.setThreadPolicy(threadPolicy)
            val vmPolicy =
                StrictMode.VmPolicy.Builder().penaltyListener(context.mainExecutor) {
                    Firebase.crashlytics.recordException(it)
                }.detectAll().build()
            StrictMode.setVmPolicy(vmPolicy)
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
