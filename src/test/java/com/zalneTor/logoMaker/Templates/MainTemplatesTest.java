/*
 * Tests the templates screen's online list against a local HTTP server and its bundled grid.
 * serve() starts ContentServer on port 8765 over the stub images, and stopServer shuts it after
 * each test. Images arrive on other threads, so checks wait with Screens.waitFor. The network-down
 * case has no server, and the no-network case sets the shadow's active network to null. In both,
 * the error image's source resource shows which error the screen chose.
 */
package com.zalneTor.logoMaker.Templates;

import static com.zalneTor.logoMaker.Screens.click;
import static com.zalneTor.logoMaker.Screens.item;
import static com.zalneTor.logoMaker.Screens.next;
import static com.zalneTor.logoMaker.Screens.templates;
import static com.zalneTor.logoMaker.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;
import com.zalneTor.logoMaker.EditorJob.ActivityEditor;
import com.zalneTor.logoMaker.LoadOnlineTemplates.OnlineTemplatesHolder;
import com.zalneTor.logoMaker.R;
import com.zalneTor.logoMaker.Screens;
import com.zalneTor.logoMaker.UserData.MyData;

import java.io.File;
import java.io.IOException;

import contentserver.ContentServer;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainTemplatesTest {
    /**
     * Base URL of the templates that serve() publishes, on the same port 8765.
     */
    static final String TEMPLATES = "http://127.0.0.1:8765/images/templates/";
    HttpServer server;

    @After
    public void stopServer() {
        // Tests that never call serve leave server null. Stopping with no delay frees the port for
        // the next test.
        if (server != null) {
            server.stop(0);
        }
    }

    void serve() throws IOException {
        server = ContentServer.start(8765, new File("stubs/server/images"));
    }

    static View online(MainTemplates screen, int id) {
        // Looks the id up inside the online list's own view tree.
        return screen.findViewById(R.id.onlineTemplatesList).findViewById(id);
    }

    static int errorImage(MainTemplates screen) {
        // The resource id the error drawable was created from identifies which error image is
        // shown.
        return shadowOf(((ImageView) online(screen, R.id.onlineErrorImage)).getDrawable()).getCreatedFromResId();
    }

    static void waitForList(RecyclerView list) {
        // The served folder is expected to yield exactly 3 templates, so the list is ready once
        // the adapter reports 3.
        waitFor("the online templates", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
    }

    @Test
    public void onlineTemplatesShowTheServersImagesAndATapOpensTheEditorOnOne() throws IOException {
        serve();
        MainTemplates screen = templates();
        RecyclerView list = (RecyclerView) online(screen, R.id.onlineRV);
        waitForList(list);
        assertEquals(View.GONE, online(screen, R.id.onlineProgress).getVisibility());
        ImageView second = item(list, 1).findViewById(R.id.tempImages);
        // A cell's image loads after the list fills, so the test waits for a bitmap before
        // tapping.
        waitFor("the image in its cell", () -> second.getDrawable() instanceof BitmapDrawable);
        click(second);
        assertEquals(TEMPLATES + "online_template_2.png", OnlineTemplatesHolder.currentImageLink);
        int dialogs = ShadowDialog.getShownDialogs().size();
        next(screen, ActivityEditor.class);
        // Opening the editor is expected to show exactly one more dialog while the ad flag stays
        // false.
        assertEquals(dialogs + 1, ShadowDialog.getShownDialogs().size());
        assertFalse(MainTemplates.tempsAdBoolean);
        waitFor("the template on the overlay", () -> ActivityEditor.overLayImage.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void aTapWhileTheListIsRebuiltOpensNothing() throws IOException {
        serve();
        MainTemplates screen = templates();
        RecyclerView list = (RecyclerView) online(screen, R.id.onlineRV);
        waitForList(list);
        View cell = item(list, 0).findViewById(R.id.tempImages);
        // Rebuilding the data makes the held cell's adapter position unknown until the next
        // layout, and a tap then is expected to start no screen.
        list.getAdapter().notifyDataSetChanged();
        click(cell);
        assertNull(Screens.started(screen));
    }

    @Test
    public void serverDownShowsTheErrorAndRetryLoadsOnceItIsUp() throws IOException {
        MainTemplates screen = templates();
        waitFor("the error view", () -> online(screen, R.id.onlineError).getVisibility() == View.VISIBLE);
        // Without a server, loading is expected to fail and show the errer image.
        assertEquals(R.drawable.errer, errorImage(screen));
        serve();
        // Retry reloads, now that the server is up, and hides the error.
        click(online(screen, R.id.onlineRetry));
        waitForList((RecyclerView) online(screen, R.id.onlineRV));
        assertEquals(View.GONE, online(screen, R.id.onlineError).getVisibility());
        assertEquals(View.VISIBLE, online(screen, R.id.onlineRV).getVisibility());
    }

    @Test
    public void noNetworkShowsTheNetworkError() {
        Context app = RuntimeEnvironment.getApplication();
        // A null active network is expected to show the network error at once, without any wait.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MainTemplates screen = templates();
        assertEquals(View.VISIBLE, online(screen, R.id.onlineError).getVisibility());
        assertEquals(R.drawable.ntwrkerre, errorImage(screen));
    }

    @Test
    public void aBundledTemplateOpensTheEditorOnIt() {
        ActivityEditor editor = Screens.editor();
        // The editor's intent is expected to carry the first bundled template's resource id under
        // "image".
        assertEquals(MyData.myTemplates[0], editor.getIntent().getIntExtra("image", 0));
        waitFor("the template on the overlay", () -> ActivityEditor.overLayImage.getDrawable() instanceof BitmapDrawable);
    }
}
