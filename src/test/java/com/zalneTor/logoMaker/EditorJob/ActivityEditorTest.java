/*
 * Robolectric tests that drive the editor by clicking its real views and reading results back from
 * ActivityEditor's static fields. Screens supplies editor(), click, item (the row view at a
 * position), tap and waitFor, which polls a labelled condition. Shapes come from the filters
 * button and the thumbs list, and logos from the emojis button. The online logos test serves
 * images from a local HttpServer and expects three of them.
 */
package com.zalneTor.logoMaker.EditorJob;

import static com.zalneTor.logoMaker.Screens.click;
import static com.zalneTor.logoMaker.Screens.editor;
import static com.zalneTor.logoMaker.Screens.item;
import static com.zalneTor.logoMaker.Screens.tap;
import static com.zalneTor.logoMaker.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.NetworkDispatcher;
import com.sun.net.httpserver.HttpServer;
import com.xiaopo.flying.logoSticker.DrawableSticker;
import com.xiaopo.flying.logoSticker.Sticker;
import com.zalneTor.logoMaker.R;
import com.zalneTor.logoMaker.UserData.MyData;

import java.io.File;

import contentserver.ContentServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActivityEditorTest {

    /**
     * Opens the shapes panel and taps the thumbnail at the given position. The tap adds the new
     * sticker and also selects it, so getCurrentSticker returns it.
     */
    public static DrawableSticker addShape(ActivityEditor editor, int position) {
        click(editor.findViewById(R.id.filters));
        click(item(ActivityEditor.thumbs_RV, position).findViewById(R.id.thumbnail));
        return (DrawableSticker) ActivityEditor.stickerView.getCurrentSticker();
    }

    @Test
    public void aColourFromTheBackgroundPanelFillsTheBackground() {
        ActivityEditor editor = editor();
        click(editor.findViewById(R.id.frames));
        assertEquals(View.VISIBLE, ActivityEditor.mBackground_Lay.getVisibility());
        click(ActivityEditor.btn_Colors);
        assertEquals(View.GONE, ActivityEditor.mTemplates_RV.getVisibility());
        // Row 3 of the colour list is expected to be blue. Picking a colour hides the overlay so
        // the plain colour shows on userBackImage.
        click(item(ActivityEditor.mbackColors_Rv, 3).findViewById(R.id.fontColorHolder));
        assertEquals(editor.getColor(R.color.blue), ((ColorDrawable) ActivityEditor.userBackImage.getBackground()).getColor());
        assertEquals(View.GONE, ActivityEditor.overLayImage.getVisibility());
    }

    @Test
    public void aBundledTemplateFromTheBackgroundPanelIsLaidOnTheOverlay() {
        ActivityEditor editor = editor();
        // The first template loads through Glide asynchronously, so the test waits for it before
        // keeping a reference to compare against.
        waitFor("the chosen template", () -> ActivityEditor.overLayImage.getDrawable() != null);
        Drawable chosen = ActivityEditor.overLayImage.getDrawable();
        click(editor.findViewById(R.id.frames));
        click(item(ActivityEditor.mTemplates_RV, 1).findViewById(R.id.userIV));
        // Reference inequality shows that a new drawable has replaced the first one.
        waitFor("the new template", () -> ActivityEditor.overLayImage.getDrawable() != chosen);
        assertEquals(View.VISIBLE, ActivityEditor.overLayImage.getVisibility());
        assertEquals(View.GONE, ActivityEditor.userBackImage.getVisibility());
    }

    @Test
    public void aShapeIsAddedTintedAndFaded() {
        ActivityEditor editor = editor();
        DrawableSticker shape = addShape(editor, 2);
        // Robolectric's shadow records which resource the drawable was created from, which ties
        // the sticker to MyData.shapes at the tapped position.
        assertEquals(MyData.shapes[2], shadowOf(shape.getDrawable()).getCreatedFromResId());
        click(ActivityEditor.shapesSettingsCv);
        assertEquals(View.VISIBLE, ActivityEditor.mShapesSettings_Lay.getVisibility());
        click(item(ActivityEditor.mShapesColor_RV, 0).findViewById(R.id.fontColorHolder));
        assertTrue(shape.getDrawable().getColorFilter() instanceof ColorMatrixColorFilter);
        // A progress of 100 on the opacity bar is expected to become the shape's alpha.
        ActivityEditor.shapesOpacity.setProgress(100);
        assertEquals(100, shape.getDrawable().getAlpha());
        // A second click on the settings card must leave that alpha as it was.
        click(ActivityEditor.shapesSettingsCv);
        assertEquals(100, shape.getDrawable().getAlpha());
    }

    @Test
    public void aFadedLogoStaysFadedWhenItsSettingsReopen() {
        ActivityEditor editor = editor();
        click(editor.findViewById(R.id.emojis));
        click(item(ActivityEditor.mLogos_rv, 0).findViewById(R.id.thumbnail));
        Sticker logo = ActivityEditor.stickerView.getCurrentSticker();
        click(ActivityEditor.logosSettingsCv);
        ActivityEditor.seekBar.setProgress(100);
        // Reopening the logo settings must not reset the alpha that the seek bar set.
        click(ActivityEditor.logosSettingsCv);
        assertEquals(100, logo.getDrawable().getAlpha());
    }

    @Test
    public void bundledAndOnlineLogosAreAddedToTheCanvas() throws Exception {
        // Serves files from stubs/server/images on port 8765. The finally block stops the server
        // so a later test can bind the same port.
        HttpServer server = ContentServer.start(8765, new File("stubs/server/images"));
        try {
            ActivityEditor editor = editor();
            click(editor.findViewById(R.id.emojis));
            assertEquals(View.VISIBLE, ActivityEditor.mLogos_Lay.getVisibility());
            click(item(ActivityEditor.mLogos_rv, 1).findViewById(R.id.thumbnail));
            Sticker logo = ActivityEditor.stickerView.getCurrentSticker();
            assertEquals(MyData.myLogos[1], shadowOf(logo.getDrawable()).getCreatedFromResId());
            RecyclerView online = editor.findViewById(R.id.onlineLogosList).findViewById(R.id.onlineRV);
            // Waits until the adapter exists and holds all three served items.
            waitFor("the online logos", () -> online.getAdapter() != null && online.getAdapter().getItemCount() == 3);
            click(item(online, 0).findViewById(R.id.thumbnail));
            // The online sticker arrives through Glide's async callback, so the test polls until
            // the selection is no longer the bundled logo.
            waitFor("the online logo", () -> ActivityEditor.stickerView.getCurrentSticker() != logo);
            assertTrue(ActivityEditor.stickerView.getCurrentSticker() instanceof DrawableSticker);
        } finally {
            server.stop(0);
        }
    }

    /**
     * Counts live Volley NetworkDispatcher threads. Each RequestQueue starts its own, so the count
     * rises if a retry builds a new queue.
     */
    static long volleyThreads() {
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof NetworkDispatcher).count();
    }

    @Test
    public void retryingTheOnlineLogosStartsNoNewRequestThreads() {
        ActivityEditor editor = editor();
        View online = editor.findViewById(R.id.onlineLogosList);
        // No server runs in this test, so the logos request fails and shows the error view before
        // the retry is clicked.
        waitFor("the logos error", () -> online.findViewById(R.id.onlineError).getVisibility() == View.VISIBLE);
        long threads = volleyThreads();
        click(online.findViewById(R.id.onlineRetry));
        assertEquals(threads, volleyThreads());
    }

    @Test
    public void colourAndOpacityToolsWithoutADrawableStickerSayToChooseOne() {
        ActivityEditor editor = editor();
        click(editor.findViewById(R.id.filters));
        click(ActivityEditor.shapesSettingsCv);
        // Nothing is selected, so both tools fall back to toasts; the asserted texts are the exact
        // messages the tools show.
        assertNull(ActivityEditor.stickerView.getCurrentSticker());
        click(item(ActivityEditor.mShapesColor_RV, 0).findViewById(R.id.fontColorHolder));
        assertEquals("Cant Apply shadow on TextSticker", ShadowToast.getTextOfLatestToast());
        // A tap on the bar with no sticker selected must give the prompt instead of changing
        // anything.
        tap(ActivityEditor.shapesOpacity);
        assertEquals("Please choose a sticker first", ShadowToast.getTextOfLatestToast());
    }
}
