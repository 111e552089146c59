/*
 * Drives single-character code boxes: one typed character moves focus to nextView, an emptied box
 * shows ic_otp_bg at its start, and extra input is cut to the last character.
 */
package com.syrizo.onboarding.util

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.syrizo.R

class GenericTextWatcher(private val currentView: EditText, private val nextView: EditText?, private val mContext: Context) :
        TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // Any drawable is cleared before every edit and comes back only if the box ends empty.
        currentView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable) {
        val str = editable.toString()
        when {
            nextView != null && str.length == 1 -> nextView.requestFocus()
            str.length == 0 -> currentView.setCompoundDrawablesWithIntrinsicBounds(mContext.resources.getDrawable(R.drawable.ic_otp_bg), null, null, null)
        }
        // Typing 7 after 3 gives "37", so setText leaves "7" with the cursor after it; setText
        // re-fires this watcher with length 1, which then moves focus to nextView.
        if (str.length > 1) {
            currentView.setText(str[str.length - 1].toString())
            currentView.setSelection(1)

        }
    }

}
