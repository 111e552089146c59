// Stand-in for android-simple-tooltip (not served by any registry): a popup below its anchor
// view holding the given content layout (or a plain TextView) with the text, and an arrow above
// it pointing at the anchor. When animated it bobs up and down.
package io.github.douglasjunior.androidSimpleTooltip;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * The constructor builds the whole view tree and popup from the Builder's fields when build() is
 * called. show() then drops the popup under anchorView, offset by the margin resource, and when
 * animated starts an endless up-and-down translation that dismiss() cancels. A padding or margin
 * resource id of 0 means no gap, and a content layout that lacks the given TextView id shows
 * without the text.
 */
public class SimpleTooltip {
    private final Builder builder;
    private final PopupWindow popup;
    private final LinearLayout root;
    private ObjectAnimator bob;

    private SimpleTooltip(Builder builder) {
        this.builder = builder;
        Context context = builder.context;
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = builder.paddingRes == 0 ? 0 : context.getResources().getDimensionPixelSize(builder.paddingRes);
        root.setPadding(padding, padding, padding, padding);
        if (builder.showArrow) {
            ImageView arrow = new ImageView(context);
            arrow.setImageDrawable(new ArrowDrawable(builder.arrowColor));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    Math.round(builder.arrowWidth), Math.round(builder.arrowHeight));
            params.gravity = android.view.Gravity.CENTER_HORIZONTAL;
            root.addView(arrow, params);
        }
        View content;
        TextView textView;
        if (builder.contentLayout != 0) {
            content = LayoutInflater.from(context).inflate(builder.contentLayout, root, false);
            textView = content.findViewById(builder.textViewId);
        } else {
            textView = new TextView(context);
            textView.setBackgroundColor(Color.BLACK);
            textView.setTextColor(Color.WHITE);
            content = textView;
        }
        if (textView != null) {
            textView.setText(builder.text);
        }
        root.addView(content);
        if (builder.dismissOnInsideTouch) {
            root.setOnClickListener(v -> dismiss());
        }
        popup = new PopupWindow(root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setOutsideTouchable(builder.dismissOnOutsideTouch);
    }

    public void show() {
        int margin = builder.marginRes == 0 ? 0 : builder.context.getResources().getDimensionPixelSize(builder.marginRes);
        popup.showAsDropDown(builder.anchorView, 0, margin);
        if (builder.animated) {
            bob = ObjectAnimator.ofFloat(root, View.TRANSLATION_Y, 0f, SimpleTooltipUtils.pxFromDp(6f));
            bob.setDuration(builder.animationDuration);
            bob.setRepeatMode(ValueAnimator.REVERSE);
            bob.setRepeatCount(ValueAnimator.INFINITE);
            bob.start();
        }
    }

    public boolean isShowing() {
        return popup.isShowing();
    }

    public void dismiss() {
        if (bob != null) {
            bob.cancel();
        }
        popup.dismiss();
    }

    public static class Builder {
        private final Context context;
        private View anchorView;
        private CharSequence text = "";
        private int arrowColor = Color.BLACK;
        private float arrowWidth = SimpleTooltipUtils.pxFromDp(15f);
        private float arrowHeight = SimpleTooltipUtils.pxFromDp(15f);
        private boolean showArrow = true;
        private boolean animated;
        private long animationDuration = 800;
        private boolean dismissOnInsideTouch = true;
        private boolean dismissOnOutsideTouch = true;
        private int paddingRes;
        private int marginRes;
        private int contentLayout;
        private int textViewId;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder anchorView(View anchorView) {
            this.anchorView = anchorView;
            return this;
        }

        public Builder text(CharSequence text) {
            this.text = text;
            return this;
        }

        /** Only Gravity.BOTTOM is used: the tooltip always shows below its anchor. */
        public Builder gravity(int gravity) {
            return this;
        }

        /** Only ArrowDrawable.TOP is used: the arrow always points up at the anchor. */
        public Builder arrowDirection(int arrowDirection) {
            return this;
        }

        public Builder arrowColor(int arrowColor) {
            this.arrowColor = arrowColor;
            return this;
        }

        public Builder arrowWidth(float arrowWidth) {
            this.arrowWidth = arrowWidth;
            return this;
        }

        public Builder arrowHeight(float arrowHeight) {
            this.arrowHeight = arrowHeight;
            return this;
        }

        public Builder showArrow(boolean showArrow) {
            this.showArrow = showArrow;
            return this;
        }

        public Builder animated(boolean animated) {
            this.animated = animated;
            return this;
        }

        public Builder animationDuration(long animationDuration) {
            this.animationDuration = animationDuration;
            return this;
        }

        public Builder dismissOnInsideTouch(boolean dismissOnInsideTouch) {
            this.dismissOnInsideTouch = dismissOnInsideTouch;
            return this;
        }

        public Builder dismissOnOutsideTouch(boolean dismissOnOutsideTouch) {
            this.dismissOnOutsideTouch = dismissOnOutsideTouch;
            return this;
        }

        /** A dimension resource. */
        public Builder padding(int paddingRes) {
            this.paddingRes = paddingRes;
            return this;
        }

        /** A dimension resource: the gap between the anchor and the tooltip. */
        public Builder margin(int marginRes) {
            this.marginRes = marginRes;
            return this;
        }

        /** A layout resource holding the TextView with the given id that shows the text. */
        public Builder contentView(int contentLayout, int textViewId) {
            this.contentLayout = contentLayout;
            this.textViewId = textViewId;
            return this;
        }

        public SimpleTooltip build() {
            return new SimpleTooltip(this);
        }
    }
}
