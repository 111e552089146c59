/*
 * Text view styled as a button. It applies a bold Lato typeface loaded from assets once and shared
 * by every instance. It then passes two red button selector drawables to
 * ThemeUtils.setViewDrawable.
 */
package com.syrizo.global.widgets;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.syrizo.R;
import com.syrizo.global.util.ThemeUtils;

public class CustomButtonView extends AppCompatTextView {

    /**
     * Static cache: the first instance reads the font file and later instances reuse the same
     * Typeface.
     */
    private static Typeface mTypeface = null;

    public CustomButtonView(final Context context) {
        this(context, null);
    }

    public CustomButtonView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomButtonView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        // createFromAsset throws if lato-bold.ttf is missing from assets, so the first inflation
        // would fail.
        if (mTypeface == null) {
            mTypeface = Typeface.createFromAsset(context.getAssets(), "lato-bold.ttf");
        }

        setTypeface(mTypeface);
        ThemeUtils.setViewDrawable(context, this, R.drawable.btn_rounded_red_selector, R.drawable.t1_btn_red_selector);
    }

}
