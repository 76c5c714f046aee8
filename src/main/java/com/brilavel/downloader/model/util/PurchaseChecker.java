/*
 * Treats a null or zero-length product id as empty.
 */
package com.brilavel.downloader.model.util;

public class PurchaseChecker {

    public static boolean isEmpty(String productId) {
        return productId == null || productId.isEmpty();
    }
}
