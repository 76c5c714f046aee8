/*
 * Robolectric tests of the splash: it shows no action bar, loads the data, and opens the main
 * screen with the result exactly three seconds after creation, but never does so once it has been
 * destroyed first.
 */
package com.brilavel.downloader;

import android.content.Intent;
import android.os.SystemClock;

import com.brilavel.downloader.model.entity.LoadResult;
import com.brilavel.downloader.ui.activities.main.MainActivity;
import com.brilavel.downloader.ui.activities.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
// Instrumented so that the splash reads its time from the looper's clock.
@Config(instrumentedPackages = "com.brilavel.downloader.ui.activities.splash")
public class SplashActivityTest {

    private final ShadowLooper looper = shadowOf(getMainLooper());

    @Test
    public void opensMainScreenWithTheLoadResultAfterThreeSeconds() throws Exception {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).create();
        // Read just after onCreate; the test expects the hand-off exactly 3000 ms past this
        // instant.
        long created = SystemClock.uptimeMillis();
        SplashActivity splash = controller.start().postCreate(null).resume().visible().get();
        assertNull(splash.getSupportActionBar());
        // The load reports back on the main thread, which then schedules the way on.
        for (int i = 0; i < 300 && looper.getNextScheduledTaskTime().isZero(); i++) {
            Thread.sleep(10);
            looper.idle();
        }
        // Moves the looper clock to 1 ms short of the mark; for example, with created at 100 and
        // now at 150, it idles 2949 ms to reach 3099.
        looper.idleFor(Duration.ofMillis(created + 2999 - SystemClock.uptimeMillis()));
        assertNull(shadowOf(splash).getNextStartedActivity());

        looper.idleFor(Duration.ofMillis(1));
        Intent intent = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // Loaded is true because the bundled data.json parses.
        assertTrue(((LoadResult) intent.getSerializableExtra("loadResult")).isLoaded());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void destroyedSplashNeverOpensMainScreen() throws Exception {
        // Destroyed before the main looper runs the load's report.
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class)
                .create().start().postCreate(null);
        // onDestroy stops the presenter, which clears its view before the posted report can run.
        controller.destroy();
        // Gives the load thread real time to post; the idle that follows then runs whatever has
        // reached the looper.
        Thread.sleep(300);
        looper.idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }
}
