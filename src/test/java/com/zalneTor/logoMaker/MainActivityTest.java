/*
 * Tests the home screen. Its links are checked as ACTION_VIEW intents, its permission requests
 * through the Robolectric shadow, and the static ad flag mainAdBoolean across the move to the next
 * screen. The own-ad panel and the ad dialog shown on the next screen are also checked, as is the
 * cache being emptied on pause. Screens.home() resets the static ad flags before each build, so a
 * value left by one test does not carry into the next.
 */
package com.zalneTor.logoMaker;

import static com.zalneTor.logoMaker.Screens.click;
import static com.zalneTor.logoMaker.Screens.home;
import static com.zalneTor.logoMaker.Screens.next;
import static com.zalneTor.logoMaker.Screens.started;
import static com.zalneTor.logoMaker.Screens.withText;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.zalneTor.logoMaker.SavedWork.SaveWork;
import com.zalneTor.logoMaker.Templates.MainTemplates;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Skips permission-request intents through Screens.started, asserts that the next intent is a
     * view, and returns its URI as a string for the caller to match.
     */
    private static String viewed(MainActivity activity) {
        Intent intent = started(activity);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    @Test
    public void adPanelShowsInfoLinksTheAppAndCloses() {
        MainActivity activity = home();
        click(activity.findViewById(R.id.native_ad_info));
        assertEquals("Custom Ad By Developers", ShadowToast.getTextOfLatestToast());
        click(activity.findViewById(R.id.nativeGetOnGooglePlayStore));
        // The store button is expected to open one fixed store page.
        assertEquals("https://play.google.com/store/apps/details?id=com.example.photoapp", viewed(activity));
        click(activity.findViewById(R.id.nativeCloseAd));
        assertEquals(View.GONE, activity.findViewById(R.id.native_main_layout).getVisibility());
    }

    @Test
    public void moreAppsAndPrivacyPolicyOpenTheirPages() {
        MainActivity activity = home();
        click(activity.findViewById(R.id.btn_more_apps));
        assertTrue(viewed(activity).contains("/store/apps/developer?id="));
        click(withText(activity.getWindow().getDecorView(), "Privacy Policy"));
        assertTrue(viewed(activity).contains("privacy-policy"));
    }

    @Test
    public void startAsksForStoragePermissions() {
        MainActivity activity = home();
        // Starting the screen is expected to ask for the read permission only.
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void createWithoutWritePermissionAsksAgainAndOpensNothing() {
        MainActivity activity = home();
        // Without the write grant, Create asks for it again. Because started() skips permission
        // intents, a null result means no screen was opened and the ad flag stays false.
        click(activity.findViewById(R.id.btn_create));
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        assertNull(started(activity));
        assertFalse(MainActivity.mainAdBoolean);
    }

    @Test
    public void createOpensTemplatesWhichShowTheAppsOwnAd() {
        // The grant is given on the application before the activity is built, so Create goes
        // straight to the templates screen.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity activity = home();
        click(activity.findViewById(R.id.btn_create));
        // Create is expected to set the flag. The templates screen shows the ad dialog and is
        // expected to clear the flag again.
        assertTrue(MainActivity.mainAdBoolean);
        next(activity, MainTemplates.class);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(MainActivity.mainAdBoolean);
    }

    @Test
    public void savedWorkOpensSaveWorkWithTheAppsOwnAd() {
        MainActivity activity = home();
        click(withText(activity.getWindow().getDecorView(), "Saved Work"));
        SaveWork saveWork = next(activity, SaveWork.class);
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        click(ad.findViewById(R.id.native_ad_info));
        assertEquals("Custom Ad By Developers", ShadowToast.getTextOfLatestToast());
        click(ad.findViewById(R.id.nativeGetOnGooglePlayStore));
        // The store button inside the dialog starts its view intent from SaveWork, not from the
        // home screen.
        assertEquals(Intent.ACTION_VIEW, started(saveWork).getAction());
        click(ad.findViewById(R.id.nativeCloseAd));
        assertFalse(ad.isShowing());
    }

    @Test
    public void paidButtonShowsThePaidVersionWithItsStoreLink() {
        MainActivity activity = home();
        click(withText(activity.getWindow().getDecorView(), "Get Paid Version"));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The positive button is expected to open the store page and dismiss the dialog.
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(viewed(activity).contains("/store/apps/details?id="));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void pauseEmptiesTheCache() throws Exception {
        // setup() takes the activity through resume, so pause() is a valid next step.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        File cache = controller.get().getCacheDir();
        // A nested folder holding a file checks that pausing also removes subfolders. After the
        // pause, the cache directory is expected to have no entries at all.
        new File(cache, "sub").mkdirs();
        assertTrue(new File(cache, "sub/image").createNewFile());
        controller.pause();
        assertEquals(0, cache.listFiles().length);
    }
}
