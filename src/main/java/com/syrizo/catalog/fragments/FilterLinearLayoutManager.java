package com.syrizo.catalog.fragments;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Lays out the filter chips in one row. Predictive animations are off, because the chip swap
 * animates the moved chip itself.
 */
public class FilterLinearLayoutManager extends LinearLayoutManager {

    public FilterLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
