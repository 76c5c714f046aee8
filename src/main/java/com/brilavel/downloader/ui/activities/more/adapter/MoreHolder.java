/*
 * Binds one cell of the app grid: ButterKnife wires the cell's views in the constructor, then
 * callers fill in the icon, name and click handling through the setters.
 */
package com.brilavel.downloader.ui.activities.more.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.vravatars.cartoon.R;

public class MoreHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.constraintLayoutApp)
    ConstraintLayout clApp;
    @BindView(R.id.imageViewApp)
    ImageView ivApp;
    @BindView(R.id.textViewApp)
    TextView tvApp;

    private Context context;

    public MoreHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
        // Must run before any setter, since each setter uses the bound fields.
        ButterKnife.bind(this, itemView);
    }

    public void setIcon(String url) {
        Glide.with(context).load(url).into(ivApp);
    }

    public void setName(String name) {
        tvApp.setText(name);
    }

    public void setClickListener(AppListAdapter.OnAppClickListener listener, String appId) {
        // A tap anywhere on the cell reports the appId captured here; calling again replaces the
        // listener.
        clApp.setOnClickListener(v -> listener.onAppSelected(appId));
    }
}
