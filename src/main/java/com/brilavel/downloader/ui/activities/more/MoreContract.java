/*
 * Pairs the more-apps screen, which receives the app list to show, with a presenter using the base
 * start/stop lifecycle.
 */
package com.brilavel.downloader.ui.activities.more;

import com.brilavel.downloader.model.entity.AppItem;
import com.brilavel.downloader.ui.base.BasePresenter;

import java.util.List;

public interface MoreContract {

    interface View2 {
        void showApps(List<AppItem> items);
    }

    interface Presenter extends BasePresenter {
    }
}
