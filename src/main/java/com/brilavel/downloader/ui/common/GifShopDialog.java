/*
 * Shows an item's title and animated GIF in an AlertDialog. It calls the OnDismissListener when
 * the dialog closes by any route other than the Cancel button or the back key. The cancelled flag
 * links the key, click and dismiss handlers: they set it before the dismiss happens, and the
 * dismiss handler reads it to decide whether to notify.
 */
package com.brilavel.downloader.ui.common;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brilavel.downloader.model.entity.ShopItem;
import com.vravatars.cartoon.R;

public class GifShopDialog implements View.OnClickListener {

    private AlertDialog dialog;
    private boolean cancelled = false;

    public GifShopDialog(Context context, ShopItem item, OnDismissListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_shop_gif, null);
        ImageView ivGif = view.findViewById(R.id.imageViewGif);
        Button btnCancel = view.findViewById(R.id.buttonCancel);
        Button btnGetNow = view.findViewById(R.id.buttonGetNow);
        TextView tvPremium = view.findViewById(R.id.textViewPremium);
        tvPremium.setText(item.getTitle());

        ivGif.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        btnGetNow.setOnClickListener(this);
        tvPremium.setOnClickListener(this);

        Glide.with(context).asGif().load(item.getGifUrl()).into(ivGif);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(view);
        dialog = builder.create();

        dialog.setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) cancelled = true;
            // Returning false leaves the back key to the dialog's default handling, which still
            // dismisses it, now with cancelled set.
            return false;
        });
        dialog.setOnDismissListener(dialog -> {
            if (!cancelled) listener.onDismiss();
        });
    }

    public void show() {
        dialog.show();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.buttonCancel) {
            cancelled = true;
            dialog.dismiss();
        } else {
            cancelled = false;
            dialog.dismiss();
        }
    }

    public interface OnDismissListener {
        void onDismiss();
    }
}
