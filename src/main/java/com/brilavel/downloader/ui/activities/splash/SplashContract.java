/*
 * Pairs the splash view, which is told once what loading the app's data came to, with its
 * presenter.
 */
package com.brilavel.downloader.ui.activities.splash;

import com.brilavel.downloader.model.entity.LoadResult;
import com.brilavel.downloader.ui.base.BasePresenter;

public interface SplashContract {

    interface View2 {
        void onDataLoaded(LoadResult loadResult);
    }

    interface Presenter extends BasePresenter {
    }
}
