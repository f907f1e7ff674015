/*
 * Binds each OnlineItems entry to a thumbnail cell. onCreateViewHolder inflates
 * list_thumbnail_item, and onBindViewHolder has Glide load the item's image string into the
 * holder's imageView. The list lives in a static field, so the list given to the most recently
 * built adapter is the one every instance reads.
 */
package com.zalneTor.logoMaker.LoadOnlineLogos;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalneTor.logoMaker.R;

import java.util.ArrayList;

public class OnlineLogosAdapter extends RecyclerView.Adapter<OnlineLogosHolder> {
    Context context;
    public static ArrayList<OnlineItems> onlineItems;
    public OnlineLogosAdapter(ArrayList<OnlineItems> onlineItems,Context context) {
        OnlineLogosAdapter.onlineItems = onlineItems;
        this.context = context;
    }

    @NonNull
    @Override
    public OnlineLogosHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new OnlineLogosHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_thumbnail_item,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull OnlineLogosHolder holder, int position) {
        // Glide uses the context given to the constructor. Loading into a recycled holder's
        // imageView replaces that view's earlier request.
        Glide.with(context).load(onlineItems.get(position).getImage()).into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return onlineItems.size();
    }


}
