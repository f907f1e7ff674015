/*
 * Runs the editor's shapes panel, where two cards act as tabs. Clicking the shapes card highlights
 * it, shows a five-column grid built from MyData.shapes and hides the settings layout. Clicking
 * the settings card does the reverse: it fills a color grid from the androidcolors resource array
 * and arms the opacity seek bar. The seek bar writes its value as the alpha of whichever
 * DrawableSticker is current in the static ActivityEditor.stickerView, so it acts on the editor's
 * shared selection rather than on anything held here. Nothing is shown until a card is clicked,
 * and each click builds a fresh adapter.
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

import com.zalneTor.logoMaker.AddShapesAdapter.Shapes_Adapter;
import com.zalneTor.logoMaker.EditorJob.ActivityEditor;
import com.zalneTor.logoMaker.R;
import com.zalneTor.logoMaker.StickerColorsAdapters.StickersColorsAdapter;
import com.zalneTor.logoMaker.TemplatesAdapterSettings.Templates_Items;
import com.zalneTor.logoMaker.TextFontAdapters.Items;
import com.zalneTor.logoMaker.UserData.MyData;
import com.xiaopo.flying.logoSticker.DrawableSticker;

import java.util.ArrayList;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class ShapesAdding {
    /**
     * Collects the color resource ids from every getColorsFromResources call; entries are appended
     * and never cleared, so each settings tab click adds the whole palette again.
     */
    ArrayList<Integer> list = new ArrayList<>();
    DiscreteSeekBar seekBar;
    Context context;

    CardView shapes,shapesSettings;
    RecyclerView shapesClor;
    RecyclerView recyclerView;
    LinearLayout linearLayout;
    /**
     * Stores the views and attaches the two tab click handlers; neither grid is filled here, so
     * both stay as laid out until the first click.
     */
    public ShapesAdding(Context context, DiscreteSeekBar seekBar,
                        CardView shapes, CardView shapesSettings, LinearLayout linearLayout,
                        RecyclerView shapesClor, RecyclerView recyclerView) {

        this.context = context;
        this.seekBar = seekBar;
        this.shapes = shapes;
       this.shapesSettings = shapesSettings;
       this.linearLayout = linearLayout;
       this.shapesClor = shapesClor;
       this.recyclerView = recyclerView;

       shapes.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               // The clicked card takes botmback and the other card whiteColor, so only one tab
               // looks selected at a time.
               shapes.setCardBackgroundColor(ContextCompat.getColor(context,R.color.botmback));

               shapesSettings.setCardBackgroundColor(ContextCompat.getColor(context,R.color.whiteColor));
               myShapesAddingInRecyclerView(recyclerView,linearLayout);
           }
       });

       shapesSettings.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               shapes.setCardBackgroundColor(ContextCompat.getColor(context,R.color.whiteColor));

               shapesSettings.setCardBackgroundColor(ContextCompat.getColor(context,R.color.botmback));

               myShapesSettings(shapesClor,recyclerView,linearLayout,seekBar);
           }
       });

    }
    private void myShapesSettings(RecyclerView shapesClor, RecyclerView recyclerView, LinearLayout linearLayout, DiscreteSeekBar seekBar)
    {
        // Hides the shape grid and shows the settings layout that holds the color grid and the
        // seek bar.
        recyclerView.setVisibility(View.GONE);
        linearLayout.setVisibility(View.VISIBLE);
        shapesClor.setAdapter(new StickersColorsAdapter(getColorsFromResources(),context));

        // A five-column grid lays out the colors.
        shapesClor.setLayoutManager(new GridLayoutManager(context,5));

        seekBarOprationsListners(seekBar);
    }
    private void seekBarOprationsListners(DiscreteSeekBar seekBar)
    {

        // Matches the 0 to 255 range that the listener passes to setAlpha.
        seekBar.setMax(255);
        // Resetting to 255 on each tab click shows full opacity even when the selected sticker is
        // already faded; the previous listener is taken off first, so the sticker keeps its alpha.
        seekBar.setOnProgressChangeListener(null);
        seekBar.setProgress(255);

        seekBar.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                // Kept so that onStopTrackingTouch can apply the last value again when the finger
                // lifts.
                newValue = value;


                // Only DrawableSticker instances are changed, so a selected text sticker is left
                // alone; with nothing selected the instanceof test is false and the change is only
                // logged.
                if (ActivityEditor.stickerView.getCurrentSticker() instanceof DrawableSticker) {

                    ActivityEditor.stickerView.getCurrentSticker().setAlpha(value);
                    // Redraws so the new alpha shows while dragging.
                    ActivityEditor.stickerView.invalidate();

                } else {
                    Log.v("Error Msg: ","No Sticker is Selected");
                }

            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }
            int newValue =0;
            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
                if (ActivityEditor.stickerView.getCurrentSticker() instanceof DrawableSticker) {
                    ActivityEditor.stickerView.getCurrentSticker().setAlpha(newValue);
                    ActivityEditor.stickerView.invalidate();
                }
                else {
                    // The user is told only on release, not on every progress step.
                    Toast.makeText(context,"Please choose a sticker first", Toast.LENGTH_LONG).show();
                }
            }
        });
    }
    private void myShapesAddingInRecyclerView(RecyclerView view,LinearLayout layout)
    {
        view.setVisibility(View.VISIBLE);
        layout.setVisibility(View.GONE);

        // Each tab click builds a new adapter over a freshly built list.
        view.setAdapter(new Shapes_Adapter(getShapesfromDrawable(),context));
        view.setLayoutManager(new GridLayoutManager(context,5));

    }
    public ArrayList<Templates_Items> getShapesfromDrawable() {

        ArrayList<Templates_Items> items = new ArrayList<>();
        // One item per MyData.shapes entry, in array order.
        for (int i = 0;i<MyData.shapes.length;i++) {
            items.add(new Templates_Items(MyData.shapes[i]));
        }
        return items;
    }

    ArrayList<Items> getColorsFromResources() {
        ArrayList<Items> items = new ArrayList<>();
        // The string array is read only for its length; the TypedArray with the same id supplies
        // the resource ids.
        String[] androidcolors = context.getResources().getStringArray(R.array.androidcolors);
        TypedArray colors = context.getResources().obtainTypedArray(R.array.androidcolors);
        for (int i = 0; i < androidcolors.length; i++) {
            // A missing entry falls back to 0.
            int colorId = colors.getResourceId(i, 0);
            list.add(colorId);
            Items e = new Items();
            e.setImage(colorId);
            e.settext("");
            items.add(e);
        }
        // Releases the TypedArray, which must not be read after this point.
        colors.recycle();
        return items;
    }
}
