// Stand-in for the Tapjoy SDK (ad offers, not rebuilt: connects, has no content): entry points.
package com.tapjoy;

import android.app.Activity;
import android.content.Context;
import java.util.Hashtable;

/**
 * Connect succeeds immediately and balance queries always fail, where the real SDK contacts its
 * servers.
 */
public class Tapjoy {
    private static boolean connected;

    public static void connect(Context context, String sdkKey, Hashtable<String, String> flags, TJConnectListener listener) {
        connected = true;
        listener.onConnectSuccess();
    }

    public static boolean isConnected() {
        return connected;
    }

    public static void setActivity(Activity a) {
    }

    public static void setUserID(String id) {
    }

    public static TJPlacement getPlacement(String name, TJPlacementListener listener) {
        return new TJPlacement(name, listener);
    }

    public static void getCurrencyBalance(TJGetCurrencyBalanceListener listener) {
        listener.onGetCurrencyBalanceResponseFailure("");
    }

    public static void onActivityStart(Activity a) {
    }

    public static void onActivityStop(Activity a) {
    }
}
