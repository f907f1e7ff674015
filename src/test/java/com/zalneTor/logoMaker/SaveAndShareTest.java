/*
 * Tests saving the editor's canvas as a PNG, sharing it and listing saved logos. Save is driven
 * from a real editor holding a shape and a text, which ends on the share screen. Saved files go to
 * the Logo Maker folder on external storage, which SaveWork also reads. Save.fileTosave and
 * SaveWork.pos and files are static, so they are read straight after the actions that set them.
 */
package com.zalneTor.logoMaker;

import static com.zalneTor.logoMaker.Screens.click;
import static com.zalneTor.logoMaker.Screens.editor;
import static com.zalneTor.logoMaker.Screens.home;
import static com.zalneTor.logoMaker.Screens.item;
import static com.zalneTor.logoMaker.Screens.next;
import static com.zalneTor.logoMaker.Screens.started;
import static com.zalneTor.logoMaker.Screens.waitFor;
import static com.zalneTor.logoMaker.Screens.withText;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;

import androidx.recyclerview.widget.RecyclerView;

import com.zalneTor.logoMaker.EditorJob.ActivityEditor;
import com.zalneTor.logoMaker.EditorJob.ActivityEditorTest;
import com.zalneTor.logoMaker.EditorJob.EditorTextTest;
import com.zalneTor.logoMaker.HelpingData.Save;
import com.zalneTor.logoMaker.SavedWork.SaveWork;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SaveAndShareTest {

    /**
     * The folder that saving writes into and that the saved-work list reads.
     */
    static File folder() {
        return new File(Environment.getExternalStorageDirectory(), "Logo Maker");
    }

    /** An editor holding a shape and a text, saved: the share screen that Save opens. */
    static ShareActivity save() {
        // A shape and a text give the saved image visible content to compare against the
        // background.
        ActivityEditor editor = editor();
        ActivityEditorTest.addShape(editor, 0);
        EditorTextTest.addText(editor, "Logo");
        click(editor.findViewById(R.id.gallery));
        // The save finishes off the main thread, so the test waits, idling the looper, until the
        // success toast appears rather than checking straight away.
        waitFor("the save", () -> "Image Saved Successfully".equals(ShadowToast.getTextOfLatestToast()));
        return next(editor, ShareActivity.class);
    }

    static SaveWork savedWork() {
        MainActivity home = home();
        click(withText(home.getWindow().getDecorView(), "Saved Work"));
        return next(home, SaveWork.class);
    }

    @Test
    public void saveWritesTheLayoutAsAPngAndOpensTheShareScreen() {
        save();
        // The saved file is expected in the Logo Maker folder and to have the same pixel size as
        // the layout.
        assertEquals(folder(), Save.fileTosave.getParentFile());
        Bitmap png = BitmapFactory.decodeFile(Save.fileTosave.getPath());
        assertEquals(ActivityEditor.saveLayout.getWidth(), png.getWidth());
        assertEquals(ActivityEditor.saveLayout.getHeight(), png.getHeight());
        // Sticker borders are expected to be off after saving, so they are not drawn into the
        // image.
        assertFalse(ActivityEditor.stickerView.showBorder);
        // The shape sticker in the middle is drawn over the white background.
        assertNotEquals(png.getPixel(2, 2), png.getPixel(png.getWidth() / 2, png.getHeight() / 2));
    }

    @Test
    public void shareSendsTheSavedPng() throws Exception {
        ShareActivity share = save();
        click(share.findViewById(R.id.btn_share));
        // Sharing wraps a send intent in a chooser, and the send intent carries the PNG type and a
        // stream URI.
        Intent chooser = started(share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // Reading the URI through the content resolver and comparing the bytes with the saved file
        // shows that the URI resolves to that file.
        try (InputStream in = share.getContentResolver().openInputStream(uri)) {
            assertArrayEquals(Files.readAllBytes(Save.fileTosave.toPath()), in.readAllBytes());
        }
    }

    @Test
    public void savedWorkListsTheSavedLogosAndATapOpensOne() throws Exception {
        // The three files hold one byte each, so the list is expected to count files without
        // needing valid images.
        folder().mkdirs();
        for (String name : new String[]{"1.png", "2.png", "3.png"}) {
            Files.write(new File(folder(), name).toPath(), new byte[]{1});
        }
        SaveWork saveWork = savedWork();
        RecyclerView list = saveWork.findViewById(R.id.recylerView);
        assertEquals(3, list.getAdapter().getItemCount());
        click(item(list, 1).findViewById(R.id.imageView));
        // Tapping item 1 records 1 as the position, and the share screen then opens on files[1].
        assertEquals(1, SaveWork.pos);
        assertEquals(SaveWork.files[1], next(saveWork, ShareActivity.class).savedFile());
    }

    @Test
    public void savedWorkShowsNoneWithoutTheFolder() {
        // With no folder, the list is expected to be empty.
        RecyclerView list = savedWork().findViewById(R.id.recylerView);
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
