/*
 * Binds each Templates_Items drawable id to a thumbnail with Glide. The constructor stores the
 * list in a static field so that Texture_Holder, which has no reference to the adapter, can index
 * the same list by adapter position. Creating another adapter replaces that list for every holder.
 */
package com.zalneTor.logoMaker.TextureRecyclerView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalneTor.logoMaker.R;
import com.zalneTor.logoMaker.TemplatesAdapterSettings.Templates_Items;

import java.util.ArrayList;

/**
 * Texture thumbnails; the list is static so Texture_Holder can find the tapped texture.
 */
public class Texture_Adapter extends RecyclerView.Adapter<Texture_Holder> {
    Context context;
    public static ArrayList<Templates_Items> mTexturesList;

    public Texture_Adapter(ArrayList<Templates_Items> mTexturesList, Context context) {
        Texture_Adapter.mTexturesList = mTexturesList;
        this.context = context;
    }

    @NonNull
    @Override
    public Texture_Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot set to false, because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_thumbnail_item, parent, false);
        return new Texture_Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Texture_Holder holder, int position) {
        // into(imageView) drops any earlier load on the same view, so a recycled holder does not
        // show a stale texture.
        Glide.with(context).load(mTexturesList.get(position).getImage()).into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return mTexturesList.size();
    }
}
