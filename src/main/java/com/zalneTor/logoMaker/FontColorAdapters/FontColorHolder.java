/*
 * Applies a tapped swatch color to the text of the sticker currently selected in the editor. Only
 * a TextSticker can be recolored. It is stored in the editor's shared textSticker field, its paint
 * gets the color read by position from androidcolors, and the view is redrawn. Any other
 * selection, or no selection at all (instanceof is false for null), shows a toast.
 */
package com.zalneTor.logoMaker.FontColorAdapters;

import android.content.res.TypedArray;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalneTor.logoMaker.EditorJob.ActivityEditor;
import com.zalneTor.logoMaker.R;
import com.xiaopo.flying.logoSticker.TextSticker;

public class FontColorHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    RoundedImageView imageView;
    public FontColorHolder(View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.fontColorHolder);
        imageView.invalidate();
        imageView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (ActivityEditor.stickerView.getCurrentSticker() instanceof TextSticker){
            ActivityEditor.textSticker = (TextSticker) ActivityEditor.stickerView.getCurrentSticker();
        TypedArray typedArray  = view.getContext().getResources().obtainTypedArray(R.array.androidcolors);
        int color = typedArray.getColor(getAdapterPosition(), 0);
        typedArray.recycle();
        // Changing the paint alters how the text is drawn, but nothing shows until the invalidate
        // that follows.
        ActivityEditor.textSticker.textPaint.setColor(color);
        ActivityEditor.stickerView.invalidate();
        }else {
            Toast.makeText(view.getContext(), "Cant Apply color on Drawable", Toast.LENGTH_LONG).show();
        }
    }

}
