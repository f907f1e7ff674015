/*
 * Wires the editor's text-styling controls in one go: the constructor sets up three seek bars
 * (shadow radius, shadow offset, opacity) and three horizontal lists (text colors, shadow colors,
 * textures). Shadow settings live in the static fields r, x, y and shadowColor of
 * TxtShadowColorHolder. Each shadow listener writes its own field there and then reapplies the
 * whole set to ActivityEditor.textSticker's paint, so the two shadow bars share one state. The
 * opacity bar instead sets the alpha of the current TextSticker in ActivityEditor.stickerView.
 * Each listener that changes a sticker first checks that the current sticker is a TextSticker.
 */
package com.zalneTor.logoMaker.MianorsubButtonsWorkings;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalneTor.logoMaker.EditorJob.ActivityEditor;
import com.zalneTor.logoMaker.FontColorAdapters.FontColorAdapter;
import com.zalneTor.logoMaker.R;
import com.zalneTor.logoMaker.TemplatesAdapterSettings.Templates_Items;
import com.zalneTor.logoMaker.TextFontAdapters.Items;
import com.zalneTor.logoMaker.TextShadowColorAdapter.TxtShadowColorAdapter;
import com.zalneTor.logoMaker.TextShadowColorAdapter.TxtShadowColorHolder;
import com.zalneTor.logoMaker.TextureRecyclerView.Texture_Adapter;
import com.zalneTor.logoMaker.UserData.MyData;
import com.xiaopo.flying.logoSticker.TextSticker;

import java.util.ArrayList;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class TextEditorOptionSettings {
    /**
     * Receives the color resource ids from getColorsFromResources; the constructor calls that
     * method twice, so the list ends up holding every id twice.
     */
    ArrayList<Integer> list = new ArrayList<>();
    DiscreteSeekBar shadowSB;
    DiscreteSeekBar xySB;
    DiscreteSeekBar opacitiySB;
    RecyclerView textColorRV;
    RecyclerView shoadowColorRV,textureRV;
    Context context;
    /**
     * Everything is wired immediately here, so each new instance resets the seek bars and refills
     * the lists.
     */
    public TextEditorOptionSettings(Context context, DiscreteSeekBar shadowSB, DiscreteSeekBar xySB,
                                    DiscreteSeekBar opacitiySB, RecyclerView textColorRV,
                                    RecyclerView shoadowColorRV, RecyclerView textureRV) {
        this.context = context;
        this.shadowSB = shadowSB;
        this.xySB = xySB;
        this.opacitiySB = opacitiySB;
        this.textColorRV = textColorRV;
        this.shoadowColorRV = shoadowColorRV;
        this.textureRV = textureRV;

        textShadowSeekBar(shadowSB);
        textShadowXYSeekBar(xySB);
        textStickerOpacitiySeekBar(opacitiySB);
        textColorRecyclerView(textColorRV);
        textShadowColorRecyclerView(shoadowColorRV);
         textTexturesRecyclerView(textureRV);
    }

    private void textTexturesRecyclerView(RecyclerView textureRV) {
        // Textures are shown in a single horizontal row.
        textureRV.setAdapter(new Texture_Adapter(getTexturesFromDrawable(),context));
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);

        textureRV.setLayoutManager(manager);
    }

    private void textShadowColorRecyclerView(RecyclerView shoadowColorRV) {
        // The shadow color list and the text color list each get their own freshly built items
        // from the same resource array.
        shoadowColorRV.setAdapter(new TxtShadowColorAdapter(getColorsFromResources(),context,1));

        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);

        shoadowColorRV.setLayoutManager(manager);
    }

    private void textColorRecyclerView(RecyclerView textColorRV) {
        textColorRV.setAdapter(new FontColorAdapter(context,getColorsFromResources()));

        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);

        textColorRV.setLayoutManager(manager);
    }

    private void textStickerOpacitiySeekBar(DiscreteSeekBar opacitiySB) {
        // Same 0 to 255 alpha range; the listener is detached before setProgress(255), so that
        // reset is not pushed onto the selected text sticker.
        opacitiySB.setMax(255);
        opacitiySB.setOnProgressChangeListener(null);
        opacitiySB.setProgress(255);

        opacitiySB.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
               // Remembered for onStopTrackingTouch, which applies it again on release.
               nValue = value;
                // Only TextSticker instances are faded; an image sticker or an empty selection
                // only logs.
                if (ActivityEditor.stickerView.getCurrentSticker() instanceof TextSticker) {

                    ActivityEditor.stickerView.getCurrentSticker().setAlpha(value);
                    ActivityEditor.stickerView.invalidate();

                }
                else {
                    Log.v("Msg:","No Drawable Sticker Selected");
                }
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }
            int nValue = 0;
            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
                if (ActivityEditor.stickerView.getCurrentSticker() instanceof TextSticker) {
                    ActivityEditor.stickerView.getCurrentSticker().setAlpha(nValue);
                    ActivityEditor.stickerView.invalidate();
                }
                else {
                    // The user is told only on release, not on every progress step.
                    Toast.makeText(context,"Please choose a text sticker", Toast.LENGTH_LONG).show();
                }
            }
        });
    }
    private void textShadowXYSeekBar(DiscreteSeekBar xySB) {
        // The range is 0 to 100 with 50 in the middle; progress is set before the listener is
        // attached, so the start value changes no sticker.
        xySB.setMax(100);
        xySB.setProgress(50);

        xySB.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                // y takes every value before the checks, even when no text sticker is selected.
                TxtShadowColorHolder.y = value;



                // Above 50 only y moves: at 70, y becomes 70 while x keeps its last value, and the
                // shadow is reapplied with the stored radius and color. The type check is on the
                // current sticker, but the paint changed is ActivityEditor.textSticker's.
                if (value > 50 && ActivityEditor.stickerView.getCurrentSticker() instanceof TextSticker) {
                    ActivityEditor.textSticker.textPaint.setShadowLayer(TxtShadowColorHolder.r,
                            TxtShadowColorHolder.x, TxtShadowColorHolder.y,
                            TxtShadowColorHolder.shadowColor);

                    ActivityEditor.stickerView.invalidate();
                    ActivityEditor.textSticker.resizeText();
                }
                // Below 50 both offsets take the value: at 30, x and y both become 30. At exactly
                // 50 neither branch runs, so y is stored as 50 but the paint keeps its previous
                // shadow.
                if (value < 50 && ActivityEditor.stickerView.getCurrentSticker() instanceof TextSticker) {
                    TxtShadowColorHolder.x = value;
                    ActivityEditor.textSticker.textPaint.setShadowLayer(TxtShadowColorHolder.r,
                            TxtShadowColorHolder.x, TxtShadowColorHolder.y,
                            TxtShadowColorHolder.shadowColor);

                    ActivityEditor.stickerView.invalidate();
                    ActivityEditor.textSticker.resizeText();
                }
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

            }
        });
    }

    private void textShadowSeekBar(DiscreteSeekBar shadowSB) {
        // The radius runs from 0 to 25 and starts at 5; the listener is attached afterwards, so
        // the start value is neither stored in r nor applied.
        shadowSB.setMax(25);
        shadowSB.setProgress(5);

        shadowSB.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {

                // r is stored even with no text sticker selected, so the next shadow applied by
                // the offset bar uses it.
                TxtShadowColorHolder.r = value;

                    if (ActivityEditor.stickerView.getCurrentSticker() instanceof TextSticker) {
                        // Unlike the offset bar, this path redraws without calling resizeText.
                        ActivityEditor.textSticker.textPaint.setShadowLayer(TxtShadowColorHolder.r,
                                TxtShadowColorHolder.x, TxtShadowColorHolder.y,
                                TxtShadowColorHolder.shadowColor);
                        ActivityEditor.stickerView.invalidate();
                    }
                    else {
                    Log.v("Error:","opration failed");

                    }

            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

            }
        });
    }
    /**
     * The string array gives only the count and the TypedArray gives the ids; a missing id falls
     * back to 0, and the TypedArray is recycled before returning.
     */
    ArrayList<Items> getColorsFromResources() {
        ArrayList<Items> items = new ArrayList<>();
        String[] androidcolors = context.getResources().getStringArray(R.array.androidcolors);
        TypedArray colors = context.getResources().obtainTypedArray(R.array.androidcolors);
        for (int i = 0; i < androidcolors.length; i++) {
            int colorId = colors.getResourceId(i, 0);
            list.add(colorId);
            Items e = new Items();
            e.setImage(colorId);
            e.settext("");
            items.add(e);
        }
        colors.recycle();
        return items;
    }
    public ArrayList<Templates_Items> getTexturesFromDrawable() {

        ArrayList<Templates_Items> items = new ArrayList<>();
        // One item per MyData.texturesData entry, in array order.
        for (int i = 0;i<MyData.texturesData.length;i++) {
            items.add(new Templates_Items(MyData.texturesData[i]));
        }
        return items;
    }

}
