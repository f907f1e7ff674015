package com.zalneTor.logoMaker.TemplatesAdapterSettings;

/**
 * One bundled image, by its drawable id.
 */
public class Templates_Items {
    int imageView;

    public Templates_Items(int imageView) {
        this.imageView = imageView;
    }

    public int getImageView() {
        return imageView;
    }
}
