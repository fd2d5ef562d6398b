// Stand-in for the Adpopcorn offerwall SDK (not rebuilt: the offerwall closes at once): entry points.
package com.igaworks.adpopcorn;

import android.content.Context;
import com.igaworks.adpopcorn.interfaces.IAdPOPcornEventListener;

public class IgawAdpopcorn {
    private static IAdPOPcornEventListener listener;

    public static void setUserId(Context context, String userId) {
    }

    public static void setEventListener(Context context, IAdPOPcornEventListener eventListener) {
        listener = eventListener;
    }

    public static void openOfferWall(Context context) {
        if (listener != null) listener.OnClosedOfferWallPage();
    }
}
