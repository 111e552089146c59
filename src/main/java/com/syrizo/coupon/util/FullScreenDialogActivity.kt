package com.syrizo.coupon.util

import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the screens shown as a full-screen dialog over the coupon tray (IntermediateScreen):
 * the window fills the screen whatever dialog theme the manifest gives.
 */
open class FullScreenDialogActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
