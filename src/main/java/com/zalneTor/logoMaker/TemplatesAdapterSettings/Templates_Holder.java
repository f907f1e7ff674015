/*
 * Holds one template thumbnail. Clicking it shows the editor's overlay image, hides the user's
 * background image and loads the clicked template into the overlay.
 */
package com.zalneTor.logoMaker.TemplatesAdapterSettings;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalneTor.logoMaker.EditorJob.ActivityEditor;
import com.zalneTor.logoMaker.R;

public class Templates_Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
    ImageView imageView_bck;

    public Templates_Holder(@NonNull View itemView) {
        super(itemView);
        imageView_bck=itemView.findViewById(R.id.userIV);
        imageView_bck.setOnClickListener(this);



    }

    @Override
    public void onClick(View v) {
        // The template is found in the shared static list by this row's current adapter position,
        // so that list must match what is shown.
        ActivityEditor.overLayImage.setVisibility(View.VISIBLE);
        ActivityEditor.userBackImage.setVisibility(View.GONE);

        Glide.with(v.getContext()).load(Templates_Adapter.mList.get(getAdapterPosition()).getImage()).into(ActivityEditor.overLayImage);
    }
}
