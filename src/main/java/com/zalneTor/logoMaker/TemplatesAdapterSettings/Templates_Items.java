package com.zalneTor.logoMaker.TemplatesAdapterSettings;

/**
 * One bundled image, by its drawable id.
 */
public class Templates_Items {
    /**
     * A drawable resource id.
     */
    int image;

    public Templates_Items(int image) {
        this.image = image;
    }

    public int getImage() {
        return image;
    }
}
