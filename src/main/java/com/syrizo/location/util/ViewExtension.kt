package com.syrizo.location.util

import android.content.res.ColorStateList
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.syrizo.R

/**
 * Binding adapter of the address label chips (label_item, label_item_new): the label's icon takes
 * the colour of its text, white on the selected chip and silver black on the others.
 */
fun setTextViewDrawableTint(textView: TextView, isSelected: Boolean) {
    val color = ContextCompat.getColor(textView.context, if (isSelected) R.color.white else R.color.silver_black)
    TextViewCompat.setCompoundDrawableTintList(textView, ColorStateList.valueOf(color))
}
