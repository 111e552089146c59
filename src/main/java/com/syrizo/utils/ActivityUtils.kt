/*
 * Makes an activity draw edge to edge, with a transparent status bar, a white navigation bar and
 * dark icons on both.
 */
package com.syrizo.utils

import android.app.Activity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Transparent status bar, white navigation bar, dark system bar icons.
 */
fun Activity.setupSystemBarsForEdgeToEdge() {
    val transparentColor = ContextCompat.getColor(this, android.R.color.transparent)
    val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
    val whiteColor = ContextCompat.getColor(this, android.R.color.white)
    // Light appearance turns the icons dark so they stay visible against the white navigation bar.
    windowInsetsController.isAppearanceLightNavigationBars = true
    windowInsetsController.isAppearanceLightStatusBars = true
    window.statusBarColor = transparentColor
    window.navigationBarColor = whiteColor
}
