/*
 * Checks that the map pager adapter makes one page per URL, each a LinearLayout holding an
 * ImageView, and that the ViewPager keeps only the pages near the current one.
 */
package com.brilavel.downloader;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.brilavel.downloader.ui.activities.map.adapter.MapPagerAdapter;
import com.bumptech.glide.Glide;
import com.vravatars.cartoon.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MapPagerAdapterTest {

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    @Test
    public void pagesOneImagePerUrlAndDropsPagesLeftBehind() {
        Activity context = Robolectric.setupActivity(Activity.class);
        String[] urls = {"file:///android_asset/icon_sketch.png", "file:///android_asset/icon_comic.png",
                "file:///android_asset/premium.gif"};
        ViewPager pager = new ViewPager(context);
        pager.setAdapter(new MapPagerAdapter(urls, context));
        // Attaching the pager as content lets it measure itself and create its pages when the
        // looper idles.
        context.setContentView(pager);
        shadowOf(getMainLooper()).idle();

        assertEquals(3, pager.getAdapter().getCount());
        // The current page and its neighbour.
        assertEquals(2, pager.getChildCount());
        View page = pager.getChildAt(0);
        assertTrue(page instanceof LinearLayout);
        assertTrue(page.findViewById(R.id.imageViewPager) instanceof ImageView);

        // Jumps straight to the last page, with no smooth scroll.
        pager.setCurrentItem(2, false);
        shadowOf(getMainLooper()).idle();
        // With the default limit of one page on each side, item 2 keeps pages 1 and 2, so page 0
        // has been removed.
        assertEquals(2, pager.getChildCount());
    }
}
