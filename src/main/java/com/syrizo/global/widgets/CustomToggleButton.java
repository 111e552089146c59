/*
 * A toggle button whose labels use the Lato bold font, which both constructors set.
 */
package com.syrizo.global.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.core.content.res.ResourcesCompat;

import com.syrizo.R;

public class CustomToggleButton extends AppCompatToggleButton {

    public CustomToggleButton(Context context) {
        super(context);
        setTypeface(ResourcesCompat.getFont(context, R.font.lato_bold));
    }

    public CustomToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Applied after super, this overrides any typeface or fontFamily set in the layout XML.
        setTypeface(ResourcesCompat.getFont(context, R.font.lato_bold));
    }
}
