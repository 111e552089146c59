// Stand-in for the PercentVisibleLayout library (JitPack only, not served here): a RelativeLayout
// that tells its listener how much of it shows on screen after each layout and scroll, whenever
// that changes.
package com.tzanou.PercentVisibleLayout;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

/**
 * report runs from the view tree's scroll and layout callbacks, which are registered only while
 * attached, and from setting a listener, which clears the last sizes so the next report with a
 * non-zero size reaches it. Percentages are truncated, so 150 of 400 px gives 37.
 */
public class PercentVisibleLayout extends RelativeLayout {
    private final Rect visible = new Rect();
    private OnVisibilityPercentChanged listener;
    private int lastHeightVisible = -1;
    private int lastWidthVisible = -1;

    private final ViewTreeObserver.OnScrollChangedListener scrollListener = this::report;
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = this::report;

    public PercentVisibleLayout(Context context) {
        super(context);
    }

    public PercentVisibleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnVisibilityPercentChangedListener(OnVisibilityPercentChanged listener) {
        this.listener = listener;
        lastHeightVisible = -1;
        lastWidthVisible = -1;
        report();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollListener);
        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        super.onDetachedFromWindow();
    }

    private void report() {
        if (listener == null || getHeight() == 0 || getWidth() == 0) {
            return;
        }
        int heightVisible = 0;
        int widthVisible = 0;
        if (isShown() && getLocalVisibleRect(visible)) {
            heightVisible = visible.height();
            widthVisible = visible.width();
        }
        if (heightVisible == lastHeightVisible && widthVisible == lastWidthVisible) {
            return;
        }
        lastHeightVisible = heightVisible;
        lastWidthVisible = widthVisible;
        listener.onVisibilityChange(heightVisible * 100 / getHeight(), widthVisible * 100 / getWidth(),
                heightVisible, widthVisible);
    }

    public interface OnVisibilityPercentChanged {
        void onVisibilityChange(int percentVisibleHeight, int percentVisibleWidth, int heightVisible, int widthVisible);
    }
}
