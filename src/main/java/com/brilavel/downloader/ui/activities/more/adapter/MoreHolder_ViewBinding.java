/*
 * Wires a MoreHolder's three fields (the row container, the icon and the name text) to views found
 * by id in the row's layout. Binding fails at once if any of them is missing or has another type.
 * unbind clears all three fields and the target, so later calls find target null and do nothing.
 */
package com.brilavel.downloader.ui.activities.more.adapter;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vravatars.cartoon.R;

public class MoreHolder_ViewBinding implements Unbinder {
    private MoreHolder target;

    public MoreHolder_ViewBinding(MoreHolder moreholder, View view) {
        target = moreholder;
        moreholder.clApp = Utils.findRequiredViewAsType(view, R.id.constraintLayoutApp, "field 'clApp'", ConstraintLayout.class);
        moreholder.ivApp = Utils.findRequiredViewAsType(view, R.id.imageViewApp, "field 'ivApp'", ImageView.class);
        moreholder.tvApp = Utils.findRequiredViewAsType(view, R.id.textViewApp, "field 'tvApp'", TextView.class);
    }

    @Override
    public void unbind() {
        if (target != null) {
            target.clApp = null;
            target.ivApp = null;
            target.tvApp = null;
            target = null;
        }
    }

}
