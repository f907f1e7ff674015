/*
 * Stand-in for the sticker view library, which no registry here serves (stubs/, see README):
 * a sticker that draws one drawable, a shape or a logo.
 */
package com.xiaopo.flying.logoSticker;

import android.graphics.drawable.Drawable;

public class DrawableSticker extends Sticker {

    public DrawableSticker(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public void setAlpha(int alpha) {
        drawable.setAlpha(alpha);
    }
}
