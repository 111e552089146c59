/*
 * A check box whose label is set to the app's Lato regular font in both constructors.
 */
package com.syrizo.global.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.res.ResourcesCompat;

import com.syrizo.R;

public class CustomCheckBox extends AppCompatCheckBox {

    public CustomCheckBox(Context context) {
        super(context);
        setTypeface(ResourcesCompat.getFont(context, R.font.lato_regular));
    }

    public CustomCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This runs after super, so the font replaces any typeface or fontFamily the XML
        // attributes gave.
        setTypeface(ResourcesCompat.getFont(context, R.font.lato_regular));
    }
}
