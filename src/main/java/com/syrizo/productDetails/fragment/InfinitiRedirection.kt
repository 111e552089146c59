package com.syrizo.productDetails.fragment

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.syrizo.infiniti.domain.model.PlpInfinitiWidgetModel
import com.syrizo.infiniti.presentation.ui.activity.InfinitiLandingActivity

/**
 * After [delayMillis], opens the Infiniti landing page for a plan added from the product page,
 * with this label as its source page. Nothing opens when the widget is not shown or the activity
 * has gone meanwhile.
 */
fun String?.handleRedirectionPlpInfiniti(model: PlpInfinitiWidgetModel, activity: Activity, delayMillis: Long) {
    if (model.showWidget != true) return
    Handler(Looper.getMainLooper()).postDelayed({
        if (!activity.isFinishing) {
            activity.startActivity(
                Intent(activity, InfinitiLandingActivity::class.java).putExtra("sourcePageName", this ?: "")
            )
        }
    }, delayMillis)
}
