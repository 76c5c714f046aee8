/*
 * Robolectric tests of the usage screen: it shows the description and plays the video from the
 * app's data, and in landscape it hides the action bar and goes fullscreen, undoing both in
 * portrait.
 */
package com.brilavel.downloader;

import android.app.Application;
import android.content.res.Configuration;
import android.widget.TextView;
import android.widget.VideoView;

import com.brilavel.downloader.ui.activities.usage.UsageActivity;
import com.vravatars.cartoon.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UsageActivityTest {

    private ActivityController<UsageActivity> launch() {
        Application app = RuntimeEnvironment.getApplication();
        UsageActivity.start(app);
        // Returns the controller, not the activity, so tests can drive configuration changes.
        return Robolectric.buildActivity(UsageActivity.class, shadowOf(app).getNextStartedActivity()).setup();
    }

    private static boolean fullscreen(UsageActivity usage) {
        // True when the FLAG_FULLSCREEN bit is set in the window's flags.
        return (usage.getWindow().getAttributes().flags & FLAG_FULLSCREEN) != 0;
    }

    @Test
    public void showsTheDescriptionAndPlaysTheVideo() {
        UsageActivity usage = launch().get();
        assertEquals("Pick a photo, choose a cartoon style and save the result.",
                ((TextView) usage.findViewById(R.id.textViewDescription)).getText().toString());
        VideoView video = usage.findViewById(R.id.videoView);
        // The video is expected as an android.resource URI naming the raw usage resource in the
        // app's package.
        assertEquals("android.resource://com.vravatars.cartoon/raw/usage", shadowOf(video).getVideoPath());
        // Playback has begun by the end of setup.
        assertTrue(video.isPlaying());
    }

    @Test
    public void landscapeHidesTheBarAndGoesFullscreenAndPortraitUndoesIt() {
        ActivityController<UsageActivity> controller = launch();
        UsageActivity usage = controller.get();
        // A copy of the current configuration, so that only orientation changes between steps.
        Configuration config = new Configuration(usage.getResources().getConfiguration());

        config.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(config);
        // Same instance: the change is handled in place rather than by recreating the activity.
        assertSame(usage, controller.get());
        assertFalse(usage.getSupportActionBar().isShowing());
        assertTrue(fullscreen(usage));

        config.orientation = Configuration.ORIENTATION_PORTRAIT;
        controller.configurationChange(config);
        // The portrait checks come after 100 ms of looper time, leaving room for posted restore
        // work.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(usage.getSupportActionBar().isShowing());
        assertFalse(fullscreen(usage));
    }

    @Test
    @Config(qualifiers = "land")
    public void startedInLandscapeItIsSetUpForLandscape() {
        UsageActivity usage = launch().get();
        assertFalse(usage.getSupportActionBar().isShowing());
        assertTrue(fullscreen(usage));
    }
}
