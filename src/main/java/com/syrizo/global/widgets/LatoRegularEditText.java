/*
 * An editable field with the Lato regular font applied to its input and hint in both constructors.
 */
package com.syrizo.global.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.res.ResourcesCompat;

import com.syrizo.R;

public class LatoRegularEditText extends AppCompatEditText {

    public LatoRegularEditText(Context context) {
        super(context);
        setTypeface(ResourcesCompat.getFont(context, R.font.lato_regular));
    }

    public LatoRegularEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Layout inflation uses this constructor, and the font set after super replaces a typeface
        // from the attributes.
        setTypeface(ResourcesCompat.getFont(context, R.font.lato_regular));
    }
}
