/*
 * Paints a page indicator over a RecyclerView that uses a LinearLayoutManager: one short rounded
 * grey line per adapter item, centred near the bottom, plus a highlight in the primary colour from
 * ThemeUtils. onDrawOver lays out the row and draws the grey lines. It then takes the first
 * visible item as the current page and its scroll offset as progress. drawHighlights splits the
 * highlight between that page and the next, getItemOffsets reserves room for the row under every
 * item, and one Paint is shared and recoloured per pass.
 */
package com.syrizo.global.util;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrizo.global.SyrizoApplication;

public class LinePagerIndicatorDecorationForMBD extends RecyclerView.ItemDecoration {

    private final Paint mPaint;
    private final int mIndicatorHeight;
    private final float mIndicatorStrokeWidth;
    private final float mIndicatorItemLength;
    private final float mIndicatoroverlap;
    private final float mIndicatorItemPadding;
    private final Interpolator mInterpolator;
    /**
     * System display density; sizes below are dp counts times this, e.g. 15 dp at density 2 gives
     * 30 px lines.
     */
    private static final float DP = Resources.getSystem().getDisplayMetrics().density;

    private int colorInactive = 0xffCBCBCB;
    private int colorActive;

    public LinePagerIndicatorDecorationForMBD() {
        colorActive = ThemeUtils.getPrimaryColorCodeWithOpacity(SyrizoApplication.getInstance());

        mIndicatorHeight = (int) (DP * 16);

        mIndicatorStrokeWidth = DP * 3;
        mIndicatorItemLength = DP * 15;
        mIndicatoroverlap = DP * 2;
        mIndicatorItemPadding = 0;

        mInterpolator = new AccelerateDecelerateInterpolator();

        mPaint = new Paint();
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(mIndicatorStrokeWidth);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        final int itemCount = parent.getAdapter().getItemCount();

        // center horizontally, calculate width and subtract half from center
        final float totalLength = mIndicatorItemLength * itemCount;
        final float paddingBetweenItems = Math.max(0, itemCount - 1) * mIndicatorItemPadding;
        final float indicatorTotalWidth = totalLength + paddingBetweenItems;
        // E.g. 4 items of 30 px with zero padding total 120 px, so on a 1080 px wide list the row
        // starts at x = 480.
        final float indicatorStartX = (parent.getWidth() - indicatorTotalWidth) / 2f;

        // center vertically in the allotted space
        final float indicatorPosY = parent.getHeight() - mIndicatorHeight / 1.5f;

        drawInactiveIndicators(c, indicatorStartX, indicatorPosY, itemCount);

        // find active page (which should be highlighted)
        final LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        // NO_POSITION, as when no child is laid out, leaves only the grey lines drawn.
        int activePosition = layoutManager.findFirstVisibleItemPosition();
        if (activePosition == RecyclerView.NO_POSITION) {
            return;
        }

        // find offset of active page (if the user is scrolling)
        final View activeChild = layoutManager.findViewByPosition(activePosition);
        // E.g. left -270 with width 1080 gives a raw fraction of 0.25, which the interpolator then
        // eases.
        int left = activeChild.getLeft();
        int width = activeChild.getWidth();

        // on swipe the active item will be positioned from [-width, 0]
        // interpolate offset for smooth animation
        float progress = mInterpolator.getInterpolation(left * -1 / (float) width);

        drawHighlights(c, indicatorStartX, indicatorPosY, activePosition, progress, itemCount);
    }

    private void drawInactiveIndicators(Canvas c, float indicatorStartX, float indicatorPosY, int itemCount) {
        mPaint.setColor(colorInactive);

        // width of item indicator including padding
        final float itemWidth = mIndicatorItemLength + mIndicatorItemPadding - 5;

        // Each step is 5 px shorter than a line, so neighbouring grey lines overlap by 5 px; 30 px
        // lines start at 0, 25, 50 and so on.
        float start = indicatorStartX;
        for (int i = 0; i < itemCount; i++) {
            // draw the line for every item
            c.drawLine(start, indicatorPosY, start + mIndicatorItemLength, indicatorPosY, mPaint);
            start += itemWidth;
        }
    }

    private void drawHighlights(Canvas c, float indicatorStartX, float indicatorPosY, int highlightPosition, float progress, int itemCount) {
        mPaint.setColor(colorActive);

        // width of item indicator including padding
        final float itemWidth = mIndicatorItemLength + mIndicatorItemPadding;

        // Progress is 0 when the current item's left edge sits at 0; any offset takes the split
        // branch.
        if (progress == 0f) {
            // no swipe, draw a normal indicator
            float highlightStart = indicatorStartX + itemWidth * highlightPosition;
            // Extends 40 px past the slot, e.g. position 2 with 30 px slots from x = 0 spans 60 to
            // 130.
            c.drawLine(highlightStart, indicatorPosY, highlightStart + mIndicatorItemLength + 40, indicatorPosY, mPaint);
        } else {
            // At progress 0.5 with 30 px slots, the current highlight loses its first 15 px and
            // the next slot gets a 55 px piece (15 + 40), so the bar slides along as the swipe
            // goes on.
            float highlightStart = indicatorStartX + itemWidth * highlightPosition;
            // calculate partial highlight
            float partialLength = mIndicatorItemLength * progress;

            // draw the cut off highlight
            c.drawLine(highlightStart + partialLength, indicatorPosY, highlightStart + mIndicatorItemLength + 40, indicatorPosY, mPaint);

            // draw the highlight overlapping to the next item as well
            if (highlightPosition < itemCount - 1) {
                // Skipped for the last item, which has no next slot.
                highlightStart += itemWidth;
                c.drawLine(highlightStart, indicatorPosY, highlightStart + partialLength + 40, indicatorPosY, mPaint);
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Integer division: a 16 dp band at density 2 (32 px) leaves 16 px under each item.
        outRect.bottom = mIndicatorHeight / 2;
    }
}
