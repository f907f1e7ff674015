/*
 * Shows the app's saved images. It builds the folder path from external storage and the app_name
 * string, lists that folder into the static files array, and hands the array to SaveAdapter in a
 * two-column grid. onResume repeats the listing and sets a fresh adapter, so files saved while
 * away appear on return. On first start, both onCreate and onResume list the folder.
 */
package com.zalneTor.logoMaker.SavedWork;

import android.os.Bundle;
import android.os.Environment;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.zalneTor.logoMaker.MainActivity;
import com.zalneTor.logoMaker.R;
import com.zalneTor.logoMaker.Utils.Custom_Interstitial_Ad;

import java.io.File;

public class SaveWork extends AppCompatActivity {
  RecyclerView recyclerView;
public static File[] files;
public static int pos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.save_work);
        recyclerView=findViewById(R.id.recylerView);


        // The shared flag allows one interstitial each time it is set. Clearing it here means
        // reopening this screen shows no new ad until other code sets the flag again.
        if (MainActivity.mainAdBoolean) {
            new Custom_Interstitial_Ad(this);
            MainActivity.mainAdBoolean=false;
        }else {
            Log.v("MSG: ", "Boolean is false");
        }


        AdView adView = findViewById(R.id.saveWorkAdView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        String path= Environment.getExternalStorageDirectory().toString()+"/"+getString(R.string.app_name);
         files=new File(path).listFiles();
        SaveAdapter saveAdapter=new SaveAdapter(files,SaveWork.this);
        recyclerView.setLayoutManager(new GridLayoutManager(this,2));
        recyclerView.setAdapter(saveAdapter);

    }

    @Override
    protected void onResume() {
        super.onResume();
        String path= Environment.getExternalStorageDirectory().toString()+"/"+getString(R.string.app_name);
        files=new File(path).listFiles();
        SaveAdapter saveAdapter=new SaveAdapter(files,SaveWork.this);
        recyclerView.setAdapter(saveAdapter);


    }







}
