/*
 * A text view using the Roboto regular font, applied both when it is built in code and when it is
 * inflated.
 */
package com.syrizo.global.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.syrizo.R;

public class RobotoRegularTextView extends AppCompatTextView {

    public RobotoRegularTextView(Context context) {
        super(context);
        setTypeface(ResourcesCompat.getFont(context, R.font.roboto_regular));
    }

    public RobotoRegularTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This runs after super, so this font overrides whatever typeface the layout attributes
        // set.
        setTypeface(ResourcesCompat.getFont(context, R.font.roboto_regular));
    }
}
