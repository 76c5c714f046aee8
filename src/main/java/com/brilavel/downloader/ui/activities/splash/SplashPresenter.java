/*
 * Turns the outcome of loading the app's data into a LoadResult for the splash view, and stop
 * detaches the view so that a late result is dropped.
 */
package com.brilavel.downloader.ui.activities.splash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.brilavel.downloader.model.AppData;
import com.brilavel.downloader.model.entity.LoadResult;

import org.json.JSONException;

import java.io.IOException;

public class SplashPresenter implements SplashContract.Presenter {

    private SplashContract.View2 view;
    private Context context;
    /**
     * Bound to the main looper, so the report runs on the main thread whichever thread posts it,
     * and view is read and cleared on that one thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public SplashPresenter(SplashContract.View2 view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void start() {
        // Loads off the main thread and reports on it, unless the screen has stopped the presenter.
        new Thread(() -> {
            boolean loaded;
            try {
                // Only success matters here; the parsed data stays cached in AppData for later
                // screens.
                AppData.load(context);
                loaded = true;
            } catch (IOException | JSONException e) {
                loaded = false;
            }
            LoadResult result = new LoadResult(loaded);
            handler.post(() -> {
                if (view != null) view.onDataLoaded(result);
            });
        }).start();
    }

    @Override
    public void stop() {
        view = null;
    }
}
