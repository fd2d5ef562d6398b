// Stand-in for the Tapjoy SDK (ad offers, not rebuilt: connects, has no content): a request error.
package com.tapjoy;

public class TJError {
    public final String message;

    public TJError(String message) {
        this.message = message;
    }
}
