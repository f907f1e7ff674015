/*
 * Holds one template cell and decides what a tap on it does. With opensEditor set, the tapped
 * entry's link goes to currentImageLink and ActivityEditor is started. Otherwise the link goes to
 * subImageLink and Glide loads it into ActivityEditor.overLayImage. Both paths then show
 * MainTemplates.interstitialAd if it is loaded, or else set MainTemplates.tempsAdBoolean.
 * getBitmapFromURL is a separate blocking download helper.
 */
package com.zalneTor.logoMaker.LoadOnlineTemplates;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalneTor.logoMaker.EditorJob.ActivityEditor;
import com.zalneTor.logoMaker.R;
import com.zalneTor.logoMaker.Templates.MainTemplates;
import com.zalneTor.logoMaker.Utils.Custom_Interstitial_Ad;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class OnlineTemplatesHolder extends RecyclerView.ViewHolder {
    ImageView imageView;
    /**
     * Static, so it switches the tap behaviour of every holder at once.
     */
    public static boolean opensEditor = true;
    public static String subImageLink;
    public static  String currentImageLink;
    int counter = 0;
    public OnlineTemplatesHolder(@NonNull View itemView) {
        super(itemView);

    imageView = itemView.findViewById(R.id.tempImages);
    imageView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            counter++;
            // NO_POSITION while the list is being rebuilt: that tap is let go.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }

            if (opensEditor){
                // Set before startActivity, so the static link is already in place when
                // ActivityEditor is created.
                currentImageLink = OnlineTemplatesAdapter.onlineTemplates.get(position).getImage();
                Intent intent = new Intent(itemView.getContext(), ActivityEditor.class);
                itemView.getContext().startActivity(intent);
                if (MainTemplates.interstitialAd.isLoaded()) {
                    MainTemplates.interstitialAd.show();
                } else {
                    MainTemplates.tempsAdBoolean = true;
                }
            }else{
                subImageLink = OnlineTemplatesAdapter.onlineTemplates.get(position).getImage();
                // No activity is started on this path. The image goes into the static
                // ActivityEditor.overLayImage view.
                Glide.with(itemView.getContext()).load(subImageLink).into(ActivityEditor.overLayImage);

                if (MainTemplates.interstitialAd.isLoaded()) {
                    MainTemplates.interstitialAd.show();
                } else {
                    new Custom_Interstitial_Ad(itemView.getContext());
                    MainTemplates.tempsAdBoolean = true;
                }


            }

        }
    });
    }
    /**
     * Opens the connection and decodes the stream on the calling thread, so it must not run on
     * Android's main thread. It returns null on IOException or when BitmapFactory cannot decode
     * the data.
     */
    public Bitmap getBitmapFromURL(String src){
        HttpURLConnection connection = null;
        try {
            URL url = new URL(src);
            connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            try (InputStream input = connection.getInputStream()) {
                Bitmap myBitmap = BitmapFactory.decodeStream(input);
                return myBitmap ;
            }
        }catch (IOException e){
            e.printStackTrace();

            return null ;
        }finally {
            // Try-with-resources has already closed the stream before this disconnect runs, on
            // success and on failure alike.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
