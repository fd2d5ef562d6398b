// Stand-in for the Play Billing library 2.x (a store that answers unpaid): its log helper.
package com.android.billingclient.util;

import android.util.Log;

public class BillingHelper {
    public static void logWarn(String tag, String msg) {
        Log.w(tag, msg);
    }
}
