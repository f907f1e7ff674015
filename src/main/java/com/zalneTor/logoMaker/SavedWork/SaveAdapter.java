/*
 * Shows saved image files as a grid of thumbnails. Each row inflates save_item, and Glide loads
 * the file at that position into the holder's image view. A null array is treated as an empty
 * list.
 */
package com.zalneTor.logoMaker.SavedWork;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalneTor.logoMaker.R;

import java.io.File;

public class SaveAdapter extends RecyclerView.Adapter<SaveHolder> {
    Context context;
    /**
     * This field is static, so each new adapter replaces the array for every instance. SaveWork
     * passes in the result of listFiles(), which can be null.
     */
    public static File[]myFiles;


    public SaveAdapter(File[] myFiles, Context context) {
        this.myFiles = myFiles;
        this.context=context;
    }




    @Override
    public SaveHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.save_item,parent,false);
        return new SaveHolder(view);
    }

    @Override
    public void onBindViewHolder(SaveHolder holder, int position) {
        Glide.with(context).load(myFiles[position]).into(holder.imageView);


    }

    @Override
    public int getItemCount() {
        // listFiles() yields null when the folder does not exist yet
        return myFiles == null ? 0 : myFiles.length;
    }
}
