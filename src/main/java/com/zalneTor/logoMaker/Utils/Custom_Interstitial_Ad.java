/*
 * Creating the object shows the ad. The constructor builds a full-screen Dialog from the
 * custom_ad_panel layout, wires its three buttons and calls show, so callers only write new
 * Custom_Interstitial_Ad(context). The info button shows a toast, the get button opens a fixed
 * store URL and the close button dismisses the dialog.
 */
package com.zalneTor.logoMaker.Utils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.zalneTor.logoMaker.R;

/**
 * The app's own full-screen ad, shown when no interstitial was loaded: the home screen's ad panel
 * with its info, get-the-app and close buttons.
 */
public class Custom_Interstitial_Ad {
    Dialog dialog;

    public Custom_Interstitial_Ad(final Context context) {
        dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        // Inflated with no parent because the dialog supplies the container. The MATCH_PARENT
        // params passed to setContentView replace the layout params that are lost without a
        // parent.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_ad_panel, null);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.findViewById(R.id.native_ad_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(context, "Custom Ad By Developers", Toast.LENGTH_SHORT).show();
            }
        });
        view.findViewById(R.id.nativeGetOnGooglePlayStore).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.photoapp")));
            }
        });
        view.findViewById(R.id.nativeCloseAd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // A Dialog needs a window token, so context must be an Activity that is still running.
        dialog.show();
    }
}
