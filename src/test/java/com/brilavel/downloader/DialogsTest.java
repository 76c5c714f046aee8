/*
 * Robolectric tests of the shop and update dialogs: what they show, which ways of closing report
 * back, and how the update dialog's buttons and GIF progress react. Each test idles the main
 * looper to run posted work, and Glide is reset after each test so loads do not carry over.
 */
package com.brilavel.downloader;

import android.app.Dialog;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.brilavel.downloader.model.entity.ShopItem;
import com.brilavel.downloader.ui.common.GifShopDialog;
import com.brilavel.downloader.ui.common.UpdateDialog;
import com.bumptech.glide.Glide;
import com.vravatars.cartoon.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    /**
     * Dialog layouts are inflated under the app's theme, as they are in the app.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    /**
     * Counts callbacks from the shop dialog; JUnit makes a fresh instance per test, so the count
     * starts at zero.
     */
    private int dismissals;

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    private Dialog showShop() {
        new GifShopDialog(context, new ShopItem("Premium styles", "file:///android_asset/premium.gif"), () -> dismissals++).show();
        // Runs the work that show posts before the dialog is fetched.
        shadowOf(getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void shopDialogShowsTheItemAndGetNowReportsTheDismissal() {
        Dialog dialog = showShop();
        assertEquals("Premium styles", ((TextView) dialog.findViewById(R.id.textViewPremium)).getText().toString());
        dialog.findViewById(R.id.buttonGetNow).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(1, dismissals);
    }

    @Test
    public void shopDialogClosedByCancelOrBackReportsNothing() {
        Dialog dialog = showShop();
        dialog.findViewById(R.id.buttonCancel).performClick();
        assertFalse(dialog.isShowing());

        dialog = showShop();
        // Both halves are sent because a dialog treats back as pressed on key up, after it has
        // tracked the key down.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // Still zero after two dialogs: neither cancel nor back calls the callback.
        assertEquals(0, dismissals);
    }

    @Test
    public void updateDialogHidesItsProgressOnceTheGifIsReady() throws Exception {
        UpdateDialog dialog = new UpdateDialog(context);
        // Placed where a caller would show it, so that the GIF's view has a size to load for.
        View view = dialog.getView();
        // A zero spec is UNSPECIFIED, so the view takes its natural height, then gets 480 pixels
        // of width.
        view.measure(0, 0);
        view.layout(0, 0, 480, view.getMeasuredHeight());
        dialog.loadGif("premium.gif");
        View progress = view.findViewById(R.id.progressBarGif);
        // Glide decodes off the main thread, so this polls up to 300 times 10 ms apart, about
        // three seconds, idling the looper each round to deliver the result.
        for (int i = 0; i < 300 && progress.getVisibility() != View.GONE; i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        assertEquals(View.GONE, progress.getVisibility());
    }

    @Test
    public void updateDialogAddsProductAndCancelButtonsOnlyForAProduct() {
        List<Integer> clicks = new ArrayList<>();
        ViewGroup buttons = new UpdateDialog(context).setButtons("Premium", clicks::add).getView()
                .findViewById(R.id.linearLayoutBuyButtons);
        assertEquals(View.VISIBLE, buttons.getVisibility());
        assertEquals("Premium", ((Button) buttons.getChildAt(0)).getText().toString());
        assertEquals("Cancel", ((Button) buttons.getChildAt(1)).getText().toString());
        buttons.getChildAt(0).performClick();
        buttons.getChildAt(1).performClick();
        // The product button reports 0 and the cancel button 1, in click order.
        assertEquals(List.of(0, 1), clicks);

        // An empty product id yields no buttons and a hidden row.
        buttons = new UpdateDialog(context).setButtons("", clicks::add).getView().findViewById(R.id.linearLayoutBuyButtons);
        assertEquals(0, buttons.getChildCount());
        assertEquals(View.GONE, buttons.getVisibility());
    }
}
