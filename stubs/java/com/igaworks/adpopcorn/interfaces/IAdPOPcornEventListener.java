// Stand-in for the Adpopcorn offerwall SDK (not rebuilt: the offerwall closes at once): offerwall events.
package com.igaworks.adpopcorn.interfaces;

public interface IAdPOPcornEventListener {
    void OnClosedOfferWallPage();
}
