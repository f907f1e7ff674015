/*
 * Tests the editor's text tools under Robolectric. Each test opens the editor on the first bundled
 * template through Screens.editor(), adds a text sticker through the Add Text dialog, then works
 * the text panel's lists and seek bars and checks the sticker's paint. The tests read
 * ActivityEditor's static fields (stickerView, textSticker, the panel lists and seek bars)
 * directly, so each check sees whatever editor that test built last. type and addText are also
 * used by SaveAndShareTest to put a text on the canvas before saving.
 */
package com.zalneTor.logoMaker.EditorJob;

import static com.zalneTor.logoMaker.Screens.click;
import static com.zalneTor.logoMaker.Screens.editor;
import static com.zalneTor.logoMaker.Screens.item;
import static com.zalneTor.logoMaker.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.BitmapShader;
import android.view.View;
import android.widget.EditText;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;

import com.xiaopo.flying.logoSticker.TextSticker;
import com.zalneTor.logoMaker.R;
import com.zalneTor.logoMaker.TextShadowColorAdapter.TxtShadowColorAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EditorTextTest {

    /** Types the text into the open text dialog and presses Add. */
    static void type(String text) {
        // Only the most recently shown dialog is read, so type must follow the click that opened
        // the text dialog; the isShowing assertion fails early if that click opened nothing.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.textInput_ET)).setText(text);
        // The app's positive handler runs inside click, and click idles the main looper
        // afterwards, so the sticker exists by the time the caller reads it.
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
    }

    public static TextSticker addText(ActivityEditor editor, String text) {
        click(editor.findViewById(R.id.addText));
        type(text);
        // The cast holds because adding a text makes the new sticker the current one, which
        // typedTextIsAddedAndTheTextPanelOpens checks.
        return (TextSticker) ActivityEditor.stickerView.getCurrentSticker();
    }

    @Test
    public void typedTextIsAddedAndTheTextPanelOpens() {
        ActivityEditor editor = editor();
        TextSticker text = addText(editor, "Logo");
        assertEquals("Logo", text.getText());
        assertEquals(editor.getColor(R.color.blackColor), text.textPaint.getColor());
        assertEquals(View.VISIBLE, ActivityEditor.mAddText_Lay.getVisibility());
        // The test expects the font list to hold 99 entries once the text panel opens.
        assertEquals(99, ActivityEditor.mFontsRV.getAdapter().getItemCount());
    }

    @Test
    public void emptyTextIsRefused() {
        ActivityEditor editor = editor();
        click(editor.findViewById(R.id.addText));
        type("");
        assertEquals("Please Type Some Text", ShadowToast.getTextOfLatestToast());
        // A refused text adds no sticker, so nothing is selected on a fresh editor.
        assertNull(ActivityEditor.stickerView.getCurrentSticker());
    }

    @Test
    public void aDoubleTapEditsTheText() {
        ActivityEditor editor = editor();
        TextSticker text = addText(editor, "Logo");
        // Two taps 100 ms apart (1000 and 1100) on the sticker in the middle of the view count as
        // a double tap. Each tap is a down at t and an up at t + 10.
        tap(ActivityEditor.stickerView, 1000);
        tap(ActivityEditor.stickerView, 1100);
        // After a double tap, the dialog is expected to open for editing (addingText false) and to
        // be prefilled with the current text.
        assertFalse(ActivityEditor.addingText);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Logo", ((EditText) dialog.findViewById(R.id.textInput_ET)).getText().toString());
        type("Edited");
        TextSticker edited = (TextSticker) ActivityEditor.stickerView.getCurrentSticker();
        // Editing is expected to put a new sticker object in place of the old one rather than
        // changing the old one's text.
        assertNotSame(text, edited);
        assertEquals("Edited", edited.getText());
    }

    @Test
    public void closeLeavesTheSelectedTextAsItWas() {
        ActivityEditor editor = editor();
        TextSticker text = addText(editor, "Logo");
        // The opacity is set before Cancel so the later checks show that Cancel kept the text, the
        // paint alpha and the bar's target. The shadow bar moving this same sticker's paint
        // afterwards shows it is still the selection.
        ActivityEditor.textOpacitiySB.setProgress(120);
        click(editor.findViewById(R.id.addText));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.textInput_ET)).setText("Other");
        click(dialog.getButton(AlertDialog.BUTTON_NEGATIVE));
        assertSame(text, ActivityEditor.stickerView.getCurrentSticker());
        assertEquals("Logo", text.getText());
        assertEquals(120, text.textPaint.getAlpha());
        ActivityEditor.textShadowSB.setProgress(12);
        assertEquals(12, shadowOf(text.textPaint).getShadowRadius(), 0);
    }

    @Test
    public void aFontIsApplied() {
        ActivityEditor editor = editor();
        TextSticker text = addText(editor, "Logo");
        // The font at position 3 is expected to load a typeface whose family name ends in f3.ttf.
        click(item(ActivityEditor.mFontsRV, 3).findViewById(R.id.fonts));
        assertSame(text, ActivityEditor.textSticker);
        assertTrue(shadowOf(text.textPaint.getTypeface()).getFontDescription().getFamilyName().endsWith("f3.ttf"));
    }

    @Test
    public void aColourRecoloursTheText() {
        ActivityEditor editor = editor();
        TextSticker text = addText(editor, "Logo");
        click(editor.findViewById(R.id.textColorCv));
        // Position 5 of the colour list is expected to give the green colour resource.
        click(item(ActivityEditor.mFontColorRv, 5).findViewById(R.id.fontColorHolder));
        assertEquals(editor.getColor(R.color.green), text.textPaint.getColor());
    }

    @Test
    public void theShadowTabSetsRadiusOffsetAndColour() {
        ActivityEditor editor = editor();
        TextSticker text = addText(editor, "Logo");
        click(editor.findViewById(R.id.textShadowCv));
        // The tab is marked as chosen by its card taking the botmback colour.
        assertEquals(editor.getColor(R.color.botmback),
                ((CardView) editor.findViewById(R.id.textShadowCv)).getCardBackgroundColor().getDefaultColor());
        assertTrue(ActivityEditor.mFontShadowColorRv.getLayoutManager() instanceof GridLayoutManager);
        assertTrue(ActivityEditor.mFontShadowColorRv.getAdapter() instanceof TxtShadowColorAdapter);
        ActivityEditor.textShadowSB.setProgress(12);
        // A single offset bar sets both dx and dy, so 30 is expected for each. Radius and offset
        // are set before the colour click, and the final checks show they are still set after it.
        ActivityEditor.xySB.setProgress(30);
        // Position 3 of the shadow colour list is expected to be blue.
        click(item(ActivityEditor.mFontShadowColorRv, 3).findViewById(R.id.fontColorHolder));
        assertEquals(12, shadowOf(text.textPaint).getShadowRadius(), 0);
        assertEquals(30, shadowOf(text.textPaint).getShadowDx(), 0);
        assertEquals(30, shadowOf(text.textPaint).getShadowDy(), 0);
        assertEquals(editor.getColor(R.color.blue), shadowOf(text.textPaint).getShadowColor());
    }

    @Test
    public void theOpacityBarFadesTheText() {
        ActivityEditor editor = editor();
        TextSticker text = addText(editor, "Logo");
        ActivityEditor.textOpacitiySB.setProgress(120);
        assertEquals(120, text.textPaint.getAlpha());
    }

    @Test
    public void aTextureFillsTheLetters() {
        ActivityEditor editor = editor();
        TextSticker text = addText(editor, "Logo");
        click(editor.findViewById(R.id.textureCv));
        // The texture at position 1 is expected to fill the letters through a BitmapShader on the
        // text paint.
        click(item(ActivityEditor.mTextureRV, 1).findViewById(R.id.thumbnail));
        assertTrue(text.textPaint.getShader() instanceof BitmapShader);
    }

    @Test
    public void textToolsOnADrawableStickerSayWhy() {
        ActivityEditor editor = editor();
        // A shape sticker is selected, and cancelling the text dialog still leaves the text panel
        // open, so its tools act on a drawable. Each list tool is expected to show its own refusal
        // toast.
        ActivityEditorTest.addShape(editor, 0);
        click(editor.findViewById(R.id.addText));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE));
        assertEquals(View.VISIBLE, ActivityEditor.mAddText_Lay.getVisibility());
        click(item(ActivityEditor.mFontsRV, 0).findViewById(R.id.fonts));
        assertEquals("Cant Apply font on Drawable", ShadowToast.getTextOfLatestToast());
        click(item(ActivityEditor.mFontColorRv, 0).findViewById(R.id.fontColorHolder));
        assertEquals("Cant Apply color on Drawable", ShadowToast.getTextOfLatestToast());
        click(item(ActivityEditor.mFontShadowColorRv, 0).findViewById(R.id.fontColorHolder));
        assertEquals("Cant Apply shadow on Drawable", ShadowToast.getTextOfLatestToast());
        click(item(ActivityEditor.mTextureRV, 0).findViewById(R.id.thumbnail));
        assertEquals("Cant Apply texture on Drawable", ShadowToast.getTextOfLatestToast());
        // tap(view) uses the current uptime. The opacity bar refuses with a different message from
        // the list tools.
        tap(ActivityEditor.textOpacitiySB);
        assertEquals("Please choose a text sticker", ShadowToast.getTextOfLatestToast());
    }
}
