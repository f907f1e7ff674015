/*
 * Each textDialog call builds an AlertDialog and shows it straight away. The positive button
 * starts an ACTION_VIEW intent on a fixed store URL using the stored context.
 */
package com.zalneTor.logoMaker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Tells of the paid version of the app and links to its store page.
 */
public class PaidDialog {
    Context context;

    public PaidDialog(Context context) {
        this.context = context;
    }

    public void textDialog() {
        new AlertDialog.Builder(context)
                .setTitle("Logo Maker Pro")
                .setMessage("The paid version has no ads.")
                .setPositiveButton("Get It", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.zalneTor.logoMakerPro")));
                    }
                })
                .setNegativeButton("Close", null)
                .show();
    }
}
