/*
 * Writes a snapshot of a view to a PNG file off the main thread while a progress dialog is shown.
 * The constructor enables the view's drawing cache and scales it to the given width and height
 * right away, so it must run on the UI thread after the view has been laid out. doInBackground
 * creates a "Logo Maker" folder on external storage if needed, writes the image under a
 * millisecond-timestamp name and returns a status message. onPostExecute dismisses the dialog,
 * shows that message, asks the media scanner to index the file and turns the drawing cache off.
 */
package com.zalneTor.logoMaker.HelpingData;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class Save  extends AsyncTask<Void,Void,String> {
    /**
     * Static, so each run replaces it with the path of the newest file.
     */
    public static File fileTosave;
    private View imageView;
    private Bitmap imageToSave;
    private ProgressDialog progressDialog;
    private int height=0;
    private int width=0;

    public Save( View imageView,int width, int height) {
        this.imageView = imageView;
        this.imageView.setDrawingCacheEnabled(true);
        this.imageToSave = Bitmap.createScaledBitmap(this.imageView.getDrawingCache(),width, height, false);    }

    @Override
    protected void onPreExecute() {

        progressDialog = new ProgressDialog(imageView.getContext());
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        progressDialog.setMessage("Saving........");
        progressDialog.show();
    }

    @Override
    protected String doInBackground(Void... params) {
        String result = "";
        File direct = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "Logo Maker");
        if (!direct.exists()){
            direct.mkdir();
        }
        fileTosave = new File(direct, System.currentTimeMillis() + ".png");

        try {
            FileOutputStream fileOutputStream = new FileOutputStream(fileTosave);
            // The quality value 100 has no effect for PNG, which is lossless.
            imageToSave.compress(Bitmap.CompressFormat.PNG,100,fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            result = "Image Saved Successfully";
        } catch (IOException e) {
            // On failure the exception message becomes the toast text, and onPostExecute still
            // sends the scan broadcast for the path.
            result = e.getMessage();
            return result;
        }
        return result;
    }

    @Override
    protected void onPostExecute(String s) {
        progressDialog.dismiss() ;
        Toast.makeText(imageView.getContext(),s,Toast.LENGTH_LONG).show();
        imageView.getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(fileTosave)));
        imageView.setDrawingCacheEnabled(false);
    }
}
