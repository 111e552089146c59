// Stand-in for android-simple-tooltip's arrow (not served by any registry): a filled triangle
// pointing up (TOP, the only direction the app asks for).
package io.github.douglasjunior.androidSimpleTooltip;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Draws a filled triangle from the bottom corners of the bounds to their top centre, using the
 * paint's colour, alpha and filter.
 */
public class ArrowDrawable extends Drawable {
    public static final int TOP = 1;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    ArrowDrawable(int color) {
        paint.setColor(color);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        Path path = new Path();
        path.moveTo(b.left, b.bottom);
        path.lineTo(b.right, b.bottom);
        path.lineTo(b.exactCenterX(), b.top);
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
