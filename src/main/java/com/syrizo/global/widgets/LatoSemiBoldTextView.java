/*
 * A text view whose typeface is the Lato semibold font, set whether it is created in code or from
 * XML.
 */
package com.syrizo.global.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.syrizo.R;

public class LatoSemiBoldTextView extends AppCompatTextView {

    public LatoSemiBoldTextView(Context context) {
        super(context);
        setTypeface(ResourcesCompat.getFont(context, R.font.lato_semibold));
    }

    public LatoSemiBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This comes after super, so the attributes' typeface is overwritten by this font.
        setTypeface(ResourcesCompat.getFont(context, R.font.lato_semibold));
    }
}
