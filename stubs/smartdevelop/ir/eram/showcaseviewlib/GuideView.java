// Stand-in for the showcase library's GuideView (JitPack only, not served here): an overlay on
// the activity's window that dims everything but the target view and shows the message above or
// below it, whichever side has more room. A tap anywhere dismisses it and tells the listener.
package smartdevelop.ir.eram.showcaseviewlib;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity;
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener;

public class GuideView extends FrameLayout {
    private final View target;
    private final GuideListener listener;
    private final TextView message;
    private final Paint dim = new Paint();
    private final Rect targetRect = new Rect();

    private GuideView(Context context, Builder builder) {
        super(context);
        target = builder.targetView;
        listener = builder.guideListener;
        setWillNotDraw(false);
        dim.setColor(0xB3000000);
        message = new TextView(context);
        message.setText(builder.contentText);
        message.setTextColor(Color.BLACK);
        message.setBackgroundColor(Color.WHITE);
        int padding = Math.round(12 * getResources().getDisplayMetrics().density);
        message.setPadding(padding, padding, padding, padding);
        addView(message, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setOnClickListener(v -> dismiss());
    }

    public void show() {
        ViewGroup decor = (ViewGroup) findActivity(getContext()).getWindow().getDecorView();
        int[] location = new int[2];
        target.getLocationInWindow(location);
        targetRect.set(location[0], location[1], location[0] + target.getWidth(), location[1] + target.getHeight());
        LayoutParams params = (LayoutParams) message.getLayoutParams();
        int gap = Math.round(16 * getResources().getDisplayMetrics().density);
        if (targetRect.centerY() > decor.getHeight() / 2) {
            params.gravity = android.view.Gravity.BOTTOM | android.view.Gravity.CENTER_HORIZONTAL;
            params.bottomMargin = decor.getHeight() - targetRect.top + gap;
        } else {
            params.gravity = android.view.Gravity.TOP | android.view.Gravity.CENTER_HORIZONTAL;
            params.topMargin = targetRect.bottom + gap;
        }
        decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void dismiss() {
        if (getParent() == null) {
            return;
        }
        ((ViewGroup) getParent()).removeView(this);
        if (listener != null) {
            listener.onDismiss(target);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth(), targetRect.top, dim);
        canvas.drawRect(0, targetRect.bottom, getWidth(), getHeight(), dim);
        canvas.drawRect(0, targetRect.top, targetRect.left, targetRect.bottom, dim);
        canvas.drawRect(targetRect.right, targetRect.top, getWidth(), targetRect.bottom, dim);
    }

    private static Activity findActivity(Context context) {
        while (!(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    public static class Builder {
        private final Context context;
        private String contentText = "";
        private View targetView;
        private GuideListener guideListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContentText(String contentText) {
            this.contentText = contentText;
            return this;
        }

        /** Only Gravity.center is used: the message is centred across the screen. */
        public Builder setGravity(Gravity gravity) {
            // The argument is ignored here, whereas the library's GuideView uses this setting to
            // place the message; this stub instead sets the message above or below the target in
            // show(), depending on whether the target's centre lies below half the window height.
            return this;
        }

        /** Only DismissType.anywhere is used: a tap anywhere dismisses the guide. */
        public Builder setDismissType(DismissType dismissType) {
            // The argument is ignored and a tap anywhere on the overlay dismisses it, whereas the
            // library's GuideView honours the other dismiss modes it defines.
            return this;
        }

        public Builder setTargetView(View targetView) {
            this.targetView = targetView;
            return this;
        }

        public Builder setGuideListener(GuideListener guideListener) {
            this.guideListener = guideListener;
            return this;
        }

        public GuideView build() {
            return new GuideView(context, this);
        }
    }
}
