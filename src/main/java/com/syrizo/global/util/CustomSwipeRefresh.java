/*
 * A SwipeRefreshLayout with no behaviour of its own. It offers the plain constructor for code and
 * the attribute constructor that layout inflation calls.
 */
package com.syrizo.global.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** The pull-to-refresh layout of the notification lists. */
public class CustomSwipeRefresh extends SwipeRefreshLayout {

    public CustomSwipeRefresh(Context context) {
        super(context);
    }

    public CustomSwipeRefresh(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
