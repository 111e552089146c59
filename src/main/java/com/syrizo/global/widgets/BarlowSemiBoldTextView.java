package com.syrizo.global.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.syrizo.R;

/** Barlow is not among the app fonts; the Lato face of the same weight stands in. */
public class BarlowSemiBoldTextView extends AppCompatTextView {

    public BarlowSemiBoldTextView(Context context) {
        super(context);
        setTypeface(ResourcesCompat.getFont(context, R.font.lato_semibold));
    }

    public BarlowSemiBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(ResourcesCompat.getFont(context, R.font.lato_semibold));
    }
}
