// Part of the in-app copy of the ZEGO UIKit (com.zegocloud.uikit): text drawn on a rounded coloured background.
package com.zegocloud.uikit.components.message;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/**
 * Replaces its text range with the same text drawn on a rounded rectangle: getSize reserves the
 * width and draw paints into that width.
 */
class RoundBackgroundColorSpan extends ReplacementSpan {
    private final int bgColor;
    private final int textColor;
    private final float radius;

    RoundBackgroundColorSpan(Context context, int bgColor, int textColor) {
        this.bgColor = bgColor;
        this.textColor = textColor;
        // Corner radius of 4 dp in pixels, also used as the side padding; at density 2.75 it is 11
        // px.
        this.radius = 4 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Text width plus the radius on each side, truncated to int: 50.6 px of text with an 11 px
        // radius gives 72 px. fm is ignored, so the line height stays the font's own.
        return (int) (paint.measureText(text, start, end) + 2 * radius);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        int color = paint.getColor();
        paint.setColor(bgColor);
        // The rectangle spans the full line from top to bottom; null is passed for fm because
        // getSize ignores it.
        canvas.drawRoundRect(new RectF(x, top, x + getSize(paint, text, start, end, null), bottom), radius, radius, paint);
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x + radius, y, paint);
        // Puts back the caller's colour, since the same Paint goes on to draw the rest of the
        // text.
        paint.setColor(color);
    }
}
