/*
 * Holds one listed app's display name, package id and icon URL, set once in the constructor and
 * read only through getters.
 */
package com.brilavel.downloader.model.entity;

public class AppItem {

    private String name;
    private String packageName;
    private String iconUrl;

    public AppItem(String name, String packageName, String iconUrl) {
        this.name = name;
        this.packageName = packageName;
        this.iconUrl = iconUrl;
    }

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getIconUrl() {
        return iconUrl;
    }
}
