/*
 * Runs a two-tab picker for the editor background. The temps and clrs cards act as the tabs, and
 * the two RecyclerViews are the panels they switch between. A click highlights the chosen card
 * with botmback and turns the other one white. It then makes one list visible and hides the other.
 * Opening the colors tab builds a new BackgroundColorAdapter from R.array.androidcolors in a
 * 5-column grid. The templates tab only changes visibility. The constructor attaches both
 * listeners, so creating an instance is enough to make the tabs work.
 */
package com.zalneTor.logoMaker.MianorsubButtonsWorkings;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalneTor.logoMaker.BackgroundsColorAdapter.BackgroundColorAdapter;
import com.zalneTor.logoMaker.R;
import com.zalneTor.logoMaker.TextFontAdapters.Items;

import java.util.ArrayList;

public class Btn_BackgroundsWorkings {
    Context context;
    private CardView temps;
    private CardView clrs;
    RecyclerView tempsRV;
    RecyclerView clrsRV;

    /**
     * Every call to getColorsFromResources appends the ids it reads here. This class never clears
     * the list.
     */
    ArrayList<Integer> list = new ArrayList<>();

    /**
     * The parameters are final because the anonymous listeners capture them and use them directly
     * rather than the fields.
     */
    public Btn_BackgroundsWorkings(final Context context, final CardView temps, final CardView clrs, final RecyclerView tempsRV,final RecyclerView clrsRV) {
        this.context = context;
        this.temps = temps;
        this.clrs = clrs;
        this.tempsRV = tempsRV;
        this.clrsRV = clrsRV;

        temps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                temps.setCardBackgroundColor(ContextCompat.getColor(context, R.color.botmback));
                clrs.setCardBackgroundColor(ContextCompat.getColor(context, R.color.whiteColor));
                tempsWorkings(tempsRV,clrsRV);

            }
        });



        clrs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                temps.setCardBackgroundColor(ContextCompat.getColor(context, R.color.whiteColor));
                clrs.setCardBackgroundColor(ContextCompat.getColor(context, R.color.botmback));
                colorsWorkings(tempsRV,clrsRV);
            }
        });
    }
    /**
     * A new adapter and layout manager replace the previous ones on every opening, so the grid
     * always reflects the resource array. With 5 columns, 12 colors would lay out as rows of 5, 5
     * and 2.
     */
    private void colorsWorkings(RecyclerView tempsRv,RecyclerView colorsRv)
    {
        tempsRv.setVisibility(View.GONE);
        colorsRv.setVisibility(View.VISIBLE);
        BackgroundColorAdapter adapter  = new BackgroundColorAdapter(context,getColorsFromResources());
        colorsRv.setAdapter(adapter);
        GridLayoutManager layoutManager = new GridLayoutManager(context,5);
        colorsRv.setLayoutManager(layoutManager);

    }
    /**
     * Only visibility changes here. The templates list keeps whatever adapter was bound to it
     * elsewhere.
     */
    private void tempsWorkings(RecyclerView tempsRv,RecyclerView colorsRv)
    {
        tempsRv.setVisibility(View.VISIBLE);
        colorsRv.setVisibility(View.GONE);

    }

    /**
     * The string array is read only for its length. The TypedArray over the same resource supplies
     * the drawable or color ids. Each id becomes one Items with that image and empty text, in
     * array order.
     */
    ArrayList<Items> getColorsFromResources()
    {
        ArrayList<Items> tempsList = new ArrayList<>();
        String[] androidColors = context.getResources().getStringArray(R.array.androidcolors);
        TypedArray colors = context.getResources().obtainTypedArray(R.array.androidcolors);
        for (int i = 0; i < androidColors.length; i++) {

            // Index i matches the string array only because both read R.array.androidcolors. A
            // missing entry gives id 0.
            int id = colors.getResourceId(i, 0);
            list.add(id);
            Items tems = new Items();
            tems.setImage(id);
            tems.settext("");
            tempsList.add(tems);


        }
        // The TypedArray is released after the loop and must not be read afterwards.
        colors.recycle();
        return tempsList;

    }

}
