package com.ixleren.app.fanpoint.browser

import android.view.View
import android.webkit.JsResult

/**
 * Default listener to switch to cancel state of JavaScript confirm
 */
internal class JsConfirmCancelListener(private val result: JsResult?) : View.OnClickListener {
    /**
     * Cancelling makes the page's confirm() call return false.
     */
    override fun onClick(v: View) {
        result?.cancel()
    }
}
