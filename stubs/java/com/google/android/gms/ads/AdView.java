/*
 * Stand-in for the ad service's banner, which no registry here serves (stubs/, see README):
 * an ad service is not rebuilt, so no ad ever loads and the view stays empty, taking no room.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This stub never loads an ad; the real AdView requests and shows one.
     */
    public void loadAd(AdRequest request) {
    }
}
