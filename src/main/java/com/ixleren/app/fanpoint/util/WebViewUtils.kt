/*
 * Prepares WebViews and loads content into them: defaultSetting attaches the clients and applies
 * JavaScript, wide-viewport, transparent-background and no-cache settings, and the two loaders
 * then either fetch a URL with a locale-based Accept-Language header or render an HTML string.
 */
package com.ixleren.app.fanpoint.util

import android.annotation.SuppressLint
import android.graphics.Color
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import java.util.HashMap
import java.util.Locale

class WebViewUtils {

    companion object {
        /**
         * Unlike the loaders this lacks JvmStatic, so Java callers reach it through Companion;
         * JvmOverloads still gives them the shorter forms.
         */
        @SuppressLint("SetJavaScriptEnabled")
        @JvmOverloads
        fun defaultSetting(
                webview: WebView,
                webViewClient: WebViewClient? = WebViewClient(),
                webChromeClient: WebChromeClient? = WebChromeClient())
        {
            val settings = webview.settings
            webview.webViewClient = webViewClient
            webview.webChromeClient = webChromeClient
            webview.isHorizontalScrollBarEnabled = false
            webview.isVerticalScrollBarEnabled = true
            webview.setInitialScale(1)
            webview.scrollBarStyle = WebView.SCROLLBARS_OUTSIDE_OVERLAY
            webview.setBackgroundColor(Color.TRANSPARENT)
            settings.defaultTextEncodingName = "UTF-8"
            settings.standardFontFamily = "sans-serif"
            settings.javaScriptEnabled = true
            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            settings.loadsImagesAutomatically = true
        }

        @JvmStatic
        fun loadUrlWithDefaultHeader(webview: WebView, url: String?) {
            val extraHeaders = HashMap<String, String>()
            val locale = Locale.getDefault()
            val language = locale.language
            val country = locale.country
            // Joins language and country with an underscore, so ko and KR give ko_KR; an empty
            // country leaves a trailing underscore, as in en_.
            extraHeaders["Accept-Language"] = "${language}_${country}"
            // A null url is passed on as an empty string.
            webview.loadUrl(url.orEmpty(), extraHeaders)
        }

        @JvmStatic
        fun loadData(webview: WebView, data: String?) {
            // The charset travels in the MIME type, and null data renders an empty page.
            webview.loadDataWithBaseURL("", data.orEmpty(), "text/html; charset=UTF-8", null, null)
        }
    }

}
