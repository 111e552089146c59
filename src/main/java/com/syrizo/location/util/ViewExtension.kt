package com.syrizo.location.util

import android.content.res.ColorStateList
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.syrizo.R

/**
 * Tints a label's icons like its text: white on the selected label, dark otherwise (the address label
 * chips' data binding calls it).
 */
fun setTextViewDrawableTint(textView: TextView, isSelected: Boolean) {
    val color = ContextCompat.getColor(textView.context, if (isSelected) R.color.white else R.color.silver_black)
    TextViewCompat.setCompoundDrawableTintList(textView, ColorStateList.valueOf(color))
}
