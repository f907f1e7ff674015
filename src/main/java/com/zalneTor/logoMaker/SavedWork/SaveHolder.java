/*
 * Each saved logo row sizes its image through ImageDisplayMatrix. A tap stores the row's position
 * in SaveWork.pos and starts ShareActivity with the path of SaveWork.files at that position.
 * ShareActivity uses this path in place of the last saved file.
 */
package com.zalneTor.logoMaker.SavedWork;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalneTor.logoMaker.ImageDisplayMatrix;
import com.zalneTor.logoMaker.R;
import com.zalneTor.logoMaker.ShareActivity;

/**
 * A saved logo, in a square half the screen wide; a tap opens it in ShareActivity.
 */
public class SaveHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    ImageView imageView;

    public SaveHolder(@NonNull View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.imageView);
        new ImageDisplayMatrix(itemView.getContext()).fitHalfScreenSquare(imageView);
        imageView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The adapter position indexes SaveWork.files directly, so that array must be in the same
        // order as the rows shown.
        SaveWork.pos = getAdapterPosition();
        Intent intent = new Intent(v.getContext(), ShareActivity.class);
        intent.putExtra(ShareActivity.EXTRA_PATH, SaveWork.files[SaveWork.pos].getPath());
        v.getContext().startActivity(intent);
    }
}
