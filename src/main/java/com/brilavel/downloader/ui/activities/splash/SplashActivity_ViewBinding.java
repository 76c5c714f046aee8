/*
 * Binds SplashActivity's ivSplash to the ImageView with id imageViewSplash, failing at once if it
 * is missing or of another type. unbind clears the field and the target, so repeated unbind calls
 * do nothing.
 */
package com.brilavel.downloader.ui.activities.splash;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vravatars.cartoon.R;

public class SplashActivity_ViewBinding implements Unbinder {
    private SplashActivity target;

    public SplashActivity_ViewBinding(SplashActivity splashactivity, View view) {
        target = splashactivity;
        splashactivity.ivSplash = Utils.findRequiredViewAsType(view, R.id.imageViewSplash, "field 'ivSplash'", ImageView.class);
    }

    @Override
    public void unbind() {
        if (target != null) {
            target.ivSplash = null;
            target = null;
        }
    }

}
