/*
 * Robolectric tests of the more-apps screen: its title and three-column grid of apps read from
 * data.json, and the store link a tap opens, with a web fallback when no activity handles the
 * market scheme.
 */
package com.brilavel.downloader;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.brilavel.downloader.ui.activities.more.MoreActivity;
import com.bumptech.glide.Glide;
import com.vravatars.cartoon.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MoreActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private MoreActivity launch() {
        MoreActivity.start(app, "More apps");
        return Robolectric.buildActivity(MoreActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    @Test
    public void showsEveryAppAndATapOpensItsMarketPage() {
        MoreActivity more = launch();
        // The title passed to start is shown as the activity's title.
        assertEquals("More apps", more.getTitle());
        RecyclerView grid = more.findViewById(R.id.recyclerViewItems);
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // Expects the data to hold exactly these two apps, shown in file order.
        assertEquals(2, grid.getChildCount());
        assertEquals("Photo Sketch", ((TextView) grid.getChildAt(0).findViewById(R.id.textViewApp)).getText().toString());
        assertEquals("Comic Maker", ((TextView) grid.getChildAt(1).findViewById(R.id.textViewApp)).getText().toString());

        grid.getChildAt(1).performClick();
        Intent market = shadowOf(more).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        // The market link is details?id= followed by the tapped app's package name.
        assertEquals("market://details?id=com.example.comicmaker", market.getDataString());
    }

    @Test
    public void opensTheWebStorePageWhenNothingHandlesMarket() {
        // Robolectric now throws ActivityNotFoundException for intents that nothing resolves, so
        // the market intent fails.
        shadowOf(app).checkActivities(true);
        String web = "https://play.google.com/store/apps/details?id=com.example.photosketch";
        // Only this exact web intent gets a resolver, which makes it the one route that can start.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), new ResolveInfo());
        MoreActivity more = launch();

        ((RecyclerView) more.findViewById(R.id.recyclerViewItems)).getChildAt(0).performClick();
        // A tap on the first app ends on its web store page.
        assertEquals(web, shadowOf(more).getNextStartedActivity().getDataString());
    }
}
