/*
 * Adapts a list of template images to a grid. Each cell inflates the teams layout, and Glide loads
 * the item's drawable resource into it. Tapping the image starts ActivityEditor with that resource
 * id under the extra key "image". Cells are recycled through convertView, with a ViewHolder kept
 * in the view's tag, so findViewById runs only when a new cell is inflated. The context must be an
 * Activity, because the inflater is taken from it through a cast.
 */
package com.zalneTor.logoMaker.Grid_View;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalneTor.logoMaker.EditorJob.ActivityEditor;
import com.zalneTor.logoMaker.R;

import java.util.ArrayList;

public class CustomeGridView extends ArrayAdapter<ImageItemTeams>  {
	Boolean opensEditor=false;
	private Context context;
	private int layoutResourceId;
	private ArrayList<ImageItemTeams> data = new ArrayList<ImageItemTeams>();
    public CustomeGridView(Context context, ArrayList<ImageItemTeams> data) {
        super(context, R.layout.teams, data);
        this.layoutResourceId = layoutResourceId;
		this.context=context;
        this.data = data;
    }
   
	@Override
    public View getView(int position, View convertView, ViewGroup parent) {
	   	// A fresh holder is built on every call, but the tagged one replaces it when the view is
	   	// recycled.
	   	ViewHolder holder=new ViewHolder();
        if (convertView == null) {
            LayoutInflater inflater = ((Activity)context).getLayoutInflater();
            convertView=inflater.inflate(R.layout.teams, parent, false);
			holder.image=convertView.findViewById(R.id.tempImages);
			convertView.setTag(holder);
			   	        } 
			else 
		   	holder=(ViewHolder)convertView.getTag();
			
			final ImageItemTeams item=data.get(position);
			// The listener is reattached on each bind so that a recycled cell opens the item it
			// shows now, not the item it was first built for.
			holder.image.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					opensEditor=true;
					Intent intent = new Intent(context, ActivityEditor.class);
					Bundle extras = new Bundle();
					extras.putInt("image", item.getImage());
					intent.putExtras(extras);
					context.startActivity(intent);
				}
			});

        Glide.with(getContext()).load(item.getImage()).into(holder.image);
        return convertView;
    }
	static class ViewHolder {
		TextView imageTitle;
		ImageView image;

		}
}
