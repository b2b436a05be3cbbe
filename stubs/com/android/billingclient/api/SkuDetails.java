// Stand-in for Google Play Billing's SkuDetails (not served by any registry): a product from
// BillingStore.
package com.android.billingclient.api;

public class SkuDetails {
    private final String sku;
    private final String type;
    private final String price;
    private final String introductoryPrice;

    /**
     * Takes its fields directly, unlike the Play Billing class, whose public constructor parses a
     * JSON string.
     */
    SkuDetails(String sku, String type, String price, String introductoryPrice) {
        this.sku = sku;
        this.type = type;
        this.price = price;
        this.introductoryPrice = introductoryPrice;
    }

    public String getSku() {
        return sku;
    }

    public String getType() {
        return type;
    }

    public String getPrice() {
        return price;
    }

    public String getIntroductoryPrice() {
        return introductoryPrice;
    }

    @Override
    public String toString() {
        return "SkuDetails: {productId=" + sku + ", type=" + type + ", price=" + price
                + ", introductoryPrice=" + introductoryPrice + "}";
    }
}
