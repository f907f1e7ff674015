/*
 * Lists font previews. Each row inflates font_holder and sets its text view's typeface, loaded
 * from assets at the path given by that Items entry's getStyle().
 */
package com.zalneTor.logoMaker.TextFontAdapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalneTor.logoMaker.R;

import java.util.ArrayList;

public class TextFontAdapter extends RecyclerView.Adapter<TextFontHolder> {
    Context context;
    ArrayList<Items> list = new ArrayList<>();

    public TextFontAdapter(Context context, ArrayList<Items> list) {
        this.context=context;
        this.list=list;
    }

    @NonNull
    @Override
    public TextFontHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.font_holder,parent,false);

        return new TextFontHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TextFontHolder holder, int position) {

        // Each bind creates a new Typeface from assets. The click handler instead loads fN.ttf by
        // row position, so the list order must follow that naming for the preview and the applied
        // font to agree.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(),list.get(position).getStyle());
        holder.textView.setTypeface(typeface);


    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
