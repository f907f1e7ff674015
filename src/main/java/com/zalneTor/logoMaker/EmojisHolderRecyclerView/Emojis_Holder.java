/*
 * Turns a tap on an emoji thumbnail into a sticker on the editor canvas. The position is resolved
 * against the adapter's static list, and the resource is loaded as a Drawable. It is then wrapped
 * in a DrawableSticker and added to the editor's shared sticker view, which is redrawn.
 */
package com.zalneTor.logoMaker.EmojisHolderRecyclerView;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalneTor.logoMaker.EditorJob.ActivityEditor;
import com.zalneTor.logoMaker.R;
import com.xiaopo.flying.logoSticker.DrawableSticker;

public class Emojis_Holder extends RecyclerView.ViewHolder implements View.OnClickListener{
    ImageView imageView;
    public Emojis_Holder(View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.thumbnail);
        imageView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The static list must still hold an entry at this position for the lookup below to
        // succeed.
        int position = getAdapterPosition();
        Drawable drawable = ContextCompat.getDrawable(v.getContext(), Emojis_Adapter.mEmojisList.get(position).getImage());
        DrawableSticker sticker = new DrawableSticker(drawable);
        ActivityEditor.stickerView.addSticker(sticker);
        // Redrawing here makes the new sticker appear without waiting for another layout pass.
        ActivityEditor.stickerView.invalidate();
    }
}
