/*
 * Holds a context plus the error layout, image view and retry button handed to its constructor, in
 * package-visible fields. It declares no other methods.
 */
package com.zalneTor.logoMaker.LoadOnlineLogos;

import android.content.Context;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class ResolveErrors {
    Context context;
    LinearLayout mainErrorHolderLinLay;
    ImageView imageView;
    Button button;

    public ResolveErrors(Context context, LinearLayout mainErrorHolderLinLay, ImageView imageView, Button button) {
        this.context = context;
        this.mainErrorHolderLinLay = mainErrorHolderLinLay;
        this.imageView = imageView;
        this.button = button;
    }
}
