/*
 * Stand-in for the dialog helper library, which no registry here serves (stubs/, see README):
 * builds an Android AlertDialog whose buttons dismiss it, then call the listener.
 */
package com.viethoa;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class DialogUtils {

    public interface DialogListener {
        void onPositiveButton();

        void onNegativeButton();
    }

    public static AlertDialog createCustomDialog(Context context, String title, View view, String negative,
                                                 String positive, boolean cancelable, final DialogListener listener) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(view)
                .setCancelable(cancelable)
                .setNegativeButton(negative, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        listener.onNegativeButton();
                    }
                })
                .setPositiveButton(positive, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        listener.onPositiveButton();
                    }
                })
                .create();
    }
}
