/*
 * Draws a Drawable as a horizontal divider under each RecyclerView row except the last one on
 * screen, stretched across the list's width inside its padding.
 */
package com.syrizo.userprofile.util;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecorator extends RecyclerView.ItemDecoration
{
    private Drawable mDivider;

    public DividerItemDecorator(Drawable divider)
    {
        mDivider = divider;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state)
    {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        // The loop stops at childCount - 2 so the last attached child gets no divider. With 3
        // children, dividers go under children 0 and 1; with 0 or 1 child the loop never runs.
        for (int i = 0; i <= childCount - 2; i++)
        {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + mDivider.getIntrinsicHeight();

            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }
}
