/*
 * Builds the content view of an update prompt: an animated GIF with a progress bar shown until it
 * loads, and optionally two buttons, one labelled with a product id and one Cancel. loadGif and
 * setButtons return this, so a caller can chain them and then take the view from getView. Button
 * clicks reach the listener as index 0 for the product button and 1 for Cancel, read back from
 * each button's tag.
 */
package com.brilavel.downloader.ui.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.brilavel.downloader.model.util.PurchaseChecker;
import com.vravatars.cartoon.R;

public class UpdateDialog implements View.OnClickListener {

    private View view;
    private Context context;
    private OnButtonClickListener buttonListener;

    public UpdateDialog(Context context) {
        this.context = context;
        this.view = LayoutInflater.from(context).inflate(R.layout.dialog_update, null);
    }

    private Button createButton(String name, int index) {
        Button button = LayoutInflater.from(context)
                .inflate(R.layout.item_button, null)
                .findViewById(R.id.buttonDialog);
        // item_button is inflated without a parent, but when the button is not its root it still
        // sits inside the inflated group. It is detached here because a view that already has a
        // parent cannot be added to llButtons.
        ViewGroup group = (ViewGroup) button.getParent();
        if (group != null) {
            group.removeView(button);
        }
        button.setText(name);
        button.setTag(index);
        button.setOnClickListener(this);
        return button;
    }

    public View getView() {
        return view;
    }

    public UpdateDialog loadGif(String url) {
        ImageView ivGif = view.findViewById(R.id.imageViewGif);
        ProgressBar pbLoad = view.findViewById(R.id.progressBarGif);
        Glide.with(context).asGif().load(!url.startsWith("http")
                ? ("file:///android_asset/" + url) : url)
                .listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model,
                                                Target<GifDrawable> target, boolean isFirstResource) {
                        // Returning false keeps Glide's default failure handling, and the progress
                        // bar stays visible after a failed load.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource,
                                                   Object model, Target<GifDrawable> target,
                                                   DataSource dataSource, boolean isFirstResource) {
                        pbLoad.setVisibility(View.GONE);
                        return false;
                    }
                }).into(ivGif);
        return this;
    }

    public UpdateDialog setButtons(String productId, OnButtonClickListener listener) {
        LinearLayout llButtons = view.findViewById(R.id.linearLayoutBuyButtons);

        // Buttons are added only when PurchaseChecker.isEmpty rejects productId, and each such
        // call adds another pair. The listener is stored either way.
        if (!PurchaseChecker.isEmpty(productId)) {
            llButtons.setVisibility(View.VISIBLE);
            llButtons.addView(createButton(productId, 0));
            llButtons.addView(createButton(context.getString(R.string.cancel), 1));
        }

        buttonListener = listener;
        return this;
    }

    @Override
    public void onClick(View v) {
        if (buttonListener != null) {
            int index = (int) v.getTag();
            buttonListener.onButtonClick(index);
        }
    }

    public interface OnButtonClickListener {
        void onButtonClick(int index);
    }
}
