package com.zalneTor.logoMaker.TextFontAdapters;

/**
 * One cell of the font and colour lists: an image resource id, a font file name and a caption.
 */
public class Items {
    /**
     * Fields left unset stay 0 or null.
     */
    int image;
    String style;
    String text;

    public void setImage(int image) {
        this.image = image;
    }

    public int getImage() {
        return image;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getStyle() {
        return style;
    }

    public void settext(String text) {
        this.text = text;
    }
}
