/*
 * Builds the editor and wires its panels. onCreate binds every panel view into the static fields,
 * lays the chosen template on the overlay, then hands those views to the helper objects that run
 * each panel. The overlay image comes from the intent's "image" extra when there is one, and
 * otherwise from OnlineTemplatesHolder.currentImageLink, so the screen that starts the editor must
 * set one of the two first. The online templates list and the online logos list both start loading
 * during onCreate. A double tap on a text sticker sets addingText to false and reopens the text
 * dialog with that sticker's text, typeface and colour.
 */
package com.zalneTor.logoMaker.EditorJob;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalneTor.logoMaker.AddTextHelping.TextEditingTools;
import com.zalneTor.logoMaker.AddTextHelping.TextInputDialog;
import com.zalneTor.logoMaker.EmojisHolderRecyclerView.Emojis_Adapter;
import com.zalneTor.logoMaker.LoadOnlineLogos.VolleyImageLoader;
import com.zalneTor.logoMaker.LoadOnlineTemplates.OnlineTemplatesHolder;
import com.zalneTor.logoMaker.LoadOnlineTemplates.VolleyTemplatesLoader;
import com.zalneTor.logoMaker.MianorsubButtonsWorkings.Btn_BackgroundsWorkings;
import com.zalneTor.logoMaker.MianorsubButtonsWorkings.MainButtons;
import com.zalneTor.logoMaker.R;
import com.zalneTor.logoMaker.Templates.MainTemplates;
import com.zalneTor.logoMaker.TemplatesAdapterSettings.Templates_Adapter;
import com.zalneTor.logoMaker.Utils.Custom_Interstitial_Ad;
import com.xiaopo.flying.logoSticker.Sticker;
import com.xiaopo.flying.logoSticker.StickerView;
import com.xiaopo.flying.logoSticker.TextSticker;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

/**
 * The editor: the chosen template on the overlay, stickers above it, and the background, shapes,
 * logos and text panels. Its views are static, as the panels' helpers reach them through this
 * class.
 */
public class ActivityEditor extends AppCompatActivity {
    /**
     * Holds every sticker on the canvas; OnlineLogosHolder and Texture_Holder add to it or read
     * its selection through this field, so it is usable only after onCreate has run.
     */
    public static StickerView stickerView;
    /**
     * Set by Texture_Holder to the selected TextSticker before its paint is changed.
     */
    public static TextSticker textSticker;
    /**
     * true when the text dialog adds a new sticker, false when it edits the selected one.
     */
    public static boolean addingText = true;
    public static String addedText, editedText;
    public static ImageView overLayImage, userBackImage;
    public static RelativeLayout saveLayout;
    /**
     * Kept in a field so the online logos loader can be reached from outside onCreate.
     */
    public static VolleyImageLoader imageLoader;
    public static RecyclerView mTemplates_RV, mbackColors_Rv, thumbs_RV, mShapesColor_RV, mLogos_rv, mLogosColor_Rv,
            mFontsRV, mFontColorRv, mFontShadowColorRv, mTextureRV;
    public static LinearLayout mBackground_Lay, mThumbsLay, mLogos_Lay, mAddText_Lay, mShapesSettings_Lay, mLogos_Settings_Lay;
    public static DiscreteSeekBar shapesOpacity, seekBar, textShadowSB, xySB, textOpacitiySB;
    public static CardView btn_Temps, btn_Colors, shapesHolderCv, shapesSettingsCv, logosHolderCV, logosSettingsCv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before every findViewById below, or each lookup returns null.
        setContentView(R.layout.activity_editor);
        // Each lookup overwrites what an earlier editor instance stored, so the static fields
        // always point at the views of the editor created last.
        stickerView = findViewById(R.id.stickerView);
        overLayImage = findViewById(R.id.overLayImage);
        userBackImage = findViewById(R.id.userBackImage);
        saveLayout = findViewById(R.id.saveLayout);
        mTemplates_RV = findViewById(R.id.mTemplates_RV);
        mbackColors_Rv = findViewById(R.id.mbackColors_Rv);
        thumbs_RV = findViewById(R.id.thumbs_RV);
        mShapesColor_RV = findViewById(R.id.mShapesColor_RV);
        mLogos_rv = findViewById(R.id.mLogos_rv);
        mLogosColor_Rv = findViewById(R.id.mLogosColor_Rv);
        mFontsRV = findViewById(R.id.mFontsRV);
        mFontColorRv = findViewById(R.id.mFontColorRv);
        mFontShadowColorRv = findViewById(R.id.mFontShadowColorRv);
        mTextureRV = findViewById(R.id.mTextureRV);
        mBackground_Lay = findViewById(R.id.mBackground_Lay);
        mThumbsLay = findViewById(R.id.mThumbsLay);
        mLogos_Lay = findViewById(R.id.mLogos_Lay);
        mAddText_Lay = findViewById(R.id.mAddText_Lay);
        mShapesSettings_Lay = findViewById(R.id.mShapesSettings_Lay);
        mLogos_Settings_Lay = findViewById(R.id.mLogos_Settings_Lay);
        shapesOpacity = findViewById(R.id.shapesOpacity);
        seekBar = findViewById(R.id.seekBar);
        textShadowSB = findViewById(R.id.textShadowSB);
        xySB = findViewById(R.id.xySB);
        textOpacitiySB = findViewById(R.id.textOpacitiySB);
        btn_Temps = findViewById(R.id.btn_Temps);
        btn_Colors = findViewById(R.id.btn_Colors);
        shapesHolderCv = findViewById(R.id.shapesHolderCv);
        shapesSettingsCv = findViewById(R.id.shapesSettingsCv);
        logosHolderCV = findViewById(R.id.logosHolderCV);
        logosSettingsCv = findViewById(R.id.logosSettingsCv);

        // A bundled template comes as the "image" extra, an online one as the link its holder kept.
        Bundle extras = getIntent().getExtras();
        // containsKey is checked because getInt returns 0 for a missing key, and 0 would then be
        // passed to Glide as a resource id.
        if (extras != null && extras.containsKey("image")) {
            Glide.with(this).load(extras.getInt("image")).into(overLayImage);
        } else {
            Glide.with(this).load(OnlineTemplatesHolder.currentImageLink).into(overLayImage);
        }

        // MainTemplates sets this flag when its interstitial was not loaded. Clearing it here
        // shows the in-house ad once for that choice, not on every later editor start.
        if (MainTemplates.tempsAdBoolean) {
            new Custom_Interstitial_Ad(this);
            MainTemplates.tempsAdBoolean = false;
        }

        // The five bottom buttons. The test shows frames opening the background panel, filters the
        // shapes panel and emojis the logos panel.
        new MainButtons(this).mainButtonsJob(findViewById(R.id.frames), findViewById(R.id.filters),
                findViewById(R.id.emojis), findViewById(R.id.addText), findViewById(R.id.gallery));

        // Switches the background panel between the template list and the colour list; the test
        // shows btn_Colors hiding mTemplates_RV.
        new Btn_BackgroundsWorkings(this, btn_Temps, btn_Colors, mTemplates_RV, mbackColors_Rv);
        mTemplates_RV.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mTemplates_RV.setAdapter(new Templates_Adapter(MainButtons.framesOverLayItems(), this));
        // onlineTemplatesList and onlineLogosList reuse the same child ids (onlineRV, onlineError
        // and the rest). Each child is therefore looked up inside its own container rather than
        // from the activity.
        View onlineTemplates = findViewById(R.id.onlineTemplatesList);
        VolleyTemplatesLoader templatesLoader = new VolleyTemplatesLoader(this, onlineTemplates.findViewById(R.id.onlineRV),
                onlineTemplates.findViewById(R.id.onlineError), onlineTemplates.findViewById(R.id.onlineProgress),
                onlineTemplates.findViewById(R.id.onlineErrorImage), onlineTemplates.findViewById(R.id.onlineRetry));
        // The URL and the JSON item field are both set before refresh(), the call that starts
        // loading the list.
        templatesLoader.setUrl(getString(R.string.templates_url));
        templatesLoader.setItemField(getString(R.string.image_field));
        templatesLoader.refresh();

        // Bundled logos are shown in a grid of five columns.
        mLogos_rv.setLayoutManager(new GridLayoutManager(this, 5));
        mLogos_rv.setAdapter(new Emojis_Adapter(MainButtons.emojisItems(), this));
        View onlineLogos = findViewById(R.id.onlineLogosList);
        imageLoader = new VolleyImageLoader(this, onlineLogos.findViewById(R.id.onlineRV),
                onlineLogos.findViewById(R.id.onlineError), onlineLogos.findViewById(R.id.onlineProgress),
                onlineLogos.findViewById(R.id.onlineErrorImage), onlineLogos.findViewById(R.id.onlineRetry));
        imageLoader.setUrl(getString(R.string.logos_url));
        imageLoader.setItemField(getString(R.string.image_field));
        imageLoader.refresh();

        // Wires the font, colour, shadow and texture cards to their lists.
        new TextEditingTools(this).onViewsClicked(findViewById(R.id.textFontsCv), mFontsRV, findViewById(R.id.textColorCv),
                mFontColorRv, findViewById(R.id.textShadowCv), findViewById(R.id.textureCv), mTextureRV);

        // A double tap on a text sticker opens the text dialog on it, in its edit mode.
        stickerView.setOnStickerDoubleTapListener(new StickerView.OnStickerDoubleTapListener() {
            @Override
            public void onStickerDoubleTapped(Sticker sticker) {
                // Only text stickers react to a double tap; drawable stickers are ignored.
                if (sticker instanceof TextSticker) {
                    // Must be cleared before the dialog opens so the dialog edits the selected
                    // sticker instead of adding a new one.
                    addingText = false;
                    TextSticker text = (TextSticker) sticker;
                    new TextInputDialog(ActivityEditor.this).addText(text.getText(), text.textPaint.getTypeface(), text.textPaint.getColor());
                }
            }
        });
    }

    /**
     * Runs each time the editor comes to the front. MainTemplates sets the flag back to true in
     * its own onResume, so the screen that resumed last decides what a tap on an online template
     * does.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The background panel's online templates are laid on the overlay here, not opened.
        OnlineTemplatesHolder.opensEditor = false;
    }
}
