package com.ixleren.app.fanpoint.browser

/**
 * Page events from the WebView. onPageFinished is also sent after a load error.
 */
interface OnWebViewPageChangeListener {
    //start loading webview
    fun onPageStarted()

    //start loading url
    fun onPageStartLoad(url: String)
    fun onPageBack(url: String)

    //loading is over
    fun onPageFinished()

    //loading progress in percent
    fun onPageProgress(percent: Int)
}
