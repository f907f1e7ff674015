/*
 * Applies the clicked font row to the selected text sticker. It stores the sticker in
 * ActivityEditor.textSticker, loads the matching font file from assets, sets it, resizes the text
 * and redraws the sticker view. Image stickers only get a toast.
 */
package com.zalneTor.logoMaker.TextFontAdapters;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalneTor.logoMaker.EditorJob.ActivityEditor;
import com.zalneTor.logoMaker.R;
import com.xiaopo.flying.logoSticker.TextSticker;

public class TextFontHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    TextView textView;
    CardView cardView;
    public TextFontHolder(@NonNull View itemView) {
        super(itemView);
        textView=itemView.findViewById(R.id.fonts);
        cardView=itemView.findViewById(R.id.fontBackColorCV);

        textView.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {


        if (ActivityEditor.stickerView.getCurrentSticker() instanceof TextSticker) {
            ActivityEditor.textSticker = (TextSticker) ActivityEditor.stickerView.getCurrentSticker();

            // The asset name comes from the row position alone. For example, the fourth row
            // (position 3) loads f3.ttf, so the font assets must be named from f0.ttf upward in
            // list order.
            String s = "f" + getAdapterPosition() + ".ttf";
            Typeface tf = Typeface.createFromAsset(v.getContext().getAssets(),s);
            ActivityEditor.textSticker.setTypeface(tf);
            ActivityEditor.textSticker.resizeText();
            ActivityEditor.stickerView.invalidate();
        } else {
            Toast.makeText(v.getContext(),"Cant Apply font on Drawable",Toast.LENGTH_LONG).show();
        }




    }
}
