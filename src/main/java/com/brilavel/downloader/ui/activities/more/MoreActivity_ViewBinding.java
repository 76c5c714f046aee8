/*
 * Binds MoreActivity's RecyclerView field to the view with id recyclerViewItems and clears it
 * again on unbind. findRequiredViewAsType fails at once if that view is missing or of another
 * type. A second unbind does nothing because target is already null.
 */
package com.brilavel.downloader.ui.activities.more;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vravatars.cartoon.R;

public class MoreActivity_ViewBinding implements Unbinder {
    private MoreActivity target;

    public MoreActivity_ViewBinding(MoreActivity moreactivity, View view) {
        target = moreactivity;
        moreactivity.rvItems = Utils.findRequiredViewAsType(view, R.id.recyclerViewItems, "field 'rvItems'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        if (target != null) {
            target.rvItems = null;
            target = null;
        }
    }

}
