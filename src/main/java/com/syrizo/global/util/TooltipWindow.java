/*
 * Shows one reusable popup holding a text message near an anchor view, and closes it after five
 * seconds, on an outside touch, or on request. The constructor builds the popup, a main-looper
 * handler, the delayed dismiss task and the inflated tooltip layout once. showToolTip then reuses
 * all of them on each call. Every way the popup closes runs the dismiss listener, which drops any
 * timer run still queued.
 */
package com.syrizo.global.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.syrizo.R;

public class TooltipWindow {
    private Context ctx;
    private PopupWindow tipWindow;
    private LayoutInflater inflater;
    private View contentView;
    private TextView tvToolTipText;

    private static final int MSG_DISMISS_TOOLTIP = 100;
    public Handler handler;
    private Runnable mRunnable;


    /**
     * Any exception here is only printed. Fields assigned before the failure stay set and the rest
     * stay null, so later calls rely on construction having finished.
     */
    public TooltipWindow(Context ctx) {
        try {
            this.ctx = ctx;

            tipWindow = new PopupWindow(ctx);
            // Bound to the main looper, so the timed dismiss runs on the UI thread whichever
            // thread posted it.
            handler = new Handler(Looper.getMainLooper());
            // Auto-dismisses the tooltip after the delay set in showToolTip
            mRunnable = () -> {
                try {
                    if (tipWindow != null && tipWindow.isShowing()) {
                        tipWindow.dismiss();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            };


            // Fires for every close path, including the timer, outside touches and dismissTooltip.
            // By then the popup is no longer showing, so the listener's real work is removing
            // queued timer runs.
            tipWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    dismissTooltipAndCallBack();
                }
            });

            inflater = (LayoutInflater) ctx.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            contentView = inflater.inflate(R.layout.tooltip_layout, null);
            tvToolTipText = contentView.findViewById(R.id.tvToolTipText);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void showToolTip(View anchor, String msg) {
        tipWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        tipWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        tipWindow.setOutsideTouchable(true);
        tipWindow.setTouchable(true);
        tipWindow.setFocusable(true);
        // Together with setOutsideTouchable, a non-null background is what lets the PopupWindow
        // close on touches outside it.
        tipWindow.setBackgroundDrawable(new BitmapDrawable());
        tipWindow.setContentView(contentView);

        int[] location = new int[2];
        anchor.getLocationOnScreen(location);

        Rect rect = new Rect(location[0], location[1], location[0] + anchor.getWidth(), location[1] + anchor.getHeight());
        contentView.measure(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        int contentViewHeight = contentView.getMeasuredHeight();
        int contentViewWidth = contentView.getMeasuredWidth();
        int centerX = rect.centerX();
        // Example: an anchor at screen top 400 with height 60 gives a rect from 400 to 460 and
        // centerY 430, so the popup's top edge goes at y 450. x is a fixed 110 px whatever the
        // anchor's horizontal position.
        int centerY = rect.centerY() + 20;
        int xPos = 110;
        tipWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, xPos, centerY);
        // Each call queues another run of the same Runnable, and a later removeCallbacks with that
        // Runnable drops all of them.
        handler.postDelayed(mRunnable, 5000);
        tvToolTipText.setText(msg);
    }


    public boolean isTooltipShown() {
        return tipWindow != null && tipWindow.isShowing();
    }

    public void dismissTooltip() {
        if (tipWindow != null && tipWindow.isShowing()) {
            tipWindow.dismiss();
        }
    }

    /**
     * With nothing showing, only the queued timer runs are removed. This is the case whenever the
     * dismiss listener calls it.
     */
    public void dismissTooltipAndCallBack() {
        try {
            if (tipWindow != null && tipWindow.isShowing()) {
                tipWindow.dismiss();
            }
            if (handler != null && mRunnable != null) {
                handler.removeCallbacks(mRunnable);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
