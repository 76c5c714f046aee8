/*
 * Lifecycle hooks BaseActivity calls: start after creation, stop on destroy.
 */
package com.brilavel.downloader.ui.base;

public interface BasePresenter {

    void start();

    void stop();
}
