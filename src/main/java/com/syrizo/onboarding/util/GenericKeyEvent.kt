/*
 * Handles delete on a code box: if the box is empty, it clears the previous box and moves focus
 * there.
 */
package com.syrizo.onboarding.util

import android.view.KeyEvent
import android.view.View
import android.view.View.OnKeyListener
import android.widget.EditText
import com.syrizo.R

class GenericKeyEvent(private val currentView: EditText, private val previousView: EditText?) : OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
            // Every box except editText1 needs a non-null previousView, because !! throws
            // otherwise.
            if (currentView.id != R.id.editText1 && currentView.text.toString().isEmpty()) {
                previousView!!.text = null
                previousView.requestFocus()
                // Returning true consumes the key, so no further handling of this delete follows.
                return true
            }
        }
        return false
    }
}
