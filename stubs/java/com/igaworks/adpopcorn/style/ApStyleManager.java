// Stand-in for the Adpopcorn offerwall SDK (not rebuilt: the offerwall closes at once): offerwall style.
package com.igaworks.adpopcorn.style;

import java.util.HashMap;

public class ApStyleManager {
    public static void setCustomOfferwallStyle(HashMap<String, Object> style) {
    }
}
