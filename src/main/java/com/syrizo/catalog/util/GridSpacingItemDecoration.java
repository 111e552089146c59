/*
 * Gives each RecyclerView grid cell offsets so that a fixed gap, set in dp, is shared evenly
 * across the columns, and adds vertical padding in dp.
 */
package com.syrizo.catalog.util;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;

    private boolean includeVerticalPadding;

    private int itemsMargin;

    private int screenWidth;

    private int spacing;

    public GridSpacingItemDecoration(int spanCount, boolean includeVerticalPadding, int itemsMargin, int screenWidth) {
        this.spanCount = spanCount;
        this.includeVerticalPadding = includeVerticalPadding;
        this.screenWidth = screenWidth;
        this.itemsMargin = itemsMargin;
    }

    private int dpToPx(int margin){
        return  Math.round(margin * (Resources.getSystem().getDisplayMetrics().densityDpi / 160.0F));
    }
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Example: itemsMargin 4 dp at densityDpi 480 gives a spacing of 12 px. With spanCount 3
        // each share is 4, so columns 0, 1 and 2 get left 0, 4 and 8 and right 8, 4 and 0, and
        // every cell gives up 8 px in all.
        int column = parent.getChildAdapterPosition(view) % spanCount;
        spacing = dpToPx(itemsMargin);
        outRect.left = spacing / spanCount * column;
        outRect.right = spacing - (column + 1) * (spacing / spanCount);
        if (includeVerticalPadding) {
            outRect.top = dpToPx(6);
            outRect.bottom = dpToPx(6);
        } else {
            outRect.bottom = dpToPx(8);
        }
    }
}
