/*
 * Robolectric tests of the home screen, launched with the same intent that MainActivity.start
 * builds, checking the failure toast and where each button leads.
 */
package com.brilavel.downloader;

import android.app.Application;
import android.content.Intent;

import com.brilavel.downloader.model.entity.LoadResult;
import com.brilavel.downloader.ui.activities.main.MainActivity;
import com.brilavel.downloader.ui.activities.more.MoreActivity;
import com.brilavel.downloader.ui.activities.usage.UsageActivity;
import com.vravatars.cartoon.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity launch(boolean loaded) {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity.start(app, new LoadResult(loaded));
        // Pops the intent that start recorded and runs the activity through its setup lifecycle
        // with it.
        return Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    @Test
    public void buttonsOpenMoreAppsAndHowToUse() {
        MainActivity main = launch(true);
        // A successful load must show no toast at all.
        assertNull(ShadowToast.getLatestToast());

        main.findViewById(R.id.buttonMore).performClick();
        // getNextStartedActivity removes the intent it returns, so the next check sees only the
        // usage screen's intent.
        Intent more = shadowOf(main).getNextStartedActivity();
        assertEquals(MoreActivity.class.getName(), more.getComponent().getClassName());
        // The title extra carries the resolved more-apps string.
        assertEquals("More apps", more.getStringExtra("title"));

        main.findViewById(R.id.buttonUsage).performClick();
        assertEquals(UsageActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void failedLoadIsToldToTheUser() {
        launch(false);
        // The load_failed string as the default resources resolve it.
        assertEquals("The app's data could not be loaded", ShadowToast.getTextOfLatestToast());
    }
}
