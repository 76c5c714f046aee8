/*
 * Lists apps in a grid and opens the store page of whichever app the user taps. start puts the
 * screen title into the launch intent. onCreate applies that title and sets a grid whose column
 * count comes from an integer resource. showApps hands the list to an AppListAdapter whose click
 * callback receives the app's package name.
 */
package com.brilavel.downloader.ui.activities.more;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.brilavel.downloader.model.entity.AppItem;
import com.brilavel.downloader.ui.base.BaseActivity;
import com.brilavel.downloader.ui.activities.more.adapter.AppListAdapter;
import com.vravatars.cartoon.R;

import java.util.List;

public class MoreActivity extends BaseActivity<MoreContract.Presenter> implements MoreContract.View2 {

    @BindView(R.id.recyclerViewItems)
    RecyclerView rvItems;

    @Override
    public void showApps(List<AppItem> items) {
        AppListAdapter adapter = new AppListAdapter(items, appId -> {
            try {
                // The market: URI is tried first. When no installed activity handles that scheme,
                // startActivity throws ActivityNotFoundException and the https store page is
                // opened instead.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appId)));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appId)));
            }
        });
        rvItems.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more;
    }

    @Override
    protected boolean hasToolbar() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // start() stores its title argument under "title", and that value becomes the screen
        // title.
        setTitle(getIntent().getStringExtra("title"));
        // The column count is read from resources, so it can differ between screen configurations.
        rvItems.setLayoutManager(new GridLayoutManager(this, getResources().getInteger(R.integer.more_apps_columns)));
    }

    public static void start(Context context, String title) {
        Intent intent = new Intent(context, MoreActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

}
