package com.zalneTor.logoMaker.LoadOnlineLogos;

/**
 * One image of an online list, by its URL.
 */
public class OnlineItems {
    /**
     * The URL that Glide loads when the cell is tapped.
     */
    String image;

    public OnlineItems(String image) {
        this.image = image;
    }

    public String getImage() {
        return image;
    }
}
