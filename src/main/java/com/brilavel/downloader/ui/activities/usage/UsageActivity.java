/*
 * Shows a text description and plays a video with media controls, switching layout with
 * orientation. In portrait the action bar stays and the controls are lifted to the video's bottom
 * edge. In landscape the bar is hidden, the window goes fullscreen and the controls sit at the
 * screen's bottom. onCreate applies the landscape state when the activity opens sideways, and
 * onConfigurationChanged switches between the two states on rotation.
 */
package com.brilavel.downloader.ui.activities.usage;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;

import com.brilavel.downloader.ui.base.BaseActivity;
import com.brilavel.downloader.ui.common.ScreenUtils;
import com.vravatars.cartoon.R;

public class UsageActivity extends BaseActivity<UsageContract.Presenter> implements UsageContract.View2 {

    @BindView(R.id.textViewDescription)
    TextView tvDescription;
    @BindView(R.id.videoView)
    VideoView videoView;

    /**
     * Created in playVideo. onConfigurationChanged uses it directly, so playVideo has to run
     * before any rotation reaches this activity.
     */
    private MediaController mediaController;

    @Override
    public void showDescription(String message) {
        tvDescription.setText(message);
    }

    @Override
    public void playVideo(String video) {
        videoView.setVideoPath(video);
        mediaController = new MediaController(this);
        videoView.setMediaController(mediaController);
        videoView.setOnPreparedListener(mp -> {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                Rect rect = new Rect();
                videoView.getGlobalVisibleRect(rect);
                // Bottom padding is the screen height minus the video's visible bottom edge. On a
                // 1920 px screen with the video ending at 1080 px, the padding is 840 px, which
                // puts the controls just under the video rather than at the screen edge.
                mediaController.setPadding(0, 0, 0, ScreenUtils.getScreenHeight(getWindowManager()) - rect.bottom);
            }
        });
        videoView.requestFocus();
        videoView.start();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_usage;
    }

    @Override
    protected boolean hasToolbar() {
        return true;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            if (getSupportActionBar() != null) getSupportActionBar().show();
            // The padding is measured 100 ms later rather than at once, after the action bar is
            // shown and fullscreen is cleared, so the video's rectangle is read once the portrait
            // layout has had time to apply.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                Rect rect = new Rect();
                videoView.getGlobalVisibleRect(rect);
                mediaController.setPadding(0, 0, 0, ScreenUtils.getScreenHeight(getWindowManager()) - rect.bottom);
            }, 100);
        } else {
            if (getSupportActionBar() != null) getSupportActionBar().hide();
            mediaController.setPadding(0, 0, 0, 0);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT) {
            if (getSupportActionBar() != null) getSupportActionBar().hide();
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, UsageActivity.class));
    }

}
