package com.zalneTor.logoMaker.Utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Permission helper for the home screen.
 */
public class Utility {
    /**
     * The result of the request comes back with this code to the activity's
     * onRequestPermissionsResult.
     */
    public static final int PERMISSION_REQUEST_CODE = 123;

    /**
     * Asks for the permission when it is not granted yet; returns whether it is granted now.
     */
    public static boolean checkPermissionContects(Activity activity, String permission) {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // The request is asynchronous, so false is returned at once and the outcome is known only
        // in the callback.
        ActivityCompat.requestPermissions(activity, new String[]{permission}, PERMISSION_REQUEST_CODE);
        return false;
    }
}
