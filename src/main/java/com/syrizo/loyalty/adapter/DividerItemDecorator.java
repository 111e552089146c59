/*
 * Draws a drawable as a horizontal line under each visible RecyclerView child except the last,
 * spanning the list's width inside its horizontal padding. It draws in onDraw, beneath the item
 * views, and adds no item offsets, so the line shows inside the child's bottom margin.
 */
package com.syrizo.loyalty.adapter;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecorator extends RecyclerView.ItemDecoration {
    private Drawable mDivider;
    private int mOrientation;

    public DividerItemDecorator(Drawable divider,int Orientation) {
        mDivider = divider;
        mOrientation = Orientation;
    }

    @Override
    public void onDraw(Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        // no divider below the last child
        for (int i = 0; i <=childCount-2; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // Example: child bottom 300, bottom margin 8 and drawable height 2 give bounds from
            // 308 to 310.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + mDivider.getIntrinsicHeight();

            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }
}
