package com.syrizo.global.widgets;

import android.content.Context;
import android.util.AttributeSet;

/** An image view clipped to a rounded rectangle, as SquricleImageView draws it. */
public class RoundRectCornerImageView extends SquricleImageView {

    public RoundRectCornerImageView(Context context) {
        super(context);
    }

    public RoundRectCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
