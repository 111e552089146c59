/*
 * Lets a rating bar take taps but not drags by installing a touch listener that records where a
 * press starts, consumes every move and decides on release from how far the finger travelled.
 */
package com.syrizo.rating.utils

import android.view.MotionEvent
import android.view.View

class UtilsMethods {
    companion object {
        /**
         * Disable RattingBar motion listener(But can fill rating using touch)
         */
        fun disableMotionListener(ratingBar: SvgRatingBar) {
            ratingBar.setOnTouchListener(object : View.OnTouchListener {
                private var downXValue = 0.toFloat()
                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        downXValue = event.x
                    } else {
                        if (event.action == MotionEvent.ACTION_MOVE) {
                            return true
                        } else if (event.action == MotionEvent.ACTION_UP) {
                            val currentX = event.x
                            var deltaX = 0.toFloat()
                            if (currentX < downXValue) {
                                deltaX = downXValue - currentX
                            } else if (currentX > downXValue) {
                                deltaX = currentX - downXValue
                            }
                            // The distance is horizontal only. Press at 40 and release at 47 gives
                            // 7, so false and the bar takes the tap. Release at 55 gives 15, so
                            // the release is consumed.
                            return deltaX >= 10
                        }
                    }
                    // Down, cancel and other actions reach the bar itself.
                    return false
                }
            })
        }
    }
}
