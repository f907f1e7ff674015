/*
 * Runs the logo panel's two tabs: the logos list and a settings layout. The settings layout holds
 * a color grid and an opacity seek bar. Clicking a tab card highlights it, swaps which view is
 * visible and, for settings, rebuilds the color adapter and rearms the seek bar. The seek bar
 * writes alpha to whatever sticker is currently selected on the static ActivityEditor.stickerView.
 * Only DrawableSticker instances are changed. Without a selection, a drag only logs, and its
 * release shows a toast. Each opening of settings resets the bar to full opacity before a new
 * listener is attached.
 */
package com.zalneTor.logoMaker.MianorsubButtonsWorkings;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalneTor.logoMaker.EditorJob.ActivityEditor;
import com.zalneTor.logoMaker.R;
import com.zalneTor.logoMaker.StickerColorsAdapters.StickersColorsAdapter;
import com.zalneTor.logoMaker.TemplatesAdapterSettings.Templates_Items;
import com.zalneTor.logoMaker.TextFontAdapters.Items;
import com.zalneTor.logoMaker.UserData.MyData;
import com.xiaopo.flying.logoSticker.DrawableSticker;

import java.util.ArrayList;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class Logos_Settings {
    /**
     * getColorsFromResources appends every id it reads, and nothing in this class clears the list.
     */
    ArrayList<Integer>list = new ArrayList<>();
    CardView logos;
    CardView logoSettings;
    RecyclerView logosHolder;
    RecyclerView logoColorsRv;
    Context context;
    DiscreteSeekBar seekBar;
    LinearLayout logoSetingsLayout;
    /**
     * The listeners use the constructor parameters they capture. The fields hold the same
     * references for the other methods.
     */
    public Logos_Settings(Context context, CardView logos, CardView logoSettings, RecyclerView logosHolder,RecyclerView logoColorsRv,DiscreteSeekBar seekBar,LinearLayout logoSetingsLayout) {
        this.context = context;
        this.logos = logos;
        this.logoSettings = logoSettings;
        this.logosHolder = logosHolder;
        this.logoColorsRv = logoColorsRv;
        this.seekBar = seekBar;
        this.logoSetingsLayout = logoSetingsLayout;
        logos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logos.setCardBackgroundColor(ContextCompat.getColor(context, R.color.botmback));
                logoSettings.setCardBackgroundColor(ContextCompat.getColor(context,R.color.whiteColor));
                logosOpnings(logosHolder,logoSetingsLayout);
            }
        });
        logoSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logos.setCardBackgroundColor(ContextCompat.getColor(context,R.color.whiteColor));
                logoSettings.setCardBackgroundColor(ContextCompat.getColor(context,R.color.botmback));
                logosSettingsOpning(logosHolder,logoSetingsLayout,logoColorsRv,seekBar);
            }
        });

    }

    /**
     * Hides the logos list, shows the settings layout and binds a new 5-column
     * StickersColorsAdapter. It then calls seekBarOprationsListners so the bar starts at 255 with
     * a fresh listener.
     */
    public void logosSettingsOpning(RecyclerView logosHolder,LinearLayout logoSetingsLayout,RecyclerView logoColorsRv,DiscreteSeekBar seekBar)
    {
        logosHolder.setVisibility(View.GONE);
        logoSetingsLayout.setVisibility(View.VISIBLE);
        StickersColorsAdapter adapter = new StickersColorsAdapter(getColorsFromResources(),context);
        logoColorsRv.setAdapter(adapter);
        logoColorsRv.setLayoutManager(new GridLayoutManager(context,5));
        seekBarOprationsListners(seekBar);

    }
    /**
     * Rebinds only the color grid. It leaves visibility and the seek bar untouched.
     */
    public void logoColorsGrid(RecyclerView logoColorsRv)
    {
        StickersColorsAdapter adapter = new StickersColorsAdapter(getColorsFromResources(),context);
        logoColorsRv.setAdapter(adapter);
        logoColorsRv.setLayoutManager(new GridLayoutManager(context,5));
    }
    public void seekBarOprationsListners(DiscreteSeekBar seekBar)
    {
        // 255 matches the full alpha range, so the progress value can be passed straight to
        // setAlpha.
        seekBar.setMax(255);
        // The previous listener is taken off and the progress set before the new one is attached,
        // so this reset does not change the selected sticker's alpha.
        seekBar.setOnProgressChangeListener(null);
        seekBar.setProgress(255);
        seekBar.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            
            // Each listener instance keeps the last progress it saw, so onStopTrackingTouch can
            // apply the final value again on release.
            int newValue = 0;
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                newValue = value;
                // When nothing is selected, getCurrentSticker can return null and the instanceof
                // test is then false. Non-drawable stickers fall through to the log line as well.
                if (ActivityEditor.stickerView.getCurrentSticker() instanceof DrawableSticker) {
                    ActivityEditor.stickerView.getCurrentSticker().setAlpha(value);
                    ActivityEditor.stickerView.invalidate();
                } else {
                    Log.v("Error Msg: ", "No Sticker is Selected");
                }
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {
                
            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
                // On release, the user gets a single toast instead of one log line per progress
                // step when no DrawableSticker is selected.
                if (ActivityEditor.stickerView.getCurrentSticker() instanceof DrawableSticker) {
                    ActivityEditor.stickerView.getCurrentSticker().setAlpha(newValue);
                    ActivityEditor.stickerView.invalidate();
                } else {
                    Toast.makeText(context, "Please choose a sticker first", Toast.LENGTH_LONG).show();
                }
              
                
            }
        });
    }
    /**
     * Restores the logos tab: the list is shown and the settings layout is hidden.
     */
    private void logosOpnings(RecyclerView logosHolder,LinearLayout logoSetingsLayout)
    {
        logosHolder.setVisibility(View.VISIBLE);
        logoSetingsLayout.setVisibility(View.GONE);
    }

    /**
     * Builds one Items per entry of R.array.androidcolors, with the resource id as the image and
     * empty text. The string array gives only the count.
     */
    ArrayList<Items> getColorsFromResources()
    {
        ArrayList<Items> tempsList = new ArrayList<>();
        String[] androidColors = context.getResources().getStringArray(R.array.androidcolors);
        TypedArray colors = context.getResources().obtainTypedArray(R.array.androidcolors);
        for (int i = 0; i < androidColors.length; i++) {

            int id = colors.getResourceId(i, 0);
            list.add(id);
            Items tems = new Items();
            tems.setImage(id);
            tems.settext("");
            tempsList.add(tems);


        }
        // The TypedArray is released once the ids are copied out.
        colors.recycle();
        return tempsList;

    }
    /**
     * Wraps each MyData.myLogos entry in a Templates_Items, keeping array order. An empty array
     * yields an empty list.
     */
    public ArrayList<Templates_Items> emojisItems()
    {
        ArrayList<Templates_Items>tempsList = new ArrayList<>();
        for (int i = 0; i < MyData.myLogos.length; i++) {
            Templates_Items tems = new Templates_Items(MyData.myLogos[i]);
            tempsList.add(tems);
        }

        return tempsList;
    }
}
