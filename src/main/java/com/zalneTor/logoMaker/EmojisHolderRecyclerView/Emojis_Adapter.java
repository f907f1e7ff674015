/*
 * Feeds a RecyclerView of emoji thumbnails. Each row inflates list_thumbnail_item, and Glide loads
 * the item's drawable into its ImageView. The list is kept in a static field so that Emojis_Holder
 * can look up the tapped entry by position without holding a reference to the adapter. Building
 * another adapter replaces that shared list for every instance.
 */
package com.zalneTor.logoMaker.EmojisHolderRecyclerView;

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

public class Emojis_Adapter extends RecyclerView.Adapter<Emojis_Holder> {
    /**
     * Used only as the Glide request context when binding rows.
     */
    Context context;
    public static ArrayList<Templates_Items> mEmojisList;

    public Emojis_Adapter(ArrayList<Templates_Items> mEmojisList, Context context) {
        this.mEmojisList = mEmojisList;
        this.context = context;
    }

    @NonNull
    @Override
    public Emojis_Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_thumbnail_item, parent, false);
        Emojis_Holder holder = new Emojis_Holder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull Emojis_Holder holder, int position) {
        // getImage holds a drawable resource id, which Glide loads into the thumbnail.
        Glide.with(context).load(mEmojisList.get(position).getImage()).into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        // The row count comes from the shared static list, so it changes if another adapter
        // replaces that list.
        return mEmojisList.size();
    }
}
