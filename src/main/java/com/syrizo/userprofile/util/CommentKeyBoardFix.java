package com.syrizo.userprofile.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Keeps the activity's content above the soft keyboard where the window does not resize for it:
 * whenever the visible height changes, the content view is given that height, and its own height
 * back when the keyboard hides.
 */
public class CommentKeyBoardFix {

    private final View content;
    private final FrameLayout.LayoutParams layoutParams;
    private int previousVisibleHeight;

    public CommentKeyBoardFix(Activity activity) {
        FrameLayout contentFrame = activity.findViewById(android.R.id.content);
        content = contentFrame.getChildAt(0);
        layoutParams = (FrameLayout.LayoutParams) content.getLayoutParams();
        content.getViewTreeObserver().addOnGlobalLayoutListener(this::resizeToVisibleArea);
    }

    private void resizeToVisibleArea() {
        Rect visible = new Rect();
        content.getWindowVisibleDisplayFrame(visible);
        int visibleHeight = visible.bottom - visible.top;
        if (visibleHeight == previousVisibleHeight) {
            return;
        }
        int fullHeight = content.getRootView().getHeight();
        // A change of more than a quarter of the screen is the keyboard showing.
        if (fullHeight - visibleHeight > fullHeight / 4) {
            layoutParams.height = visibleHeight;
        } else {
            layoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
        }
        content.requestLayout();
        previousVisibleHeight = visibleHeight;
    }
}
