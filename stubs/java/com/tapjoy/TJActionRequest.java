// Stand-in for the Tapjoy SDK (ad offers, not rebuilt: connects, has no content): an action request (type only).
package com.tapjoy;

public interface TJActionRequest {
}
