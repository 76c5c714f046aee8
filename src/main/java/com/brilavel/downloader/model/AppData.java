/*
 * Parses the bundled data.json asset into apps plus a usage description and video, caching the
 * result in a static field. Callers share one synchronized load, so after a success the asset is
 * not read again. A failed parse caches nothing, and the next call tries again.
 */
package com.brilavel.downloader.model;

import android.content.Context;

import com.brilavel.downloader.model.entity.AppItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's data, read from assets/data.json and kept once loaded.
 */
public class AppData {

    /**
     * Null until a parse fully succeeds, so it never holds partial data.
     */
    private static AppData loaded;

    private List<AppItem> apps = new ArrayList<>();
    private String description;
    private String video;

    public static synchronized AppData load(Context context) throws IOException, JSONException {
        if (loaded == null) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = context.getAssets().open("data.json")) {
                byte[] buffer = new byte[4096];
                // Copies in 4096-byte chunks until read returns -1, so the file's size need not be
                // known in advance.
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
            }
            JSONObject json = new JSONObject(out.toString("UTF-8"));
            AppData data = new AppData();
            JSONArray apps = json.getJSONArray("apps");
            for (int i = 0; i < apps.length(); i++) {
                JSONObject app = apps.getJSONObject(i);
                // Each entry needs name, packageName and iconUrl; one missing key throws
                // JSONException before loaded is set.
                data.apps.add(new AppItem(app.getString("name"), app.getString("packageName"), app.getString("iconUrl")));
            }
            JSONObject usage = json.getJSONObject("usage");
            data.description = usage.getString("description");
            data.video = usage.getString("video");
            loaded = data;
        }
        return loaded;
    }

    public List<AppItem> getApps() {
        return apps;
    }

    public String getDescription() {
        return description;
    }

    public String getVideo() {
        return video;
    }
}
