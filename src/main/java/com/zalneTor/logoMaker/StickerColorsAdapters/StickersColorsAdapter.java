/*
 * Lists the sticker color swatches, setting each row's background to the image resource of the
 * Items entry at that position. Clicks are handled in StickersColorHolder.
 */
package com.zalneTor.logoMaker.StickerColorsAdapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalneTor.logoMaker.R;
import com.zalneTor.logoMaker.TextFontAdapters.Items;

import java.util.ArrayList;

public class StickersColorsAdapter extends RecyclerView.Adapter<StickersColorHolder> {
    Context context;

    /**
     * This list is static and overwritten by each constructor call, so all instances share the
     * list passed in last. The clicked swatch position indexes androidcolors, not this list.
     */
    public static ArrayList<Items> stickersColorList = new ArrayList<>();


    public StickersColorsAdapter(ArrayList<Items> stickersColorList, Context context) {
        this.stickersColorList = stickersColorList;
        this.context=context;


    }
    @NonNull
    @Override
    public StickersColorHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.font_color_holder,parent,false);
        return new StickersColorHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StickersColorHolder holder, int position) {


        holder.stickerColors.setBackgroundResource(stickersColorList.get(position).getImage());
    }

    @Override
    public int getItemCount() {
        return stickersColorList.size();
    }
}
