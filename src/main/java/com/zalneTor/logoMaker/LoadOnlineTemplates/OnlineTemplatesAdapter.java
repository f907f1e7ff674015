/*
 * Binds template image strings to cells inflated from the teams layout, with Glide loading each
 * one into the holder's imageView. The list sits in the static onlineTemplates field, which
 * OnlineTemplatesHolder reads by adapter position on a tap. The holder therefore resolves links
 * against the list given to the most recently built adapter.
 */
package com.zalneTor.logoMaker.LoadOnlineTemplates;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalneTor.logoMaker.LoadOnlineLogos.OnlineItems;
import com.zalneTor.logoMaker.R;

import java.util.ArrayList;

public class OnlineTemplatesAdapter extends RecyclerView.Adapter<OnlineTemplatesHolder> {
    Context context;
    public static ArrayList<OnlineItems> onlineTemplates;
    public OnlineTemplatesAdapter(ArrayList<OnlineItems> onlineItems, Context context) {
        OnlineTemplatesAdapter.onlineTemplates = onlineItems;
        this.context = context;
    }

    @NonNull
    @Override
    public OnlineTemplatesHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new OnlineTemplatesHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.teams,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull OnlineTemplatesHolder holder, int position) {
        Glide.with(context).load(onlineTemplates.get(position).getImage()).into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return  onlineTemplates.size();
    }



}
