/*
 * Handles a tap on a background swatch by hiding the editor's overlay image, showing the plain
 * background view and filling it with a color. The color is read by adapter position from the
 * androidcolors array resource, so swatch order must match that array.
 */
package com.zalneTor.logoMaker.BackgroundsColorAdapter;

import android.content.res.TypedArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalneTor.logoMaker.EditorJob.ActivityEditor;
import com.zalneTor.logoMaker.R;

public class BackgroundColorHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    RoundedImageView imageView;
    public BackgroundColorHolder(View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.fontColorHolder);
        imageView.invalidate();
        imageView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
      ActivityEditor.overLayImage.setVisibility(View.GONE);
      ActivityEditor.userBackImage.setVisibility(View.VISIBLE);
        TypedArray typedArray  = view.getContext().getResources().obtainTypedArray(R.array.androidcolors);
        // 0 is the fallback when the entry holds no value, and it is a fully transparent color.
        int color = typedArray.getColor(getAdapterPosition(), 0);
        // A TypedArray must be recycled once read; it is not used after this point.
        typedArray.recycle();
        ActivityEditor.userBackImage.setBackgroundColor(color);
    }
}
