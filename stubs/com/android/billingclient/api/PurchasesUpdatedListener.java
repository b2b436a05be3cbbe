// Stand-in for Google Play Billing's PurchasesUpdatedListener (not served by any registry).
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    /** purchases is null unless the flow ended OK. */
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
