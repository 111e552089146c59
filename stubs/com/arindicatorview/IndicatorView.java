// Stand-in for ARIndicatorView's base view (JitPack only, not served here): a row of dot
// ImageViews that a subclass adds with drawCircle and colours with setActiveColorTo and
// setUnActiveColorTo. indicatorShape is a drawable resource for the dot (0: a plain circle);
// indicatorAnimation is an animation resource (0: none).
package com.arindicatorview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class IndicatorView extends LinearLayout {
    protected final List<ImageView> indicators = new ArrayList<>();
    protected int indicatorColor = Color.LTGRAY;
    protected int selectionColor = Color.DKGRAY;
    protected int indicatorSize;
    protected int indicatorShape;
    protected int indicatorAnimation;
    protected int numberOfIndicators;
    protected boolean isScrubbingEnabled;
    protected boolean shouldAnimateOnScrubbing;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        indicatorSize = Math.round(8 * getResources().getDisplayMetrics().density);
    }

    /** Adds the dot for the given position at the end of the row, unselected. */
    protected void drawCircle(int position) {
        ImageView dot = new ImageView(getContext());
        if (indicatorShape != 0) {
            dot.setImageResource(indicatorShape);
        } else {
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(Color.WHITE);
            dot.setImageDrawable(circle);
        }
        LayoutParams params = new LayoutParams(indicatorSize, indicatorSize);
        params.setMargins(indicatorSize / 4, 0, indicatorSize / 4, 0);
        indicators.add(dot);
        addView(dot, params);
        setUnActiveColorTo(dot);
    }

    protected void setActiveColorTo(View indicator) {
        ((ImageView) indicator).setColorFilter(selectionColor);
    }

    protected void setUnActiveColorTo(View indicator) {
        ((ImageView) indicator).setColorFilter(indicatorColor);
    }
}
