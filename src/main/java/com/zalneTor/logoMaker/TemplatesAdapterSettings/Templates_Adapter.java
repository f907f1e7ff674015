/*
 * Shows template images in a list. Each row inflates frames_image_holder, and Glide loads the
 * image of the Templates_Items entry at that position into the holder's image view.
 */
package com.zalneTor.logoMaker.TemplatesAdapterSettings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalneTor.logoMaker.R;

import java.util.ArrayList;

public class Templates_Adapter extends RecyclerView.Adapter<Templates_Holder> {
    Context context;
    /**
     * This list is static because Templates_Holder reads it on click. Each constructor call
     * replaces it, so clicks resolve against the list passed to the newest adapter.
     */
    public static ArrayList<Templates_Items> mList = new ArrayList<>();


    public Templates_Adapter(ArrayList<Templates_Items> mList, Context context) {
        this.mList = mList;
        this.context=context;

    }
    @NonNull
    @Override
    public Templates_Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.frames_image_holder,parent,false);
        return new Templates_Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Templates_Holder holder, int position) {

        Glide.with(context).load(mList.get(position).getImage()).into(holder.imageView_bck);
        }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
