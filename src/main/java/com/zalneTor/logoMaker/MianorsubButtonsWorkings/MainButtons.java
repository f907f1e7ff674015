/*
 * Wires the editor's bottom toolbar. Each of five layouts runs its panel action when clicked, then
 * shows itself in botmback and resets the other four to backGroundColor. The panels are static
 * views and controls on ActivityEditor, so each action works by toggling that shared state. Frames
 * shows the background panel on its templates tab. Filters opens the shapes panel with a fresh
 * grid. Emojis opens the logos panel on its list tab. Add-text opens the text dialog and editor
 * options. Gallery starts a Save of saveLayout and opens ShareActivity. Static helpers turn MyData
 * arrays into Templates_Items lists for the adapters.
 */
package com.zalneTor.logoMaker.MianorsubButtonsWorkings;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalneTor.logoMaker.AddShapesAdapter.Shapes_Adapter;
import com.zalneTor.logoMaker.AddTextHelping.TextInputDialog;
import com.zalneTor.logoMaker.EditorJob.ActivityEditor;
import com.zalneTor.logoMaker.HelpingData.Save;
import com.zalneTor.logoMaker.LoadOnlineTemplates.OnlineTemplatesHolder;
import com.zalneTor.logoMaker.R;
import com.zalneTor.logoMaker.ShareActivity;
import com.zalneTor.logoMaker.TemplatesAdapterSettings.Templates_Items;
import com.zalneTor.logoMaker.UserData.MyData;

import java.util.ArrayList;

public class MainButtons {
    Context context;

    public MainButtons(Context context) {
        this.context = context;

    }

    /**
     * The layout names do not match their actions: filters opens shapes and gallery saves. Every
     * listener runs its action before recoloring.
     */
    public void mainButtonsJob(final LinearLayout frames, final LinearLayout filters, final LinearLayout emojis, final LinearLayout addText, final LinearLayout gallery) {
        frames.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myFramesWorkings(ActivityEditor.mTemplates_RV);
                frames.setBackgroundColor(ContextCompat.getColor(context, R.color.botmback));
                filters.setBackgroundColor(ContextCompat.getColor(context, R.color.backGroundColor));
                emojis.setBackgroundColor(ContextCompat.getColor(context, R.color.backGroundColor));
                addText.setBackgroundColor(ContextCompat.getColor(context, R.color.backGroundColor));
                gallery.setBackgroundColor(ContextCompat.getColor(context, R.color.backGroundColor));
            }
        });
        filters.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myShapesWorkings();
                frames.setBackgroundColor(ContextCompat.getColor(context, R.color.backGroundColor));
                filters.setBackgroundColor(ContextCompat.getColor(context, R.color.botmback));
                emojis.setBackgroundColor(ContextCompat.getColor(context, R.color.backGroundColor));
                addText.setBackgroundColor(ContextCompat.getColor(context, R.color.backGroundColor));
                gallery.setBackgroundColor(ContextCompat.getColor(context, R.color.backGroundColor));

            }
        });
        emojis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myEmojisWorkings(ActivityEditor.mLogos_rv);
                frames.setBackgroundColor(ContextCompat.getColor(context, R.color.backGroundColor));
                filters.setBackgroundColor(ContextCompat.getColor(context, R.color.backGroundColor));
                emojis.setBackgroundColor(ContextCompat.getColor(context, R.color.botmback));
                addText.setBackgroundColor(ContextCompat.getColor(context, R.color.backGroundColor));
                gallery.setBackgroundColor(ContextCompat.getColor(context, R.color.backGroundColor));

            }
        });
        addText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myAddtextWorkings();
                frames.setBackgroundColor(ContextCompat.getColor(context, R.color.backGroundColor));
                filters.setBackgroundColor(ContextCompat.getColor(context, R.color.backGroundColor));
                emojis.setBackgroundColor(ContextCompat.getColor(context, R.color.backGroundColor));
                addText.setBackgroundColor(ContextCompat.getColor(context, R.color.botmback));
                gallery.setBackgroundColor(ContextCompat.getColor(context, R.color.backGroundColor));

            }
        });
        gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mySaveWorkings();
                frames.setBackgroundColor(ContextCompat.getColor(context, R.color.backGroundColor));
                filters.setBackgroundColor(ContextCompat.getColor(context, R.color.backGroundColor));
                emojis.setBackgroundColor(ContextCompat.getColor(context, R.color.backGroundColor));
                addText.setBackgroundColor(ContextCompat.getColor(context, R.color.backGroundColor));
                gallery.setBackgroundColor(ContextCompat.getColor(context, R.color.botmback));

            }
        });

    }

    /**
     * The sticker border and icons are switched off and the view is invalidated before Save
     * starts, so the next draw of stickerView shows neither. Neither flag is turned back on in
     * this method.
     */
    private void mySaveWorkings() {
        ActivityEditor.stickerView.showBorder = false;
        ActivityEditor.stickerView.showIcons = false;
        // Sets a static flag on OnlineTemplatesHolder that is read outside this class.
        OnlineTemplatesHolder.opensEditor = true;
        ActivityEditor.imageLoader.clearCaches();
        ActivityEditor.stickerView.invalidate();
        // The output size comes from userBackImage, not from saveLayout itself. For example, a
        // background of 1080×1080 is saved at 1080×1080.
        int height = ActivityEditor.userBackImage.getHeight();
        int defaultwidth = ActivityEditor.userBackImage.getWidth();

        new Save(ActivityEditor.saveLayout, defaultwidth, height).execute();
        // ShareActivity starts as soon as execute() returns. This method does not wait for Save to
        // finish.
        Intent intent = new Intent(context, ShareActivity.class);
        context.startActivity(intent);

    }

    /**
     * Sets the static addingText flag, then opens TextInputDialog seeded with
     * ActivityEditor.addedText, the default typeface and black. It hides the logos, background and
     * shapes panels, but not mAddText_Lay. The TextEditorOptionSettings instance is created with
     * the text controls and is not kept.
     */
    private void myAddtextWorkings() {


        ActivityEditor.addingText = true;
        TextInputDialog td = new TextInputDialog(context);
        /*
         * Here in this td we have to pass the text and its typeFace so that on this text we will edit the further stuff
         */
        td.addText(ActivityEditor.addedText, Typeface.DEFAULT, context.getResources().getColor(R.color.blackColor));
        ActivityEditor.mLogos_Lay.setVisibility(View.GONE);
        ActivityEditor.mBackground_Lay.setVisibility(View.GONE);
        ActivityEditor.mThumbsLay.setVisibility(View.GONE);
        new TextEditorOptionSettings(context, ActivityEditor.textShadowSB, ActivityEditor.xySB, ActivityEditor.textOpacitiySB, ActivityEditor.mFontColorRv, ActivityEditor.mFontShadowColorRv, ActivityEditor.mTextureRV);

    }

    /**
     * Shows the logos panel and hides the other three. It creates a Logos_Settings whose
     * constructor wires the two tab cards. It then forces the logos tab: the holder card is
     * highlighted, the list is visible and the settings layout is hidden, whichever tab was open
     * before.
     */
    private void myEmojisWorkings(RecyclerView logosRv) {
        ActivityEditor.mLogos_Lay.setVisibility(View.VISIBLE);
        ActivityEditor.mBackground_Lay.setVisibility(View.GONE);
        ActivityEditor.mThumbsLay.setVisibility(View.GONE);
        ActivityEditor.mAddText_Lay.setVisibility(View.GONE);

        new Logos_Settings(context, ActivityEditor.logosHolderCV, ActivityEditor.logosSettingsCv, ActivityEditor.mLogos_rv, ActivityEditor.mLogosColor_Rv, ActivityEditor.seekBar, ActivityEditor.mLogos_Settings_Lay);
        ActivityEditor.logosHolderCV.setCardBackgroundColor(ContextCompat.getColor(context, R.color.botmback));
        ActivityEditor.logosSettingsCv.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white));
        ActivityEditor.mLogos_rv.setVisibility(View.VISIBLE);
        ActivityEditor.mLogos_Settings_Lay.setVisibility(View.GONE);

    }

    /**
     * Opens the shapes panel on its shapes-list tab and rebinds a 5-column shapes grid each time.
     */
    private void myShapesWorkings() {
        ActivityEditor.mLogos_Lay.setVisibility(View.GONE);
        ActivityEditor.mThumbsLay.setVisibility(View.VISIBLE);
        ActivityEditor.mBackground_Lay.setVisibility(View.GONE);
        ActivityEditor.mAddText_Lay.setVisibility(View.GONE);
        // The ShapesAdding instance is created with the shape controls and not kept. The lines
        // after it reset the panel to its shapes-list tab.
        new ShapesAdding(context, ActivityEditor.shapesOpacity, ActivityEditor.shapesHolderCv, ActivityEditor.shapesSettingsCv, ActivityEditor.mShapesSettings_Lay, ActivityEditor.mShapesColor_RV, ActivityEditor.thumbs_RV);
        ActivityEditor.shapesHolderCv.setCardBackgroundColor(ContextCompat.getColor(context, R.color.botmback));
        ActivityEditor.shapesSettingsCv.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white));
        ActivityEditor.thumbs_RV.setVisibility(View.VISIBLE);
        ActivityEditor.mShapesSettings_Lay.setVisibility(View.GONE);

        Shapes_Adapter adapter = new Shapes_Adapter(getShapesfromDrawable(), context);
        ActivityEditor.thumbs_RV.setAdapter(adapter);
        ActivityEditor.thumbs_RV.setLayoutManager(new GridLayoutManager(context, 5));
    }

    /**
     * Shows the background panel on its templates tab and hides the colors list, with the temps
     * card highlighted. This matches what a click on that card does in Btn_BackgroundsWorkings.
     * The templatesRv parameter is not read; the static field is used instead.
     */
    private void myFramesWorkings(RecyclerView templatesRv) {
        ActivityEditor.mTemplates_RV.setVisibility(View.VISIBLE);
        ActivityEditor.mLogos_Lay.setVisibility(View.GONE);
        ActivityEditor.mBackground_Lay.setVisibility(View.VISIBLE);
        ActivityEditor.mThumbsLay.setVisibility(View.GONE);
        ActivityEditor.mAddText_Lay.setVisibility(View.GONE);
        ActivityEditor.mbackColors_Rv.setVisibility(View.GONE);
        ActivityEditor.btn_Temps.setCardBackgroundColor(ContextCompat.getColor(context, R.color.botmback));
        ActivityEditor.btn_Colors.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white));
    }

    /**
     * Wraps each MyData.myTemplates entry in a Templates_Items, keeping order. Three entries give
     * a list of three items.
     */
    public static ArrayList<Templates_Items> framesOverLayItems() {
        ArrayList<Templates_Items> tempsList = new ArrayList<>();
        for (int i = 0; i < MyData.myTemplates.length; i++) {
            Templates_Items tems = new Templates_Items(MyData.myTemplates[i]);
            tempsList.add(tems);
        }

        return tempsList;
    }

    /**
     * Builds the same list from MyData.myLogos as Logos_Settings.emojisItems, but it can be called
     * without an instance.
     */
    public static ArrayList<Templates_Items> emojisItems() {
        ArrayList<Templates_Items> tempsList = new ArrayList<>();
        for (int i = 0; i < MyData.myLogos.length; i++) {
            Templates_Items tems = new Templates_Items(MyData.myLogos[i]);
            tempsList.add(tems);
        }

        return tempsList;
    }

    /**
     * Although this is an instance method, it reads only the static MyData.shapes. It supplies the
     * grid that myShapesWorkings binds.
     */
    public ArrayList<Templates_Items> getShapesfromDrawable() {
        ArrayList<Templates_Items> tempsList = new ArrayList<>();
        for (int i = 0; i < MyData.shapes.length; i++) {
            Templates_Items tems = new Templates_Items(MyData.shapes[i]);
            tempsList.add(tems);
        }

        return tempsList;
    }
}
