/*
 * Gesture listener that zooms the map in by one step when a double tap ends.
 */
package com.syrizo.address.presentation.ui.activity

import android.view.GestureDetector
import android.view.MotionEvent
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap

class VerifyAddressActivityZoomInGestureListener(
    val map: GoogleMap
) : GestureDetector.SimpleOnGestureListener() {
    override fun onDoubleTapEvent(e: MotionEvent): Boolean {
        // Double-tap events arrive for down, move and up. Acting only on the lift zooms once per
        // double tap.
        if (e.actionMasked == MotionEvent.ACTION_UP) {
            map.animateCamera(CameraUpdateFactory.zoomIn(), 400, null)
        }
        return true
    }
}
