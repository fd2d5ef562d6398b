/*
 * Routes link clicks from a WebView. Play Store app pages and non-web schemes are handed to other
 * apps, while http and https links stay in the view and are reported to the registered listener.
 * Both shouldOverrideUrlLoading overloads feed into handleUri, and a true result from it means the
 * WebView must not load the URL itself. Page start, page finish and load errors go to the same
 * optional listener. Page finish also saves cookies, and an error is reported as a finish. The
 * listener is only notified after setOnWebViewPageChangeListener has been called.
 */
package com.ixleren.app.fanpoint.browser

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.UrlQuerySanitizer
import android.os.Build
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.ixleren.app.fanpoint.util.DeviceUtils
import com.ixleren.app.fanpoint.util.LogUtil

import java.net.URISyntaxException

class BaseWebViewClient(private val context: Context) : WebViewClient() {
    private var pageChangeListener: OnWebViewPageChangeListener? = null
    /**
     * A null request gives a null Uri, which handleUri turns into an empty URL. That URL fails
     * both web prefixes, so it takes the non-web branch and is consumed with true.
     */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest?): Boolean {
        return handleUri(view, request?.url)
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
        // A null url is parsed from an empty string and takes the same path as the newer overload
        // above.
        return handleUri(view, Uri.parse(url ?: ""))
    }

    private fun handleUri(view: WebView, uri: Uri?): Boolean {
        val url = uri?.toString() ?: ""
        LogUtil.d("handleUri(). url : $url")
        try {
            //외부 스토어로 전달
            if (url.startsWith("https://play.google.com/store/apps/details")) {
                val sanitizer = UrlQuerySanitizer(url)
                val appName: String? = sanitizer.getValue("id")
                if (!appName.isNullOrEmpty()) {
                    DeviceUtils.goMarket(context, appName)
                    return true
                }
                //외부 앱 링크일 경우
            } else if (!url.startsWith("http://") && !url.startsWith("https://")) {
                // For intent: URIs, an installed app that matches is tried first, then the browser
                // fallback address, then a store page for the target package.
                if (url.startsWith("intent:")) {
                    try {
                        val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                        // Adding BROWSABLE and clearing component and selector limits resolution
                        // to activities that accept browser links, so the URI cannot name an exact
                        // component.
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        intent.component = null
                        intent.selector = null
                        if (intent.resolveActivity(context.packageManager) != null) {
                            context.startActivity(intent)
                            return true
                        }
                        //앱스토어에서 다운 받을 수 있도록 market 실행
                        // Only a web address is loaded as the fallback.
                        val fallbackUrl = intent.getStringExtra("browser_fallback_url")
                        if (fallbackUrl != null && (fallbackUrl.startsWith("http://") || fallbackUrl.startsWith("https://"))) {
                            view.loadUrl(fallbackUrl)
                            return true
                        }
                        // With no package the string contains null, but the check below stops that
                        // intent from being started.
                        val marketIntent =
                            Intent(Intent.ACTION_VIEW).setData(Uri.parse("market://details?id=" + intent.`package`))
                        if (intent.`package` != null && marketIntent.resolveActivity(context.packageManager) != null) {
                            context.startActivity(marketIntent)
                            return true
                        }
                    } catch (e: URISyntaxException) {
                        e.printStackTrace()
                    }
                    // Reached when parsing fails or nothing resolves. It still returns true, so
                    // the WebView never tries to load an intent: URL as a page.
                    return true
                } else {
                    // Any other non-web scheme is parsed the same way and started without
                    // resolveActivity. If no handler exists, the exception is printed and the link
                    // is still consumed.
                    try {
                        val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        intent.component = null
                        intent.selector = null
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    return true
                }
            } else {
                if (url.startsWith("https://accounts.google.com")) {
                    // 구글 계정 로그인 페이지는 user-agent를 바꿔서 로드하고, 1초 후 원래 user-agent로 되돌린다.
                    val userAgent = view.settings.userAgentString
                    view.settings.userAgentString =
                        "Mozilla/5.0 (Linux; Android 4.1.1; Galaxy Nexus Build/JRO03C) AppleWebKit/535.19 (KHTML, like Gecko) Chrome/18.0.1025.166 Mobile Safari/535.19"
                    // The load starts here, before the delayed callback below puts the saved agent
                    // back.
                    view.loadUrl(url)
                    view.postDelayed({ view.settings.userAgentString = userAgent }, 1000)
                }
                // Each http or https link that gets here is reported before false is returned,
                // including the account page.
                pageChangeListener?.onPageStartLoad(url)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Also reached when an exception escapes the branches above, so a failure lets the WebView
        // load the URL itself.
        return false
    }

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        pageChangeListener?.onPageStarted()
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        try {
            // Cookies are written to persistent storage after each page: CookieSyncManager is used
            // below Lollipop and flush from Lollipop on.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                CookieSyncManager.getInstance().sync()
            } else {
                CookieManager.getInstance().flush()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        pageChangeListener?.onPageFinished()
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest?, error: WebResourceError?) {
        // Unpacks the newer error object into the older signature. A missing error gives code 0
        // and null text.
        val errorCode = error?.errorCode ?: 0
        val description = error?.description?.toString()
        val failingUrl = request?.url?.toString()
        onReceivedError(view, errorCode, description, failingUrl)
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onReceivedError(view: WebView, errorCode: Int, description: String?, failingUrl: String?) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        LogUtil.d("onReceivedError(). error code : $errorCode, desc : $description, failingUrl : $failingUrl")
        // An error is reported as a finish, so the listener treats a failed load as ended.
        pageChangeListener?.onPageFinished()
    }

    /**
     * Replaces any earlier listener. Until it is called, every notification above is skipped.
     */
    fun setOnWebViewPageChangeListener(listener: OnWebViewPageChangeListener) {
        pageChangeListener = listener
    }
}
