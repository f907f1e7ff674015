package com.zalneTor.logoMaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalneTor.logoMaker.EditorJob.ActivityEditor;
import com.zalneTor.logoMaker.Templates.MainTemplates;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Test helpers: the app's screens opened as the app opens them, from MainActivity on.
 */
public class Screens {

    public static MainActivity home() {
        // These static flags would otherwise carry a value left by an earlier test into what the
        // screens show.
        MainActivity.mainAdBoolean = false;
        MainTemplates.tempsAdBoolean = false;
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Create, with the storage permission granted: the templates screen. */
    public static MainTemplates templates() {
        // The grant must come before home() so the Create click opens the templates instead of
        // asking again.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity home = home();
        click(home.findViewById(R.id.btn_create));
        return next(home, MainTemplates.class);
    }

    /** A tap on the first bundled template: the editor on it. */
    public static ActivityEditor editor() {
        MainTemplates templates = templates();
        GridView grid = templates.findViewById(R.id.templatesGrid);
        // The grid cell is a container; its first child is the view that holds the click listener.
        click(((ViewGroup) grid.getChildAt(0)).getChildAt(0));
        return next(templates, ActivityEditor.class);
    }

    /** The next intent that the activity started, past its permission requests. */
    public static Intent started(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Robolectric records permission requests as started activities, so they are skipped; this
        // returns null once nothing is left.
        while (intent != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            intent = shadowOf(from).getNextStartedActivity();
        }
        return intent;
    }

    /** The activity that `from` started next, created and shown. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = started(from);
        assertNotNull("no activity started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup() runs create, start and resume; idle() then runs whatever those posted.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    public static void click(View view) {
        // performClick returns true only when a click listener ran, so a view without one fails
        // here.
        assertEquals(true, view.performClick());
        idle();
    }

    public static void idle() {
        // Each call advances the main looper clock by 50 ms and runs the tasks that become due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Runs the main looper until the condition holds, as work on other threads finishes. */
    public static void waitFor(String what, BooleanSupplier condition) {
        // 500 rounds give at least 10 s of real time in sleeps and 25 s of looper time before the
        // wait fails.
        for (int i = 0; i < 500; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    /** A touch down and up in the middle of the view, at the given time. */
    public static void tap(View view, long time) {
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        // The down event and the up event 10 ms later make one tap; callers space two taps closely
        // to get a double tap.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    public static void tap(View view) {
        tap(view, SystemClock.uptimeMillis());
    }

    /** The view of a list's item, once laid out. */
    public static View item(RecyclerView list, int position) {
        // Items off screen have no view until the list scrolls to them and lays out.
        list.scrollToPosition(position);
        idle();
        View item = list.getLayoutManager().findViewByPosition(position);
        assertNotNull("no item " + position, item);
        return item;
    }

    /** The first view in the tree that shows this text. */
    public static View withText(View root, String text) {
        // A depth-first search that needs an exact match of the whole text; it returns null when
        // nothing matches.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
