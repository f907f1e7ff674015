/*
 * Supplies a RecyclerView with color swatches. Each row inflates the shared font_color_holder
 * layout and paints its rounded image with the drawable resource id held by the matching Items
 * entry. The list sits in a static field, so every adapter instance reads the list of whichever
 * adapter was built last. Taps are handled by BackgroundColorHolder.
 */
package com.zalneTor.logoMaker.BackgroundsColorAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalneTor.logoMaker.R;
import com.zalneTor.logoMaker.TextFontAdapters.Items;

import java.util.ArrayList;

public class BackgroundColorAdapter extends RecyclerView.Adapter<BackgroundColorHolder> {
    Context context;
    public static ArrayList<Items> backgroundColorList;
    public BackgroundColorAdapter(Context context, ArrayList<Items> backgroundColorList) {
        this.context = context;
        this.backgroundColorList = backgroundColorList;
    }

    @NonNull
    @Override
    public BackgroundColorHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.font_color_holder, parent, false);
            BackgroundColorHolder holder = new BackgroundColorHolder(view);
            return holder;
     }

    @Override
    public void onBindViewHolder(@NonNull BackgroundColorHolder holder, int position) {
            // Only the swatch look comes from Items; the color applied on tap is read from the
            // androidcolors array at the same position, so both must keep the same order.
            holder.imageView.setBackgroundResource(backgroundColorList.get(position).getImage());

         }

    @Override
    public int getItemCount() {
        return backgroundColorList.size();
    }
}
