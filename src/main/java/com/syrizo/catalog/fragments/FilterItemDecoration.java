/*
 * Adds horizontal spacing around the items of a one-row RecyclerView.
 */
package com.syrizo.catalog.fragments;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Keeps 8dp between filter chips and at both ends of the row. */
public class FilterItemDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;

    public FilterItemDecoration(Context context) {
        // Converts 8dp to pixels once; at density 2.0 that is 16px.
        spacing = Math.round(8 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the first item gets a left gap, while every item gets a right gap, so each chip is
        // followed by one 8dp gap, not two.
        outRect.left = parent.getChildAdapterPosition(view) == 0 ? spacing : 0;
        outRect.right = spacing;
    }
}
