/*
 * Home screen that loads a banner ad and an interstitial, wires the in-house promo panel, asks for
 * storage permissions, and routes the Create button to MainTemplates and mSavedWorkings to
 * SaveWork. After starting either screen it shows the interstitial if it has loaded, and records
 * in the static mainAdBoolean whether it was skipped. Create also sets the static flags
 * galleryBoolean to true and cameraBoolean to false for later screens to read. A new ClearCaches
 * is constructed on pause, stop and destroy.
 */
package com.zalneTor.logoMaker;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.zalneTor.logoMaker.LoadOnlineLogos.ClearCaches;
import com.zalneTor.logoMaker.SavedWork.SaveWork;
import com.zalneTor.logoMaker.Templates.MainTemplates;
import com.zalneTor.logoMaker.Utils.Utility;

public class MainActivity extends AppCompatActivity  {

    private static final int REQUEST_IMAGE_CAPTURE = 1;
    Button BTN_Create, BTN_MoreApps, BTN_Templates;
    public static Bitmap imageBitmap;
    private String mCurrentPhotoPath;
    public Uri photoURI;
    private final String TAG = MainActivity.class.getSimpleName();
    Uri selectedImage, image_selected_Uri;
    private RelativeLayout nativeMainLayout;
    private Button adInfo_btn, getApp_btn, closeAd_btn;
    /**
     * Static so that other screens can read them. mainAdBoolean is true when the last navigation
     * found no loaded interstitial.
     */
    public static boolean galleryBoolean = false, cameraBoolean = false, mainAdBoolean = false;
    InterstitialAd mainIntsAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        BTN_Create = findViewById(R.id.btn_create);
        BTN_MoreApps = findViewById(R.id.btn_more_apps);


        nativeMainLayout = findViewById(R.id.native_main_layout);
        adInfo_btn = findViewById(R.id.native_ad_info);
        adInfo_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(MainActivity.this, "Custom Ad By Developers", Toast.LENGTH_SHORT).show();
            }
        });
        getApp_btn = findViewById(R.id.nativeGetOnGooglePlayStore);
        getApp_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.photoapp")));
            }
        });
        closeAd_btn = findViewById(R.id.nativeCloseAd);
        closeAd_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the promo panel only until this layout is inflated again.
                nativeMainLayout.setVisibility(View.GONE);
            }
        });

        AdView mAdView = findViewById(R.id.mainadView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Loading starts at once, but isLoaded stays false until the load completes, so a quick
        // first tap skips the ad and sets mainAdBoolean.
        mainIntsAd= new InterstitialAd(this);
        mainIntsAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        mainIntsAd.loadAd(new AdRequest.Builder().build());
        mainIntsAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdClosed() {
                // Preload the next interstitial
                mainIntsAd.loadAd(new AdRequest.Builder().build());
            }

            @Override
            public void onAdClicked() {

            }
        });

        BTN_MoreApps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer")));
            }
        });

        // Write and read permissions are checked separately, each through
        // Utility.checkPermissionContects. Only the write check's result is used.
        if (ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            if (Utility.checkPermissionContects(MainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Toast.makeText(this, "", Toast.LENGTH_SHORT).show();
            }
        }

        if (ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            Utility.checkPermissionContects(MainActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE);
        }


        BTN_Create.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Permission is checked again at tap time, so the user can grant it later. Without
                // it, the only action is another call to the helper.
                if (ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    Utility.checkPermissionContects(MainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                } else {
                    galleryBoolean = true;
                    cameraBoolean = false;
                    startActivity(new Intent(MainActivity.this, MainTemplates.class));
                    // On a shown ad the flag is cleared, and otherwise it is set, so it always
                    // reflects this tap's outcome.
                    if(mainIntsAd.isLoaded()){
                        mainIntsAd.show();
                        mainAdBoolean=false;
                    }else{
                        mainAdBoolean=true;
                    }


                }
            }
        });
    }
    /**
     * Opens the saved-work screen with the same interstitial rule as Create. The View parameter is
     * not read.
     */
    public void mSavedWorkings(View view){

        startActivity(new Intent(MainActivity.this, SaveWork.class));
        if(mainIntsAd.isLoaded()){
            mainIntsAd.show();
            mainAdBoolean=false;
        }else{
            mainAdBoolean=true;
        }
    }


    @Override
    protected void onStop() {
        // Each lifecycle callback builds its own ClearCaches and keeps no reference. Leaving the
        // screen can run this up to three times, and it always runs before the superclass call.
        new ClearCaches(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        new ClearCaches(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        new ClearCaches(this);
        super.onPause();
    }

    /**
     * Opens the PaidDialog through its textDialog method. The View parameter is not read.
     */
    public void PaidLayoutVisisisisisbile(View view) {

        PaidDialog paidDialog = new PaidDialog(this);
        paidDialog.textDialog();
    }

    /**
     * Hands the privacy-policy address to whichever app handles ACTION_VIEW.
     */
    public void openPrivacyPolicy(View view) {
        Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                Uri.parse("https://docs.google.com/document/d/e/example-privacy-policy/pub"));
        startActivity(intent);
    }
}
