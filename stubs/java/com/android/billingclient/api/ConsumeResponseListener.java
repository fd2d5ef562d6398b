// Stand-in for the Play Billing library 2.x (a store that answers unpaid): consume callback.
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
