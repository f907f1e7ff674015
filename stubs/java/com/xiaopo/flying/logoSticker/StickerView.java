/*
 * Stand-in for the sticker view library, which no registry here serves (stubs/, see README):
 * a layout that draws its stickers over its children. A touch selects the sticker under it and
 * drags it; a second touch on the same sticker within the double-tap time is reported.
 */
package com.xiaopo.flying.logoSticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends FrameLayout {

    public interface OnStickerDoubleTapListener {
        void onStickerDoubleTapped(Sticker sticker);
    }

    /** The selection frame and its corner handles; both are turned off before a save. */
    public boolean showBorder = true;
    public boolean showIcons = true;
    private final List<Sticker> stickers = new ArrayList<>();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Sticker currentSticker;
    private OnStickerDoubleTapListener doubleTapListener;
    private float lastX, lastY;
    private Sticker lastTapped;
    private long lastTapTime;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setColor(Color.GRAY);
        borderPaint.setStrokeWidth(3);
    }

    public void setOnStickerDoubleTapListener(OnStickerDoubleTapListener listener) {
        doubleTapListener = listener;
    }

    /** Adds the sticker in the middle of the view, no larger than half of it, and selects it. */
    public void addSticker(Sticker sticker) {
        float scale = 1;
        if (getWidth() > 0 && getHeight() > 0) {
            scale = Math.min(1, Math.min(getWidth() / 2f / sticker.getWidth(), getHeight() / 2f / sticker.getHeight()));
        }
        sticker.matrix.setScale(scale, scale);
        sticker.matrix.postTranslate((getWidth() - sticker.getWidth() * scale) / 2,
                (getHeight() - sticker.getHeight() * scale) / 2);
        stickers.add(sticker);
        currentSticker = sticker;
        invalidate();
    }

    /** Puts the sticker in the selected one's place and selects it. */
    public void replace(Sticker sticker) {
        if (currentSticker == null) {
            return;
        }
        sticker.matrix.set(currentSticker.matrix);
        stickers.set(stickers.indexOf(currentSticker), sticker);
        currentSticker = sticker;
        invalidate();
    }

    public Sticker getCurrentSticker() {
        return currentSticker;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (currentSticker == null) {
            return;
        }
        float[] c = currentSticker.corners();
        if (showBorder) {
            for (int i = 0; i < 8; i += 2) {
                canvas.drawLine(c[i], c[i + 1], c[(i + 2) % 8], c[(i + 3) % 8], borderPaint);
            }
        }
        if (showIcons) {
            for (int i = 0; i < 8; i += 2) {
                canvas.drawCircle(c[i], c[i + 1], 8, borderPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                currentSticker = null;
                for (int i = stickers.size() - 1; i >= 0; i--) {
                    if (stickers.get(i).contains(event.getX(), event.getY())) {
                        currentSticker = stickers.get(i);
                        break;
                    }
                }
                if (currentSticker != null && currentSticker == lastTapped
                        && event.getEventTime() - lastTapTime <= ViewConfiguration.getDoubleTapTimeout()
                        && doubleTapListener != null) {
                    doubleTapListener.onStickerDoubleTapped(currentSticker);
                }
                lastTapped = currentSticker;
                lastTapTime = event.getEventTime();
                break;
            case MotionEvent.ACTION_MOVE:
                if (currentSticker != null) {
                    currentSticker.matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                }
                break;
            default:
                break;
        }
        lastX = event.getX();
        lastY = event.getY();
        invalidate();
        return true;
    }
}
