/*
 * Shows a toast with the given text, short by default unless another duration is passed.
 */
package com.syrizo.common.views

import android.content.Context
import android.widget.Toast

fun showToastMessage(context: Context, message: String, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(context, message, duration).show()
}
