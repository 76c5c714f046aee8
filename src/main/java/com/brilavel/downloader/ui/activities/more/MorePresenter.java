/*
 * Feeds the more-apps view the cached app list on start, using the application context to reach
 * the asset.
 */
package com.brilavel.downloader.ui.activities.more;

import android.content.Context;

import com.brilavel.downloader.model.AppData;

import org.json.JSONException;

import java.io.IOException;
import java.util.Collections;

public class MorePresenter implements MoreContract.Presenter {

    private MoreContract.View2 view;
    private Context context;

    public MorePresenter(MoreContract.View2 view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void start() {
        try {
            view.showApps(AppData.load(context).getApps());
        } catch (IOException | JSONException e) {
            // A load failure still reaches the view as an empty list, so each start makes exactly
            // one showApps call.
            view.showApps(Collections.emptyList());
        }
    }

    @Override
    public void stop() {
    }
}
