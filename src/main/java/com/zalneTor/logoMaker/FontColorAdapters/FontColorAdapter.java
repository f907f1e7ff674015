/*
 * Lists text-color swatches in a RecyclerView, reusing the font_color_holder layout that the
 * background swatches also use. Each swatch is painted with its Items resource id. Every new
 * adapter overwrites the static list, and FontColorHolder applies the chosen color by position.
 */
package com.zalneTor.logoMaker.FontColorAdapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalneTor.logoMaker.R;
import com.zalneTor.logoMaker.TextFontAdapters.Items;

import java.util.ArrayList;

public class FontColorAdapter extends RecyclerView.Adapter<FontColorHolder> {
    Context context;
    public static ArrayList<Items> fontColorList;
    public FontColorAdapter(Context context, ArrayList<Items> fontColorList) {
        this.context = context;
        this.fontColorList = fontColorList;
    }

    @NonNull
    @Override
    public FontColorHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.font_color_holder, parent, false);
            FontColorHolder holder = new FontColorHolder(view);
            return holder;
     }

    @Override
    public void onBindViewHolder(@NonNull FontColorHolder holder, int position) {
            // The swatch image comes from Items, but the color applied on tap is read from
            // androidcolors at this position, so the two lists must stay in step.
            holder.imageView.setBackgroundResource(fontColorList.get(position).getImage());

         }

    @Override
    public int getItemCount() {
        return fontColorList.size();
    }
}
