// Stand-in for the ripple-pulse-animation library's RipplePulseLayout (JitPack only, not served
// here): a RelativeLayout that, while started, draws a translucent circle behind its children,
// growing from the centre and fading out, once a second.
package com.gauravbhola.ripplepulsebackground;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RipplePulseLayout extends RelativeLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator pulse = ValueAnimator.ofFloat(0f, 1f);

    public RipplePulseLayout(Context context) {
        this(context, null);
    }

    public RipplePulseLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        paint.setColor(0xFFD11243);
        pulse.setDuration(1000);
        pulse.setRepeatCount(ValueAnimator.INFINITE);
        pulse.addUpdateListener(animation -> invalidate());
    }

    public void startRippleAnimation() {
        if (!pulse.isStarted()) {
            pulse.start();
        }
    }

    public void stopRippleAnimation() {
        pulse.cancel();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (pulse.isRunning()) {
            float fraction = (float) pulse.getAnimatedValue();
            paint.setAlpha(Math.round(120 * (1 - fraction)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, fraction * Math.min(getWidth(), getHeight()) / 2f, paint);
        }
        super.onDraw(canvas);
    }

    @Override
    protected void onDetachedFromWindow() {
        pulse.cancel();
        super.onDetachedFromWindow();
    }
}
