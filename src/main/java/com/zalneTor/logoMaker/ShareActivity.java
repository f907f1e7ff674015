package com.zalneTor.logoMaker;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.zalneTor.logoMaker.HelpingData.Save;

import java.io.File;

/**
 * Shows a saved logo and shares it as a PNG: the one named by EXTRA_PATH, or else the last one
 * Save wrote, read when it is used because Save writes in the background.
 */
public class ShareActivity extends AppCompatActivity {
    public static final String EXTRA_PATH = "path";
    ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        imageView = findViewById(R.id.savedLogo);
        findViewById(R.id.btn_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The authority must equal the one the app's FileProvider declares: the package
                // name plus ".fileprovider".
                Uri uri = FileProvider.getUriForFile(ShareActivity.this, getPackageName() + ".fileprovider", savedFile());
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("image/png");
                share.putExtra(Intent.EXTRA_STREAM, uri);
                // Lets the chosen app read the content URI, which it could not open otherwise.
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(share, "Share Logo"));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loaded in onResume and not in onCreate, so a file that Save finished writing while away
        // is shown on return.
        Glide.with(this).load(savedFile()).into(imageView);
    }

    File savedFile() {
        String path = getIntent().getStringExtra(EXTRA_PATH);
        // When both exist, EXTRA_PATH wins over Save.fileTosave.
        return path != null ? new File(path) : Save.fileTosave;
    }
}
