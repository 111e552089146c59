/*
 * Shows an image clipped to a rounded rectangle that covers the view's full current bounds, with a
 * fixed corner radius.
 */
package com.syrizo.global.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SquricleImageView extends AppCompatImageView
{
    private RectF rect;
    private Path path;
    private float radius = 42F; // The radius for the rounded corners

    public SquricleImageView(Context context) {
        super(context);
        init();
    }

    public SquricleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SquricleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // One path is allocated here and reused on every draw.
        path = new Path();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The rectangle is rebuilt on each draw from the current size, so the clip follows layout
        // changes. Resetting the path stops earlier shapes from piling up in it.
        rect = new RectF(0, 0, this.getWidth(), this.getHeight());
        path.reset();
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // Clipping before the superclass draws the image keeps every image pixel inside the
        // rounded shape. For a 200×100 view, each corner is cut along a 42 px arc.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }

    private static Path getSquirclePath(int centerX, int centerY, int width) {
        double n = width * width * width;
        Path path = new Path();
        path.moveTo(-width, 0);
        for (int i = -width; i <= width; i++) {
            float y = (float) Math.cbrt(n - Math.abs(i * i * i));
            path.lineTo(i, y);
        }
        for (int i = width; i >= -width; i--) {
            float y = -(float) Math.cbrt(n - Math.abs(i * i * i));
            path.lineTo(i, y);
        }
        path.close();
        Matrix matrix = new Matrix();
        matrix.postTranslate(centerX + width, centerY + width);
        path.transform(matrix);
        return path;
    }
}
