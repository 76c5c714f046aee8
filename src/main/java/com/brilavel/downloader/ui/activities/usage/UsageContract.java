/*
 * Pairs the usage view, which shows a description and plays a video, with its presenter.
 */
package com.brilavel.downloader.ui.activities.usage;

import com.brilavel.downloader.ui.base.BasePresenter;

public interface UsageContract {

    interface View2 {
        void showDescription(String message);

        void playVideo(String video);
    }

    interface Presenter extends BasePresenter {
    }
}
