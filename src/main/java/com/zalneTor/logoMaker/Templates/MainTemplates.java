package com.zalneTor.logoMaker.Templates;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.zalneTor.logoMaker.Grid_View.CustomeGridView;
import com.zalneTor.logoMaker.Grid_View.ImageItemTeams;
import com.zalneTor.logoMaker.LoadOnlineTemplates.OnlineTemplatesHolder;
import com.zalneTor.logoMaker.LoadOnlineTemplates.VolleyTemplatesLoader;
import com.zalneTor.logoMaker.MainActivity;
import com.zalneTor.logoMaker.R;
import com.zalneTor.logoMaker.UserData.MyData;
import com.zalneTor.logoMaker.Utils.Custom_Interstitial_Ad;

import java.util.ArrayList;

/**
 * The templates screen that Create opens: the online templates above the bundled ones. A tap on
 * either opens the editor on that template.
 */
public class MainTemplates extends AppCompatActivity {
    /**
     * Shown when a template is chosen while loaded; tempsAdBoolean is set when it was not, and the
     * editor then shows the app's own ad.
     */
    public static InterstitialAd interstitialAd;
    public static boolean tempsAdBoolean = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_templates);

        // The home screen's fallback ad is shown once, and its flag is cleared so a recreated
        // screen does not repeat it.
        if (MainActivity.mainAdBoolean) {
            new Custom_Interstitial_Ad(this);
            MainActivity.mainAdBoolean = false;
        }

        // Every onCreate builds a new ad and replaces the static one that the template taps read.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        interstitialAd.loadAd(new AdRequest.Builder().build());
        // After each close, the next ad is loaded so the next template choice can show one.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });

        // The online list's views are looked up inside its own include.
        View online = findViewById(R.id.onlineTemplatesList);
        VolleyTemplatesLoader templatesLoader = new VolleyTemplatesLoader(this, online.findViewById(R.id.onlineRV),
                online.findViewById(R.id.onlineError), online.findViewById(R.id.onlineProgress),
                online.findViewById(R.id.onlineErrorImage), online.findViewById(R.id.onlineRetry));
        templatesLoader.setUrl(getString(R.string.templates_url));
        templatesLoader.setItemField(getString(R.string.image_field));
        templatesLoader.refresh();

        ArrayList<ImageItemTeams> templates = new ArrayList<>();
        // Captions number from 1, so myTemplates[0] is captioned "Template 1".
        for (int i = 0; i < MyData.myTemplates.length; i++) {
            templates.add(new ImageItemTeams(MyData.myTemplates[i], "Template " + (i + 1)));
        }
        GridView gridView = findViewById(R.id.templatesGrid);
        gridView.setAdapter(new CustomeGridView(this, templates));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A tap on an online template opens the editor from here; the editor's own list lays it
        // on the overlay instead.
        OnlineTemplatesHolder.opensEditor = true;
    }
}
