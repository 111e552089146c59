/*
 * Draws a row of line indicators below a horizontal RecyclerView, with one highlighted segment
 * that slides toward the next one while the user swipes. getItemOffsets reserves space under each
 * item. onDrawOver sizes the segments from the indicator count, centres the row and paints every
 * segment grey, then paints the active colour over the current segment. In blogs mode two adapter
 * items share one indicator. Both drawing passes share the single Paint, and each pass sets its
 * colour before drawing.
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

import org.jetbrains.annotations.NotNull;

public class LinePagerIndicatorDecorationHomePage extends RecyclerView.ItemDecoration {


    /**
     * Screen density comes from system resources, so dp values here convert to pixels without a
     * context; for example, density 3 makes the 16dp height 48px.
     */
    private static final float DP = Resources.getSystem().getDisplayMetrics().density;

    private final int mIndicatorHeight = (int) (DP * 16);

    private final float mIndicatorStrokeWidth = DP * 3;

    private final float mIndicatorItemPadding = 0;

    private final Interpolator mInterpolator = new AccelerateDecelerateInterpolator();

    private final Paint mPaint = new Paint();

    private float mIndicatorItemLength;

    /**
     * Resolved once per decoration instance from the stored theme, so a later theme change needs a
     * new decoration.
     */
    private int colorActive = ThemeUtils.getPrimaryColorCodeWithOpacity(SyrizoApplication.getInstance());

    private int colorInactive = 0xFFCBCBCB;

    private boolean isBlogs = false;

    public LinePagerIndicatorDecorationHomePage(boolean isBlogs) {
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(mIndicatorStrokeWidth);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);

        this.isBlogs = isBlogs;

    }


    @Override
    public void onDrawOver(@NotNull Canvas c, @NotNull RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        try {


            // Indicator count: in blogs mode this is half the adapter items rounded up (7 items
            // give 4 indicators, 8 give 4); otherwise it is one per item.
            int itemCount = isBlogs ? (parent.getAdapter().getItemCount() % 2 == 0) ? (parent.getAdapter().getItemCount()/2):(parent.getAdapter().getItemCount()/2) + 1:parent.getAdapter().getItemCount() ;

            // Fewer indicators get longer segments. Counts 2-3 get 18dp, and each later pair is
            // 2dp shorter, down to 10dp for 10-11. Counts 0, 1 and 12 or more use the 8dp default.
            switch (itemCount){
                case 2:
                case 3:
                    mIndicatorItemLength = DP * 18;
                    break;
                case 4:
                case 5:
                    mIndicatorItemLength = DP * 16;
                    break;
                case 6:
                case 7:
                    mIndicatorItemLength = DP * 14;
                    break;
                case 8:
                case 9:
                    mIndicatorItemLength = DP * 12;
                    break;
                case 10:
                case 11:
                    mIndicatorItemLength = DP * 10;
                    break;
                default:
                    mIndicatorItemLength = DP * 8;
                    break;

            }


            // center horizontally in the allotted space
            float indicatorTotalWidth = mIndicatorItemLength * itemCount + mIndicatorItemPadding * Math.max(0, itemCount - 1);
            // Example: 5 indicators at 16dp with zero padding total 80dp, so on a 360dp-wide list
            // the row starts at 140dp.
            float indicatorStartX = (parent.getWidth() - indicatorTotalWidth) / 2F;
            // The line sits a third of the 16dp indicator height, about 5.3dp, above the list's
            // bottom edge.
            float indicatorPosY = parent.getHeight() - mIndicatorHeight / 3f;


            // The grey pass runs first so the highlight drawn afterwards lands on top of it.
            drawInactiveIndicators(c, indicatorStartX, indicatorPosY, itemCount);


            // Requires a LinearLayoutManager; with any other manager this cast throws.
            LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
            //find active page (which should be highlighted)
            int highlightPosition = layoutManager.findFirstVisibleItemPosition();
            // An empty list has no visible position, so only the grey row is drawn.
            if (highlightPosition == RecyclerView.NO_POSITION) {
                return;
            }
            //find offset of active page (if the user is scrolling)
            final View activeChild = layoutManager.findViewByPosition(highlightPosition);
            int left = activeChild.getLeft();
            int width = activeChild.getWidth();



        /* on swipe the active item will be positioned from [-width, 0] */
            float progress = mInterpolator.getInterpolation(left * -1 / (float) width);


            // Progress is how far the first visible child has slid left. Width 1000px and left
            // -250px give 0.25, which the interpolator eases to about 0.15. In blogs mode item 5
            // maps to indicator 2.
            drawHighlights(c, indicatorStartX, indicatorPosY, isBlogs ? highlightPosition / 2 : highlightPosition, progress, itemCount);

        }catch (Exception e){
            String message = "onDrawOver: " + e.getMessage();
        }
    }

    /**
     * Draws itemCount grey segments from left to right; each starts one segment length plus
     * padding after the previous one.
     */
    private void drawInactiveIndicators(Canvas c, float indicatorStartX, float indicatorPosY, int itemCount) {

        // width of item indicator including padding
        final float itemWidth = mIndicatorItemLength + mIndicatorItemPadding;


        mPaint.setColor(colorInactive);

        float start = indicatorStartX;
        for (int i = 0; i < itemCount; i++) {
            // draw the line for every item
            c.drawLine(start, indicatorPosY, start + mIndicatorItemLength, indicatorPosY, mPaint);
            start += itemWidth;
        }
    }


    /**
     * Paints the active segment. Mid-swipe, it splits the highlight between the current and the
     * next segment, so the highlight appears to slide across.
     */
    private void drawHighlights(Canvas c, float indicatorStartX, float indicatorPosY,
                                int highlightPosition, float progress, int itemCount) {
        mPaint.setColor(colorActive);


        // width of item indicator
        final float itemWidth = mIndicatorItemLength;

        if (progress == 0F) {
            // no swipe, draw a normal indicator
            float highlightStart = indicatorStartX + itemWidth * highlightPosition;
            c.drawLine(highlightStart, indicatorPosY,
                    highlightStart + mIndicatorItemLength, indicatorPosY, mPaint);
        } else {


            float highlightStart = indicatorStartX + itemWidth * highlightPosition;

            // Example: with 16dp segments at progress 0.25, the current segment is drawn from 4dp
            // to 16dp and the next from 0 to 4dp, so together they cover one segment length. On
            // the last indicator only the first part is drawn.
            float partialLength = mIndicatorItemLength * progress;

            // draw the cut off highlight
            c.drawLine(highlightStart + partialLength, indicatorPosY,
                    highlightStart + mIndicatorItemLength, indicatorPosY, mPaint);

            // draw the highlight overlapping to the next item as well
            if (highlightPosition < itemCount - 1) {


                highlightStart += itemWidth;

                c.drawLine(highlightStart, indicatorPosY,
                        highlightStart + partialLength, indicatorPosY, mPaint);


            }
        }
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Each item gets a bottom inset of half the indicator height, using integer division (48px
        // gives 24px), which leaves room for the line.
        outRect.bottom = mIndicatorHeight / (2);
    }


}
