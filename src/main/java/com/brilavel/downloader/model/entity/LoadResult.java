package com.brilavel.downloader.model.entity;

import java.io.Serializable;

/**
 * What the splash's load of the app's data came to; it travels to MainActivity in the intent.
 */
public class LoadResult implements Serializable {

    private boolean loaded;

    public LoadResult(boolean loaded) {
        this.loaded = loaded;
    }

    public boolean isLoaded() {
        return loaded;
    }
}
