/*
 * On a tap, if the editor's selected sticker is a TextSticker, decodes the tapped texture resource
 * and sets it as a repeating BitmapShader on that sticker's text paint. Otherwise it only shows a
 * toast.
 */
package com.zalneTor.logoMaker.TextureRecyclerView;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalneTor.logoMaker.EditorJob.ActivityEditor;
import com.zalneTor.logoMaker.R;
import com.xiaopo.flying.logoSticker.TextSticker;

/**
 * A tap fills the selected text sticker's letters with the texture, repeated.
 */
public class Texture_Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
    ImageView imageView;

    public Texture_Holder(@NonNull View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.thumbnail);
        imageView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // getCurrentSticker is null when nothing is selected, and instanceof is false for null, so
        // that case also ends in the toast.
        if (ActivityEditor.stickerView.getCurrentSticker() instanceof TextSticker) {
            ActivityEditor.textSticker = (TextSticker) ActivityEditor.stickerView.getCurrentSticker();
            Bitmap texture = BitmapFactory.decodeResource(v.getResources(), Texture_Adapter.mTexturesList.get(getAdapterPosition()).getImage());
            // REPEAT on both axes tiles the bitmap over letters larger than the texture. While a
            // shader is set, it fills the glyphs in place of the paint's plain colour.
            ActivityEditor.textSticker.textPaint.setShader(new BitmapShader(texture, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
            ActivityEditor.stickerView.invalidate();
        } else {
            Toast.makeText(v.getContext(), "Cant Apply texture on Drawable", Toast.LENGTH_LONG).show();
        }
    }
}
