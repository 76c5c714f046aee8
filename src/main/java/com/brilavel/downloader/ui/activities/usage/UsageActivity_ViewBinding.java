/*
 * Binds UsageActivity's description TextView and VideoView to the views with ids
 * textViewDescription and videoView, failing at once if either is missing or of another type.
 * unbind nulls both fields and the target, so a second call has nothing to do.
 */
package com.brilavel.downloader.ui.activities.usage;

import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vravatars.cartoon.R;

public class UsageActivity_ViewBinding implements Unbinder {
    private UsageActivity target;

    public UsageActivity_ViewBinding(UsageActivity usageactivity, View view) {
        target = usageactivity;
        usageactivity.tvDescription = Utils.findRequiredViewAsType(view, R.id.textViewDescription, "field 'tvDescription'", TextView.class);
        usageactivity.videoView = Utils.findRequiredViewAsType(view, R.id.videoView, "field 'videoView'", VideoView.class);
    }

    @Override
    public void unbind() {
        if (target != null) {
            target.tvDescription = null;
            target.videoView = null;
            target = null;
        }
    }

}
