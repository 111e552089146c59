package com.syrizo.global.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.res.ResourcesCompat;

import com.syrizo.R;

/** Source Sans Pro is not among the app fonts; the Lato face of the nearest weight stands in. */
public class SansProCardNumberEditText extends AppCompatEditText {

    public SansProCardNumberEditText(Context context) {
        super(context);
        setTypeface(ResourcesCompat.getFont(context, R.font.lato_regular));
    }

    public SansProCardNumberEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(ResourcesCompat.getFont(context, R.font.lato_regular));
    }
}
