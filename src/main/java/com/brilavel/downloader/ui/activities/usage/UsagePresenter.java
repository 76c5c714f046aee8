/*
 * Hands the usage view the description and video from the app's data when started; stop has
 * nothing to release.
 */
package com.brilavel.downloader.ui.activities.usage;

import android.content.Context;

import com.brilavel.downloader.model.AppData;

import org.json.JSONException;

import java.io.IOException;

public class UsagePresenter implements UsageContract.Presenter {

    private UsageContract.View2 view;
    private Context context;

    public UsagePresenter(UsageContract.View2 view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void start() {
        try {
            // Runs on the calling thread and reads the asset there if no earlier load has
            // succeeded.
            AppData data = AppData.load(context);
            view.showDescription(data.getDescription());
            view.playVideo(data.getVideo());
        } catch (IOException | JSONException e) {
            // Without the app's data the screen stays empty.
        }
    }

    @Override
    public void stop() {
    }
}
