/*
 * Feeds a RecyclerView from a list of AppItem, one item_app row per entry, each showing the app's
 * icon and name. Every holder gets the shared listener together with that item's package name,
 * which the listener receives as appId when the row is selected.
 */
package com.brilavel.downloader.ui.activities.more.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brilavel.downloader.model.entity.AppItem;
import com.vravatars.cartoon.R;

import java.util.List;

public class AppListAdapter extends RecyclerView.Adapter {

    private List<AppItem> apps;
    private OnAppClickListener listener;

    public AppListAdapter(List<AppItem> apps, OnAppClickListener listener) {
        this.apps = apps;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The adapter is untyped, so the holder arrives as a plain RecyclerView.ViewHolder. The
        // cast holds because createHolder only ever returns a MoreHolder, whatever the viewType.
        bindHolder((MoreHolder) holder, position);
    }

    public void bindHolder(MoreHolder holder, int position) {
        holder.setIcon(apps.get(position).getIconUrl());
        holder.setName(apps.get(position).getName());
        holder.setClickListener(listener, apps.get(position).getPackageName());
    }

    public MoreHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app, parent, false);
        return new MoreHolder(view, parent.getContext());
    }

    public interface OnAppClickListener {
        void onAppSelected(String appId);
    }
}
