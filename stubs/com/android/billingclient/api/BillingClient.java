// Stand-in for Google Play Billing (a billing service, not used here): the connection succeeds,
// every asked product id comes back as SkuDetails, a purchase flow ends unpaid (USER_CANCELED,
// no purchase) and consuming answers OK. Answers are posted to the main thread. Nothing is charged.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {

    public interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
    }

    public interface SkuType {
        String INAPP = "inapp";
    }

    private static BillingClient lastBuilt;

    private final PurchasesUpdatedListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener stateListener) {
        mainHandler.post(() -> stateListener.onBillingSetupFinished(result(BillingResponseCode.OK)));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        List<SkuDetails> details = new ArrayList<>();
        for (String sku : params.getSkusList()) {
            details.add(skuDetails(sku, params.getSkuType()));
        }
        mainHandler.post(() -> responseListener.onSkuDetailsResponse(result(BillingResponseCode.OK), details));
    }

    /**
     * The flow starts (OK is returned), and the user leaves it without paying: the purchases
     * listener then gets USER_CANCELED and no purchase.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        mainHandler.post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null));
        return result(BillingResponseCode.OK);
    }

    public void consumeAsync(ConsumeParams consumeParams, ConsumeResponseListener responseListener) {
        String token = consumeParams.getPurchaseToken();
        mainHandler.post(() -> responseListener.onConsumeResponse(result(BillingResponseCode.OK), token));
    }

    /**
     * Hands this purchase, with response OK, to the purchases listener of the client built last,
     * at once, as a completed payment would. Only tests call it.
     */
    public static void deliverPurchaseForTest(Purchase purchase) {
        if (lastBuilt == null) {
            throw new IllegalStateException("No BillingClient has been built");
        }
        lastBuilt.listener.onPurchasesUpdated(result(BillingResponseCode.OK), Collections.singletonList(purchase));
    }

    private static BillingResult result(int responseCode) {
        return BillingResult.newBuilder().setResponseCode(responseCode).build();
    }

    private static SkuDetails skuDetails(String sku, String type) {
        try {
            return new SkuDetails(new JSONObject().put("productId", sku).put("type", type).toString());
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;
        private boolean pendingPurchases;

        public Builder setListener(PurchasesUpdatedListener purchasesUpdatedListener) {
            listener = purchasesUpdatedListener;
            return this;
        }

        public Builder enablePendingPurchases() {
            pendingPurchases = true;
            return this;
        }

        /**
         * Like the real library, refuses to build without a listener or pending purchases.
         */
        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            if (!pendingPurchases) {
                throw new IllegalArgumentException("Support for pending purchases must be enabled.");
            }
            lastBuilt = new BillingClient(listener);
            return lastBuilt;
        }
    }
}
