/*
 * A text view that shows its text in the app's Lato regular face, whether it is built in code or
 * inflated from a layout.
 */
package com.syrizo.global.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.syrizo.R;

public class LatoRegularTextView extends AppCompatTextView {

    public LatoRegularTextView(Context context) {
        super(context);
        setTypeface(ResourcesCompat.getFont(context, R.font.lato_regular));
    }

    public LatoRegularTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set after super has applied the layout attributes, so this face replaces any font the
        // layout asks for.
        setTypeface(ResourcesCompat.getFont(context, R.font.lato_regular));
    }
}
