/*
 * Lists shadow color swatches for text. With type 1, each row's background is set to the image
 * resource of the Items entry at that position. Any other type leaves the background as inflated.
 */
package com.zalneTor.logoMaker.TextShadowColorAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalneTor.logoMaker.R;
import com.zalneTor.logoMaker.TextFontAdapters.Items;

import java.util.ArrayList;

public class TxtShadowColorAdapter extends RecyclerView.Adapter<TxtShadowColorHolder> {
    Context context;
    ArrayList<Items> list = new ArrayList<>();
    /**
     * This value is fixed at construction, and only 1 makes onBindViewHolder set swatch
     * backgrounds. Clicks still work for every type, because the holder reads its colors from
     * androidcolors.
     */
    int type;

    public TxtShadowColorAdapter(ArrayList<Items> list, Context context, int type) {
        this.list = list;
        this.context=context;
        this.type=type;
    }
    @NonNull
    @Override
    public TxtShadowColorHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.font_color_holder,parent,false);
        return new TxtShadowColorHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TxtShadowColorHolder holder, int position) {
        if (type==1) {
            holder.textColors.setBackgroundResource(list.get(position).getImage());

        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
