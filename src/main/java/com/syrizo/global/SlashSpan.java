/*
 * getSize and draw must agree on the width: the reported size covers the slash plus every spanned
 * character, and draw renders exactly that string at the given x and baseline.
 */
package com.syrizo.global;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

/**
 *         Customized span that draws the covered text prefixed with a slash.
 */

public class SlashSpan extends ReplacementSpan {
    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        float[] widths = new float[end - start];
        float[] slashWidth = new float[1];
        paint.getTextWidths(text, start, end, widths);
        paint.getTextWidths("/", slashWidth);
        // Because extra is an int, the slash width and each later addition are truncated. A slash
        // of 6.7 with widths 10.4 and 9.9 gives 6, then 16, then 25.
        int extra = (int) slashWidth[0];
        for (float width : widths) {
            extra += width;
        }
        return extra;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int baseLineY, int bottom, @NonNull Paint paint) {
        // The range is copied out before the slash is added, so the draw call uses 0 to the new
        // length instead of start and end.
        text = "/" + text.subSequence(start, end);
        canvas.drawText(text, 0, text.length(), x, baseLineY, paint);
    }
}
