package com.ixleren.app.fanpoint.browser

import android.view.View
import android.webkit.JsResult

/**
 * Default listener to switch to confirm state of JavaScript alert
 */
internal class JsAlertConfirmListener(private val result: JsResult?) : View.OnClickListener {
    /**
     * Confirms the pending JavaScript dialog so the page's alert() call returns.
     */
    override fun onClick(v: View) {
        result?.confirm()
    }
}
