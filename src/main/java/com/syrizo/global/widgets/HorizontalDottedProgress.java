/*
 * Draws a row of dots, one of which is larger and a different colour, and moves that highlight one
 * step right every 600 ms while the view is attached. Attaching starts an endlessly repeating
 * animation whose frames only force redraws. Each repeat advances the shared mDotPosition index
 * that onDraw reads.
 */
package com.syrizo.global.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

public class HorizontalDottedProgress extends View {
    /**
     * Number of dots drawn, and the point at which mDotPosition wraps back to zero.
     */
    private int mDotAmount = 5;

    public HorizontalDottedProgress(Context context) {
        super(context);
    }

    @SuppressWarnings({"UnusedDeclaration"})
    public HorizontalDottedProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings({"UnusedDeclaration"})
    public HorizontalDottedProgress(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Index of the highlighted dot. It starts at 0 and the repeat listener keeps it in
     * 0..mDotAmount-1.
     */
    private int mDotPosition;

    private int mDotRadius = 14;

    /**
     * Radius of the highlighted dot and also every dot's centre y, so all dots sit on the middle
     * line of the 40 px measured height.
     */
    private int mBounceDotRadius = 20;

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint = new Paint();
        createDot(canvas, paint);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAnimation();
    }

    private void createDot(Canvas canvas, Paint paint) {
        for (int i = 0; i < mDotAmount; i++) {
            if (i == mDotPosition) {
                paint.setColor(Color.parseColor("#d47015"));
                // Centres are 50 px apart starting at x = 50. With five dots the last centre is at
                // 250 and its enlarged edge at 270, inside the 400 px width.
                canvas.drawCircle(i * 50 + 50, mBounceDotRadius, mBounceDotRadius, paint);
                continue;
            }
            paint.setColor(Color.parseColor("#e0e4e8"));
            canvas.drawCircle(i * 50 + 50, mBounceDotRadius, mDotRadius, paint);
        }
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The parent's constraints are overridden: the width is fixed at 400 px and the height at
        // twice the enlarged radius, so the biggest dot fits exactly.
        setMeasuredDimension(5 * 80, mBounceDotRadius*2);
    }


    private void startAnimation() {
        Animation animation = new BounceAnimation();
        animation.setDuration(600);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setInterpolator(new LinearInterpolator());
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // Wraps after the last dot: from 4 the index becomes 5, which equals mDotAmount,
                // so it resets to 0.
                mDotPosition++;
                if (mDotPosition == mDotAmount)
                    mDotPosition = 0;
            }
        });
        startAnimation(animation);
    }

    public class BounceAnimation extends Animation {

        private BounceAnimation() {
        }

        @Override
        public void applyTransformation(float interpolatedTime, Transformation transformation) {
            super.applyTransformation(interpolatedTime, transformation);

            // Forces a redraw on every frame and leaves the transformation as it is, so the
            // animation acts only as a frame clock.
            invalidate();
        }
    }
}
