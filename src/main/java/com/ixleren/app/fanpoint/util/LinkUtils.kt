package com.ixleren.app.fanpoint.util

import java.util.Locale

class LinkUtils {
    companion object {
        @JvmStatic
        fun nomalizeUrl(url:String?) :String? {
            if (url.isNullOrEmpty()) {
                return null
            }

            if (url.lowercase(Locale.getDefault()).startsWith("http://")) {
                return url
            }

            if (!url.lowercase(Locale.getDefault()).startsWith("https://")) {
                return "http://$url"
            }

            return url
        }
    }
}
