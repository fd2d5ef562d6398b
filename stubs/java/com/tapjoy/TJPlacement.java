// Stand-in for the Tapjoy SDK (ad offers, not rebuilt: connects, has no content): a placement that never has content.
package com.tapjoy;

public class TJPlacement {
    private final String name;
    private final TJPlacementListener listener;

    TJPlacement(String name, TJPlacementListener listener) {
        this.name = name;
        this.listener = listener;
    }

    public String getName() {
        return name;
    }

    public boolean isContentReady() {
        return false;
    }

    public boolean isContentAvailable() {
        return false;
    }

    public void requestContent() {
        listener.onRequestSuccess(this);
    }

    public void showContent() {
    }

    public void setVideoListener(TJPlacementVideoListener videoListener) {
    }
}
