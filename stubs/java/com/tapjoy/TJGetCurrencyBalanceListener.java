// Stand-in for the Tapjoy SDK (ad offers, not rebuilt: connects, has no content): currency balance callbacks.
package com.tapjoy;

public interface TJGetCurrencyBalanceListener {
    void onGetCurrencyBalanceResponse(String currencyName, int balance);

    void onGetCurrencyBalanceResponseFailure(String error);
}
