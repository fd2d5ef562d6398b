/*
 * Forwards debug messages to the Logger library's debug output.
 */
package com.ixleren.app.fanpoint.util

import com.orhanobut.logger.Logger

class LogUtil {
    companion object {
        @JvmStatic
        fun d(msg: String) {
            Logger.d(msg)
        }
    }
}
