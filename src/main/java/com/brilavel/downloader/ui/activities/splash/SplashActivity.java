/*
 * Keeps the splash screen up for at least splashDuration milliseconds, then opens MainActivity
 * with the loaded result and closes itself. onCreate records startTime and creates a main-thread
 * handler. onDataLoaded measures how long loading took and either starts MainActivity at once or
 * posts the start for the remaining time. onDestroy drops any such pending post.
 */
package com.brilavel.downloader.ui.activities.splash;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;

import com.brilavel.downloader.model.entity.LoadResult;
import com.brilavel.downloader.ui.base.BaseActivity;
import com.brilavel.downloader.ui.activities.main.MainActivity;
import com.vravatars.cartoon.R;

public class SplashActivity extends BaseActivity<SplashContract.Presenter> implements SplashContract.View2 {

    private int splashDuration = 3000;
    private long startTime;
    private Handler handler;

    @BindView(R.id.imageViewSplash)
    ImageView ivSplash;

    @Override
    public void onDataLoaded(LoadResult loadResult) {
        int elapsed = (int) (System.currentTimeMillis() - startTime);
        // For example, data arriving 1200 ms after onCreate is held for another 1800 ms, while
        // data arriving at 3500 ms starts MainActivity immediately.
        if (elapsed < splashDuration) {
            handler.postDelayed(() -> {
                MainActivity.start(SplashActivity.this, loadResult);
                finish();
            }, splashDuration - elapsed);
        } else {
            MainActivity.start(SplashActivity.this, loadResult);
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        handler = new Handler(Looper.getMainLooper());
        startTime = System.currentTimeMillis();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing every pending callback keeps a delayed start from launching MainActivity after
        // this activity is gone.
        handler.removeCallbacksAndMessages(null);
    }
}
