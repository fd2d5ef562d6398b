// Stand-in for the Tapjoy SDK (ad offers, not rebuilt: connects, has no content): connect callbacks.
package com.tapjoy;

public interface TJConnectListener {
    void onConnectSuccess();

    void onConnectFailure();
}
