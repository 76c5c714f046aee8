/*
 * Base for the app's screens: it sets up the window and layout, binds views with ButterKnife, and
 * picks a presenter by which view contract the subclass implements. The presenter's start and stop
 * bracket the screen's life, and stop comes before the views are unbound.
 */
package com.brilavel.downloader.ui.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brilavel.downloader.ui.activities.more.MoreContract;
import com.brilavel.downloader.ui.activities.more.MorePresenter;
import com.brilavel.downloader.ui.activities.splash.SplashContract;
import com.brilavel.downloader.ui.activities.splash.SplashPresenter;
import com.brilavel.downloader.ui.activities.usage.UsageContract;
import com.brilavel.downloader.ui.activities.usage.UsagePresenter;

public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity {

    protected P presenter;
    private Unbinder unbinder;

    protected abstract int getLayoutId();

    protected abstract boolean hasToolbar();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, so this check
        // comes first.
        if (!hasToolbar()) {
            supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        presenter = createPresenter();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after the subclass's onCreate, so the screen is set up before its presenter reports.
        presenter.start();
    }

    @Override
    protected void onDestroy() {
        presenter.stop();
        unbinder.unbind();
        super.onDestroy();
    }

    @SuppressWarnings("unchecked")
    private P createPresenter() {
        // Checked in this order, so a class implementing several contracts gets the first match; a
        // screen that is neither splash nor more is cast to the usage contract and must implement
        // it, or the cast throws ClassCastException.
        if (this instanceof SplashContract.View2) {
            return (P) new SplashPresenter((SplashContract.View2) this, getApplicationContext());
        } else if (this instanceof MoreContract.View2) {
            return (P) new MorePresenter((MoreContract.View2) this, getApplicationContext());
        }
        return (P) new UsagePresenter((UsageContract.View2) this, getApplicationContext());
    }
}
