/*
 * Turns a tap on a shape thumbnail into a DrawableSticker built from that item's drawable
 * resource, then adds it to the editor's shared sticker view and redraws it. The item is read from
 * Shapes_Adapter's static list by the holder's adapter position, so that list must match what the
 * RecyclerView is showing.
 */
package com.zalneTor.logoMaker.AddShapesAdapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalneTor.logoMaker.EditorJob.ActivityEditor;
import com.zalneTor.logoMaker.R;
import com.xiaopo.flying.logoSticker.DrawableSticker;

public class Shapes_Holder extends RecyclerView.ViewHolder  implements View.OnClickListener {
    ImageView imageView;
    public Shapes_Holder(View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.thumbnail);
        imageView.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        // The holder's current adapter position is the index into Shapes_Adapter.mShapesList.
        int pos=getAdapterPosition();
        Drawable drawable = ContextCompat.getDrawable(v.getContext(), Shapes_Adapter.mShapesList.get(pos).getImage());
        DrawableSticker stickerShape = new DrawableSticker(drawable);
        ActivityEditor.stickerView.addSticker(stickerShape);
        // The sticker view is redrawn at once so the new shape appears without waiting for another
        // change.
        ActivityEditor.stickerView.invalidate();
    }
}
