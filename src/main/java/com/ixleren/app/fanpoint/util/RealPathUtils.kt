/*
 * Derives a download's file name from its URL, Content-Disposition header and MIME type by
 * delegating to Android's URLUtil.guessFileName.
 */
package com.ixleren.app.fanpoint.util

import android.webkit.URLUtil

class RealPathUtils {
    companion object {
        @JvmStatic
        fun guessFileName(url: String?, contentDisposition: String?, mimeType: String?): String {
            return URLUtil.guessFileName(url, contentDisposition, mimeType)
        }
    }
}
