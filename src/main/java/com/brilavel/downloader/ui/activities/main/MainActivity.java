/*
 * Home screen reached from the splash: it reads the splash's load outcome from its intent, warns
 * with a toast when loading failed, and opens the more-apps and usage screens from two buttons.
 */
package com.brilavel.downloader.ui.activities.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.brilavel.downloader.model.entity.LoadResult;
import com.brilavel.downloader.ui.activities.more.MoreActivity;
import com.brilavel.downloader.ui.activities.usage.UsageActivity;
import com.vravatars.cartoon.R;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Expects the extra that start puts under the same key.
        LoadResult loadResult = (LoadResult) getIntent().getSerializableExtra("loadResult");
        // A failed load only adds the toast; the buttons are still wired.
        if (!loadResult.isLoaded()) {
            Toast.makeText(this, R.string.load_failed, Toast.LENGTH_LONG).show();
        }
        // The localized more-apps string becomes the next screen's title.
        findViewById(R.id.buttonMore).setOnClickListener(v -> MoreActivity.start(this, getString(R.string.more_apps)));
        findViewById(R.id.buttonUsage).setOnClickListener(v -> UsageActivity.start(this));
    }

    public static void start(Context context, LoadResult loadResult) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("loadResult", loadResult);
        context.startActivity(intent);
    }
}
