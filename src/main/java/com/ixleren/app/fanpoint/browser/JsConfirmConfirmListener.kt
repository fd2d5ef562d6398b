package com.ixleren.app.fanpoint.browser

import android.view.View
import android.webkit.JsResult

/**
 * Default listener to switch to confirm state of JavaScript confirm
 */
internal class JsConfirmConfirmListener(private val result: JsResult?) : View.OnClickListener {
    /**
     * Confirming makes the page's confirm() call return true.
     */
    override fun onClick(v: View) {
        result?.confirm()
    }
}
