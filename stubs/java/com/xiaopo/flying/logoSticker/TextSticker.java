/*
 * Stand-in for the sticker view library, which no registry here serves (stubs/, see README):
 * a sticker that draws its text with textPaint inside the box of its drawable.
 */
package com.xiaopo.flying.logoSticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.Layout;
import android.text.TextPaint;
import android.util.TypedValue;

public class TextSticker extends Sticker {
    public final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final float maxTextSize;
    private String text = "";
    private Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;

    public TextSticker(Context context) {
        maxTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 32,
                context.getResources().getDisplayMetrics());
        textPaint.setTextSize(maxTextSize);
        drawable = new ColorDrawable(Color.TRANSPARENT);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public void setAlpha(int alpha) {
        textPaint.setAlpha(alpha);
    }

    public void setTypeface(Typeface typeface) {
        textPaint.setTypeface(typeface);
    }

    public void setTextAlign(Layout.Alignment alignment) {
        this.alignment = alignment;
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
    }

    /** Sets the largest text size, up to 32sp, at which every line fits the box. */
    public void resizeText() {
        String[] lines = text.split("\n");
        textPaint.setTextSize(maxTextSize);
        float widest = 0;
        for (String line : lines) {
            widest = Math.max(widest, textPaint.measureText(line));
        }
        float size = maxTextSize;
        if (widest > getWidth()) {
            size = maxTextSize * getWidth() / widest;
        }
        size = Math.min(size, (float) getHeight() / lines.length);
        textPaint.setTextSize(size);
    }

    @Override
    void drawContent(Canvas canvas) {
        String[] lines = text.split("\n");
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float lineHeight = metrics.descent - metrics.ascent;
        float y = (getHeight() - lineHeight * lines.length) / 2 - metrics.ascent;
        for (String line : lines) {
            float width = textPaint.measureText(line);
            float x = alignment == Layout.Alignment.ALIGN_NORMAL ? 0
                    : alignment == Layout.Alignment.ALIGN_OPPOSITE ? getWidth() - width
                    : (getWidth() - width) / 2;
            canvas.drawText(line, x, y, textPaint);
            y += lineHeight;
        }
    }
}
