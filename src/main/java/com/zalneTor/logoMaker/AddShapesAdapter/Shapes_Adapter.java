/*
 * Shows shape thumbnails in a RecyclerView: each row is inflated from shapes_items and the item's
 * drawable resource is loaded into the holder's image view through Glide. The item list is held in
 * a static field so that Shapes_Holder's click handler can find the tapped item by adapter
 * position. Creating a new adapter replaces that shared list for every holder.
 */
package com.zalneTor.logoMaker.AddShapesAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalneTor.logoMaker.R;
import com.zalneTor.logoMaker.TemplatesAdapterSettings.Templates_Items;

import java.util.ArrayList;

public class Shapes_Adapter extends RecyclerView.Adapter<Shapes_Holder> {
   /**
    * Shared with Shapes_Holder, which indexes it by adapter position, so it must stay in step with
    * what this adapter reports.
    */
   public static ArrayList<Templates_Items> mShapesList;
   Context context;
    public Shapes_Adapter(ArrayList<Templates_Items> shapesList, Context context) {
        mShapesList = shapesList;
        this.context=context;
    }

    @Override
    public Shapes_Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.shapes_items, parent, false);
        return new Shapes_Holder(view);
    }

    @Override
    public void onBindViewHolder(Shapes_Holder holder, final int position) {
        // getImage() returns a drawable resource id; boxing it makes Glide load it as a
        // resource.
        Glide.with(context).load(Integer.valueOf(mShapesList.get(position).getImage())).into(holder.imageView);
    }


    @Override
    public int getItemCount() {
        // The count comes straight from the static list, so an empty list shows an empty grid.
        return mShapesList.size();
    }
}
