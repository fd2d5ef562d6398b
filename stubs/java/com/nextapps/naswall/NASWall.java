// Stand-in for the NAS Wall ad SDK (not rebuilt: no ads unless test code adds them): entry points.
package com.nextapps.naswall;

import android.app.Activity;
import android.content.Context;
import java.util.ArrayList;

public class NASWall {
    /** Test hook: the ads getAdList returns; only test code adds to it. */
    public static final ArrayList<NASWallAdInfo> testAds = new ArrayList<>();

    public interface OnAdListListener {
        void OnSuccess(ArrayList<NASWallAdInfo> adList);

        void OnError(int errorCode);
    }

    public interface OnAdDescriptionListener {
        void OnSuccess(NASWallAdInfo adInfo, String description);

        void OnError(NASWallAdInfo adInfo, int errorCode);
    }

    public interface OnJoinAdListener {
        void OnSuccess(NASWallAdInfo adInfo);

        void OnError(NASWallAdInfo adInfo, int errorCode);
    }

    public static void init(Activity activity, boolean testMode) {
    }

    public static void getAdList(Context context, String userId, OnAdListListener listener) {
        listener.OnSuccess(new ArrayList<>(testAds));
    }

    public static void getAdDescription(Context context, NASWallAdInfo adInfo, OnAdDescriptionListener listener) {
        listener.OnSuccess(adInfo, null);
    }

    public static void openAd(Context context, NASWallAdInfo adInfo, OnJoinAdListener listener) {
        listener.OnSuccess(adInfo);
    }

    public static void openCS(Activity activity) {
    }
}
