/*
 * A plain AppCompat button set to the Lato bold font, both in code and when inflated from layouts.
 */
package com.syrizo.global.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.res.ResourcesCompat;

import com.syrizo.R;

public class CustomViewButton extends AppCompatButton {

    public CustomViewButton(Context context) {
        super(context);
        setTypeface(ResourcesCompat.getFont(context, R.font.lato_bold));
    }

    public CustomViewButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflation uses this constructor, and the font set here wins over a typeface named in the
        // XML.
        setTypeface(ResourcesCompat.getFont(context, R.font.lato_bold));
    }
}
