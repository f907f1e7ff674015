/*
 * Sizes an ImageView to a square whose side is half the screen width, with 5 px margins, and
 * stretches its picture to fill that square.
 */
package com.zalneTor.logoMaker;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class ImageDisplayMatrix {
    Context context;
    RelativeLayout.LayoutParams layoutParams;

    public ImageDisplayMatrix(Context context) {
        this.context = context;
    }

    /**
     * Never read or written by the shown method.
     */
    int newHeight = 0;

    public void fitHalfScreenSquare(ImageView picture_ImageView) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        // Integer halving: a 1080 px wide screen gives a 540×540 square, and an odd width such as
        // 1081 also gives 540.
        int width = metrics.widthPixels / 2;
        // These params suit an ImageView whose parent is a RelativeLayout.
        layoutParams = new RelativeLayout.LayoutParams(width, width);
        picture_ImageView.setLayoutParams(layoutParams);
        // The cast holds because the params just set are RelativeLayout.LayoutParams, which extend
        // MarginLayoutParams. The margins are raw pixels, not dp.
        ViewGroup.MarginLayoutParams boxParameters = (ViewGroup.MarginLayoutParams) picture_ImageView.getLayoutParams();
        boxParameters.setMargins(5, 5, 5, 5);
        // FIT_XY fills the square even when the picture's aspect ratio differs.
        picture_ImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        picture_ImageView.invalidate();
    }
}
