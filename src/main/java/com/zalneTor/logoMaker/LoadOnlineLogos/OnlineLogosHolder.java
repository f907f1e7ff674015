/*
 * Each row of the online logos list reads its URL from OnlineLogosAdapter's static onlineItems at
 * the tapped position. It loads that URL with Glide into a CustomTarget that has no view. When the
 * drawable is ready, it adds a DrawableSticker to the editor's static stickerView.
 */
package com.zalneTor.logoMaker.LoadOnlineLogos;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zalneTor.logoMaker.EditorJob.ActivityEditor;
import com.zalneTor.logoMaker.R;
import com.xiaopo.flying.logoSticker.DrawableSticker;

/**
 * A tap loads that online logo and adds it to the editor canvas as a new sticker.
 */
public class OnlineLogosHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    ImageView imageView;

    public OnlineLogosHolder(@NonNull View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.thumbnail);
        imageView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // NO_POSITION while the list is being rebuilt: that tap is let go.
        if (getAdapterPosition() == RecyclerView.NO_POSITION) {
            return;
        }
        // The position is read when the tap happens, so the URL belongs to the list as it is bound
        // right now.
        String image = OnlineLogosAdapter.onlineItems.get(getAdapterPosition()).getImage();
        // The sticker appears only when Glide calls back, so it can be added after the list has
        // scrolled on.
        Glide.with(v.getContext()).load(image).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                ActivityEditor.stickerView.addSticker(new DrawableSticker(resource));
                // Forces a redraw so the new sticker shows at once.
                ActivityEditor.stickerView.invalidate();
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
