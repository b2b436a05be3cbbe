// Test hook of the Play Billing stand-in (no such class in the real library): the products the
// store sells, the purchases the user owns, and how the next purchase flow ends. The app never
// touches it; by default the store is empty and every purchase flow ends USER_CANCELED, so only
// test code can make a purchase.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class BillingStore {
    private static final List<SkuDetails> products = new ArrayList<>();
    private static final List<Purchase> owned = new ArrayList<>();
    private static int nextFlowResponseCode = BillingClient.BillingResponseCode.USER_CANCELED;

    private BillingStore() {}

    /** Puts a product on sale; type is BillingClient.SkuType.SUBS or INAPP. */
    public static synchronized void addProduct(String sku, String type, String price, String introductoryPrice) {
        products.add(new SkuDetails(sku, type, price, introductoryPrice));
    }

    /** Gives the user an owned (purchased, unacknowledged) item; returns it. */
    public static synchronized Purchase addPurchase(String sku, String type) {
        Purchase purchase = new Purchase(sku, type, UUID.randomUUID().toString());
        owned.add(purchase);
        return purchase;
    }

    /** The response code the next purchase flow ends with (OK makes it a purchase); one use. */
    public static synchronized void setNextFlowResponseCode(int responseCode) {
        nextFlowResponseCode = responseCode;
    }

    /** Back to an empty store where purchase flows end USER_CANCELED. */
    public static synchronized void reset() {
        products.clear();
        owned.clear();
        nextFlowResponseCode = BillingClient.BillingResponseCode.USER_CANCELED;
    }

    static synchronized List<SkuDetails> products(String type, List<String> skus) {
        List<SkuDetails> found = new ArrayList<>();
        for (SkuDetails details : products) {
            if (details.getType().equals(type) && skus.contains(details.getSku())) found.add(details);
        }
        return found;
    }

    static synchronized List<Purchase> purchases(String type) {
        List<Purchase> found = new ArrayList<>();
        for (Purchase purchase : owned) {
            if (purchase.getType().equals(type)) found.add(purchase);
        }
        return found;
    }

    static synchronized boolean owns(String sku) {
        for (Purchase purchase : owned) {
            if (purchase.getSkus().contains(sku)) return true;
        }
        return false;
    }

    static synchronized int takeNextFlowResponseCode() {
        int code = nextFlowResponseCode;
        nextFlowResponseCode = BillingClient.BillingResponseCode.USER_CANCELED;
        return code;
    }

    static synchronized boolean acknowledge(String purchaseToken) {
        for (Purchase purchase : owned) {
            if (purchase.getPurchaseToken().equals(purchaseToken)) {
                purchase.setAcknowledged();
                return true;
            }
        }
        return false;
    }
}
