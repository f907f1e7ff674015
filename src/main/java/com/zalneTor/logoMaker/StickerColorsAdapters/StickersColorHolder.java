/*
 * Applies a palette color to the selected image sticker. The clicked row's color becomes a color
 * matrix filter on the sticker's drawable, and the shared sticker view is redrawn. A text sticker
 * only gets a toast.
 */
package com.zalneTor.logoMaker.StickerColorsAdapters;

import android.content.res.TypedArray;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalneTor.logoMaker.EditorJob.ActivityEditor;
import com.zalneTor.logoMaker.R;
import com.xiaopo.flying.logoSticker.DrawableSticker;

public class StickersColorHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    ImageView stickerColors;
    public StickersColorHolder(@NonNull View itemView) {
        super(itemView);
        stickerColors=itemView.findViewById(R.id.fontColorHolder);
        stickerColors.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        if (ActivityEditor.stickerView.getCurrentSticker() instanceof DrawableSticker) {

            TypedArray colorsPallete;
            int color, r, g, b;

            colorsPallete = v.getContext().getResources().obtainTypedArray(R.array.androidcolors);
            // The adapter position indexes the androidcolors array directly, so the list shown
            // must be in the same order as that array. The color is read before recycle(), and the
            // array must not be used after that call.
            color = colorsPallete.getColor(getAdapterPosition(), 0);
            colorsPallete.recycle();
            // The masks keep each channel in its original bit position, and the divisions in the
            // matrix bring them back to channel values. For example, 0xFF3366CC gives r 0x330000 /
            // 0xFFFF = 51, g 0x6600 / 0xFF = 102 and b 204.
            r = color & 0x00FF0000;
            g = color & 0x0000FF00;
            b = color & 0x000000FF;
            // Replaces the drawable's RGB with the picked color, keeping its alpha
            final float colorTransform[] = {
                    0, 0, 0, 0, r / 0xFFFF,
                    0, 0, 0, 0, g / 0xFF,
                    0, 0, 0, 0, b,
                    0, 0, 0, 1, 0
            };
            final ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(colorTransform);
            Drawable drawable =((DrawableSticker) ActivityEditor.stickerView.getCurrentSticker()).getDrawable();

            drawable.setColorFilter(colorFilter);


            ((DrawableSticker) ActivityEditor.stickerView.getCurrentSticker()).setDrawable(drawable);
            ActivityEditor.stickerView.replace(ActivityEditor.stickerView.getCurrentSticker());
            ActivityEditor.stickerView.invalidate();

            ActivityEditor.stickerView.invalidate();

        } else {
            Toast.makeText(v.getContext(),"Cant Apply shadow on TextSticker",Toast.LENGTH_LONG).show();
        }


    }
}
