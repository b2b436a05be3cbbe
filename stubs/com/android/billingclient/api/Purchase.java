// Stand-in for Google Play Billing's Purchase (not served by any registry): an item owned in
// BillingStore.
package com.android.billingclient.api;

import java.util.ArrayList;

/**
 * Always PURCHASED in this stub; the real Purchase can also report PENDING.
 */
public class Purchase {
    private final String sku;
    private final String type;
    private final String purchaseToken;
    private volatile boolean acknowledged;

    Purchase(String sku, String type, String purchaseToken) {
        this.sku = sku;
        this.type = type;
        this.purchaseToken = purchaseToken;
    }

    public ArrayList<String> getSkus() {
        ArrayList<String> skus = new ArrayList<>();
        skus.add(sku);
        return skus;
    }

    public int getPurchaseState() {
        return PurchaseState.PURCHASED;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    String getType() {
        return type;
    }

    void setAcknowledged() {
        acknowledged = true;
    }

    @Override
    public String toString() {
        return "Purchase: {productId=" + sku + ", purchaseToken=" + purchaseToken
                + ", acknowledged=" + acknowledged + "}";
    }

    public static final class PurchaseState {
        public static final int PURCHASED = 1;

        private PurchaseState() {}
    }
}
