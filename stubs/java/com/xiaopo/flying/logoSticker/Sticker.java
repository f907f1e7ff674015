/*
 * Stand-in for the sticker view library, which no registry here serves (stubs/, see README):
 * one item on a StickerView, drawn through its own matrix, which places, scales and drags it.
 */
package com.xiaopo.flying.logoSticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;

public abstract class Sticker {
    private static final int DEFAULT_SIZE = 200;
    final Matrix matrix = new Matrix();
    Drawable drawable;

    public Drawable getDrawable() {
        return drawable;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    public abstract void setAlpha(int alpha);

    /** Draws over the drawable, in the sticker's own coordinates. */
    void drawContent(Canvas canvas) {
    }

    int getWidth() {
        int width = drawable.getIntrinsicWidth();
        return width > 0 ? width : DEFAULT_SIZE;
    }

    int getHeight() {
        int height = drawable.getIntrinsicHeight();
        return height > 0 ? height : DEFAULT_SIZE;
    }

    void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);
        drawable.setBounds(0, 0, getWidth(), getHeight());
        drawable.draw(canvas);
        drawContent(canvas);
        canvas.restore();
    }

    /** The four corners on the view, as x0, y0, x1, y1, ... clockwise from the top left. */
    float[] corners() {
        float[] points = {0, 0, getWidth(), 0, getWidth(), getHeight(), 0, getHeight()};
        matrix.mapPoints(points);
        return points;
    }

    boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        if (!matrix.invert(inverse)) {
            return false;
        }
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[0] <= getWidth() && point[1] >= 0 && point[1] <= getHeight();
    }
}
