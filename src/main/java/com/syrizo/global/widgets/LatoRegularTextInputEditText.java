/*
 * A Material TextInputEditText whose typeface is Lato regular, set in both the code constructor
 * and the layout constructor.
 */
package com.syrizo.global.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;
import androidx.core.content.res.ResourcesCompat;

import com.syrizo.R;

public class LatoRegularTextInputEditText extends TextInputEditText {

    public LatoRegularTextInputEditText(Context context) {
        super(context);
        setTypeface(ResourcesCompat.getFont(context, R.font.lato_regular));
    }

    public LatoRegularTextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Super first applies the XML attributes, and this call then replaces whatever typeface
        // they chose.
        setTypeface(ResourcesCompat.getFont(context, R.font.lato_regular));
    }
}
