/*
 * Applies a shadow color to the selected text sticker. A click reads the color at this row's
 * position from androidcolors, stores it in shadowColor, and sets it as the text paint's shadow
 * layer along with the shared radius and offsets before redrawing. Image stickers get a toast.
 */
package com.zalneTor.logoMaker.TextShadowColorAdapter;

import android.annotation.SuppressLint;
import android.content.res.TypedArray;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalneTor.logoMaker.EditorJob.ActivityEditor;
import com.zalneTor.logoMaker.R;
import com.xiaopo.flying.logoSticker.TextSticker;

public class TxtShadowColorHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

     RoundedImageView textColors;
     /**
      * These hold the shadow radius and x/y offsets. They are shared by every holder and read on
      * each click, so a change only takes effect on the next color picked. Until assigned they are
      * 0, and a radius of 0 removes the shadow layer.
      */
     public static int r;
    public static  int  x;
    public static  int y;
    public static int shadowColor;
    public TxtShadowColorHolder(@NonNull View itemView) {
        super(itemView);
        textColors=itemView.findViewById(R.id.fontColorHolder);
        textColors.setOnClickListener(this);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onClick(View v) {

        if (v==textColors) {


            if (ActivityEditor.stickerView.getCurrentSticker() instanceof TextSticker) {

                ActivityEditor.textSticker = (TextSticker) ActivityEditor.stickerView.getCurrentSticker();


                TypedArray colors = v.getContext().getResources().obtainTypedArray(R.array.androidcolors);
                shadowColor = colors.getColor(getAdapterPosition(), 0);
                colors.recycle();
                ActivityEditor.textSticker.textPaint.setShadowLayer(r, x, y, shadowColor);

                ActivityEditor.stickerView.invalidate();

            } else {
                Toast.makeText(v.getContext(), "Cant Apply shadow on Drawable", Toast.LENGTH_LONG).show();



            }
        }

    }
}
