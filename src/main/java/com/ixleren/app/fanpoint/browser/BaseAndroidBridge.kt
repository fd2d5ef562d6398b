package com.ixleren.app.fanpoint.browser

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.view.WindowManager
import android.webkit.JavascriptInterface
import com.ixleren.app.fanpoint.base.Constant
import com.ixleren.app.fanpoint.util.LogUtil

/**
 * Bridge for WebView in BaseWebView
 */
class BaseAndroidBridge(private val webView: BaseWebView) {

    /**
     * To close current Activity
     */
    @JavascriptInterface
    fun close() {
        LogUtil.d("close()")
        // JavaScript interface methods run on a WebView background thread, so the work is posted
        // to the UI thread.
        webView.post {
            // Requires the WebView to be hosted directly in an Activity context.
            val act = webView.context as Activity
            act.finish()
        }
    }

    /**
     * To handle back key event
     */
    @JavascriptInterface
    fun back() {
        LogUtil.d("back()")
        webView.post {
            // Does nothing when there is no history, and the Activity stays open.
            if (webView.canGoBack()) {
                webView.goBack()
            }
        }
    }

    /**
     * To change color of status bar (Only support for over Lollipop)
     * @param color color code of hexadecimal
     */
    @JavascriptInterface
    fun changeStatusBarColor(color: String?) {
        LogUtil.d("changeStatusBarColor(). color : $color")
        webView.post {
            try {
                var strColor = color ?: ""
                // Adds a missing "#", e.g. "ff0000" becomes "#ff0000". A null color becomes "#",
                // which parseColor rejects, and the exception is caught below.
                if (!strColor.contains("#")) {
                    strColor = "#$strColor"
                }

                // Window.statusBarColor exists only from API 21, and it takes effect only with
                // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (webView.context is Activity) {
                        val activity = webView.context as Activity
                        val window = activity.window
                        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                        window.statusBarColor = Color.parseColor(strColor)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Call site that is not in the app from current WebView
     * @param url site's url
     */
    @JavascriptInterface
    fun callExternalBrowser(url: String?) {
        LogUtil.d("callExternalBrowser(). url : $url")
        webView.post {
            try {
                val uri = Uri.parse(url ?: "")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                // Limits resolution to browsable activities. Clearing component and selector keeps
                // the intent resolved only by action, data and category.
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                intent.component = null
                intent.selector = null
                // Exceptions such as ActivityNotFoundException, when nothing handles the URI, are
                // caught and logged.
                webView.context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Call site in the app from current WebView
     * @param url site's url
     */
    @JavascriptInterface
    fun callInappBrowser(url: String?) {
        LogUtil.d("callInappBrowser(). url : $url")
        webView.post {
            try {
                val intent = Intent(webView.context, WebViewActivity::class.java)
                // The URL travels in a WebViewInfo under Constant.webviewInfo.
                intent.putExtra(Constant.webviewInfo, WebViewInfo("", url))
                webView.context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * To clear app's cache and cookie
     */
    @JavascriptInterface
    fun clearCacheAndCookie() {
        LogUtil.d("clearCacheAndCookie()")
        webView.post { webView.clearCacheAndCookie() }
    }

    /**
     * To choose file in smartphone
     * @param acceptType file's type
     * @param allowMultiple allow to choose multiple files
     */
    @JavascriptInterface
    fun openFileChooser(acceptType: String?, allowMultiple: Boolean, useCamera: Boolean) {
        LogUtil.d("openFileChooser(). acceptType : $acceptType, allowMultiple : $allowMultiple, useCamera : $useCamera")
        webView.post {
            webView.getBaseWebChromeClient()?.openFileChooser(acceptType, allowMultiple, useCamera)
        }
    }

    /**
     * To upload(post) files chosen by smartphone
     * @param userPid user's identification token
     */
    @JavascriptInterface
    fun uploadFile(userPid: String?) {
        LogUtil.d("uploadFile()")
        webView.post {
            webView.getBaseWebChromeClient()?.uploadFile(userPid)
        }
    }
}
