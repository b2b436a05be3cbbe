// Stand-in for Google Play Billing's BillingClient (legacy SkuDetails API; not served by any
// registry). It connects at once and answers from BillingStore: by default no products and no
// purchases, and every purchase flow ends unpaid (USER_CANCELED). Only test code can change that,
// through BillingStore. All listeners are called on the main thread.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;

public class BillingClient {
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener listener) {
        mainHandler.post(() -> listener.onBillingSetupFinished(ok()));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        List<SkuDetails> found = BillingStore.products(params.getSkuType(), params.getSkusList());
        mainHandler.post(() -> listener.onSkuDetailsResponse(ok(), found));
    }

    public void queryPurchasesAsync(String skuType, PurchasesResponseListener listener) {
        List<Purchase> owned = BillingStore.purchases(skuType);
        mainHandler.post(() -> listener.onQueryPurchasesResponse(ok(), owned));
    }

    /**
     * Starts the purchase flow; its outcome goes to the PurchasesUpdatedListener: the item is
     * already owned, or the flow ends as BillingStore says (USER_CANCELED unless a test set OK).
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        SkuDetails skuDetails = params.getSkuDetails();
        BillingResult result;
        List<Purchase> purchases = null;
        if (BillingStore.owns(skuDetails.getSku())) {
            result = new BillingResult(BillingResponseCode.ITEM_ALREADY_OWNED, "Item is already owned.");
        } else {
            int code = BillingStore.takeNextFlowResponseCode();
            if (code == BillingResponseCode.OK) {
                purchases = Collections.singletonList(BillingStore.addPurchase(skuDetails.getSku(), skuDetails.getType()));
                result = ok();
            } else {
                result = new BillingResult(code, code == BillingResponseCode.USER_CANCELED
                        ? "User canceled the purchase." : "Purchase failed.");
            }
        }
        List<Purchase> updated = purchases;
        mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(result, updated));
        return ok();
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        BillingResult result = BillingStore.acknowledge(params.getPurchaseToken())
                ? ok() : new BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "No purchase with this token.");
        mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(result));
    }

    private static BillingResult ok() {
        return new BillingResult(BillingResponseCode.OK, "");
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {}

        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {}
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private SkuType() {}
    }
}
