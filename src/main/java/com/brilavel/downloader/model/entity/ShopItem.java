/*
 * Holds a shop entry's title and the URL of its GIF, fixed at construction and read through
 * getters.
 */
package com.brilavel.downloader.model.entity;

public class ShopItem {

    private String title;
    private String gifUrl;

    public ShopItem(String title, String gifUrl) {
        this.title = title;
        this.gifUrl = gifUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getGifUrl() {
        return gifUrl;
    }
}
