/*
 * Shows one page per URL in a pager, each page an inflated item_pager layout whose image Glide
 * loads from urls[position]. instantiateItem adds the page to the container and returns the page
 * view itself as its key. isViewFromObject is therefore an identity check, and destroyItem removes
 * that same view.
 */
package com.brilavel.downloader.ui.activities.map.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.vravatars.cartoon.R;

public class MapPagerAdapter extends PagerAdapter {

    private String[] urls;
    private Context context;

    public MapPagerAdapter(String[] urls, Context context) {
        this.urls = urls;
        this.context = context;
    }

    @Override
    public int getCount() {
        return urls.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_pager, container, false);
        ImageView imageView = view.findViewById(R.id.imageViewPager);
        Glide.with(context)
                .load(urls[position])
                .into(imageView);
        container.addView(view);

        return view;
    }

    @Override
    public void destroyItem(ViewGroup collection, int position, Object view) {
        // The cast requires item_pager's root to be a LinearLayout, and isViewFromObject relies on
        // the same.
        collection.removeView((LinearLayout) view);

    }

    @Override
    public boolean isViewFromObject(View view, Object object) {

        return view == ((LinearLayout) object);
    }
}
