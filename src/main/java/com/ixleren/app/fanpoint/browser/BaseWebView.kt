/*
 * A WebView subclass that sets itself up for the app's pages and reports two kinds of scroll
 * events to a listener: each noticeable move, and the end of scrolling, which is either immediate
 * or sent after a 500 ms pause. It also tells a page-change listener about back navigation, clears
 * cache and cookies, and downloads files through DownloadManager. init() has to run before
 * setOnWebViewPageChangeListener, because that method dereferences the chrome and view clients
 * that init creates. A download that arrives without storage permission is stored in the
 * preDownload fields, and a later permission result with code 1005 replays it through the same
 * listener.
 */
package com.ixleren.app.fanpoint.browser

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.DownloadListener
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.ixleren.app.fanpoint.R
import com.ixleren.app.fanpoint.base.Constant
import com.ixleren.app.fanpoint.util.DeviceUtils
import com.ixleren.app.fanpoint.util.LogUtil
import com.ixleren.app.fanpoint.util.RealPathUtils

import java.lang.ref.WeakReference
import kotlin.math.abs

class BaseWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {
    
    companion object {
        @JvmStatic
        @JvmOverloads
        fun loadUrlWithDefaultHeader(webView: WebView, url: String? = "") {
            // Every load through this helper carries os, osversion and appversion headers, with
            // the two version values read from DeviceUtils for this WebView's context.
            val header = HashMap<String, String>()
            val osVersion = DeviceUtils.getAndroidVersion()
            val appVersion = DeviceUtils.getAppVersion(webView.context)
            
            header["os"] = "android"
            header["osversion"] = osVersion
            header["appversion"] = appVersion
            
            LogUtil.d("loadUrlWithDefaultHeader(). url : $url, os : android, osVersion : $osVersion, appVersion : $appVersion")
            
            webView.loadUrl(url, header)
        }
    }
    
    /**
     * Both clients stay null until init() creates and installs them.
     */
    private var webChromeClient: BaseWebChromeClient? = null
    private var webViewClient: BaseWebViewClient? = null
    
    /**
     * Created with the view; its delayed message 100 is what sends the end-of-scroll report.
     */
    private val handlerCheckScrollEnd = ScrollEndHandler(this)
    
    /**
     * Latest positions from onScrollChanged, kept so that the delayed message can report them
     * after scrolling has stopped.
     */
    private var x = 0
    private var y = 0
    private var oldX = 0
    private var oldY = 0
    
    private var scrollChangeListener: OnScrollChangeListener? = null
    
    fun getOnScrollChangeListener(): OnScrollChangeListener? {
        return scrollChangeListener
    }
    
    fun setOnScrollChangeListener(onScrollChangeListener: OnScrollChangeListener) {
        scrollChangeListener = onScrollChangeListener
    }
    
    /**
     * onScrollChange fires for each move of more than 3 pixels vertically that does not land at
     * the top. onScrollEnd fires right away for smaller moves or a move to the top, or 500 ms
     * after the last larger move.
     */
    interface OnScrollChangeListener {
        fun onScrollChange(
            view: View,
            scrollX: Int,
            scrollY: Int,
            oldScrollX: Int,
            oldScrollY: Int
        )
        
        fun onScrollEnd(
            view: View,
            scrollX: Int,
            scrollY: Int,
            oldScrollX: Int,
            oldScrollY: Int
        )
    }
    
    private var pageChangeListener: OnWebViewPageChangeListener? = null
    
    fun init() {
        
        // Registers a BaseAndroidBridge under the name Constant.JS_INTERFACE, so page scripts can
        // call it.
        addJavascriptInterface(BaseAndroidBridge(this), Constant.JS_INTERFACE)
        
        isHorizontalScrollBarEnabled = false
        isVerticalScrollBarEnabled = false
        setInitialScale(1)
        setBackgroundColor(Color.WHITE)
        
        setDownloadListener(downloadListener)
        
        settings.apply {
            
            javaScriptEnabled = true
            cacheMode = WebSettings.LOAD_NO_CACHE
            useWideViewPort = true
            loadWithOverviewMode = true
            javaScriptCanOpenWindowsAutomatically = true
            setSupportMultipleWindows(true)
            domStorageEnabled = true
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            // Puts the app's token in front of the WebView's default agent string, keeping the
            // default after "; ".
            userAgentString = Constant.ADD_USER_AGENT + "; " + userAgentString
        }
        
        webChromeClient = BaseWebChromeClient(context, this)
        setWebChromeClient(webChromeClient)

        webViewClient = BaseWebViewClient(context)
        setWebViewClient(webViewClient)
    }
    
    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        scrollChangeListener?.let {
            x = l
            y = t
            oldX = oldl
            oldY = oldt
            // A noticeable scroll restarts the delayed end-of-scroll check; otherwise the scroll ends now
            if (abs(t - oldt) > 3 && t != 0) {
                it.onScrollChange(this, l, t, oldl, oldt)
                handlerCheckScrollEnd.apply {
                    // Removing before resending debounces the check. Moves at 0, 200 and 400 ms
                    // give one onScrollEnd at about 900 ms. A move from 12 to 10 differs by 2, so
                    // it takes the else branch and ends at once.
                    removeMessages(100)
                    sendEmptyMessageDelayed(100, 500)
                }
            } else {
                // Cancels any pending delayed end, so the same scroll is not reported as ended
                // twice.
                handlerCheckScrollEnd.removeMessages(100)
                it.onScrollEnd(this, l, t, oldl, oldt)
            }
        }
    }
    
    /**
     * When a page-change listener is set, this reports the original URL of the previous history
     * entry before navigating; at index 0 there is nothing to report. Any exception is printed,
     * and back navigation still runs.
     */
    override fun goBack() {
        pageChangeListener?.let {
            try {
                val webBackForwardList = copyBackForwardList()
                webBackForwardList?.let {
                    if (webBackForwardList.currentIndex - 1 >= 0) {
                        val historyItem = webBackForwardList.getItemAtIndex(webBackForwardList.currentIndex - 1)
                        historyItem?.let {
                            val historyUrl = historyItem.originalUrl
                            pageChangeListener?.onPageBack(historyUrl)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        super.goBack()
    }
    
    fun clearCacheAndCookie() {
        try {
            // Passing true also removes the on-disk cache files, not just the memory cache.
            clearCache(true)
            clearFormData()
            
            val cookieManager = CookieManager.getInstance()
            // Cookies stay accepted, so pages loaded afterwards can set new ones.
            cookieManager.setAcceptCookie(true)
            
            // From Lollipop on, the asynchronous removal calls plus flush are used; older devices
            // use the older synchronous calls and CookieSyncManager.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                cookieManager.removeSessionCookies(null)
                cookieManager.removeAllCookies(null)
                cookieManager.flush()
            } else {
                cookieManager.removeSessionCookie()
                cookieManager.removeAllCookie()
                CookieSyncManager.createInstance(context).sync()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    
    /**
     * The no-argument Handler binds to the looper of the thread that builds the view. The weak
     * reference lets the view be collected while a message is pending; after that, the message
     * does nothing.
     */
    private class ScrollEndHandler(webView: BaseWebView) : Handler() {
        
        private val mView: WeakReference<BaseWebView> = WeakReference(webView)
        
        override fun handleMessage(msg: Message) {
            mView.get()?.handleMessage(msg)
        }
    }
    
    /**
     * The message itself is not read; the positions saved by the last onScrollChanged are
     * reported.
     */
    private fun handleMessage(msg: Message) {
        scrollChangeListener?.onScrollEnd(this, x, y, oldX, oldY)
    }
    
    /**
     * Throws a NullPointerException if init() has not run, because both clients are still null.
     */
    fun setOnWebViewPageChangeListener(listener: OnWebViewPageChangeListener) {
        webChromeClient!!.setOnWebViewPageChangeListener(listener)
        webViewClient!!.setOnWebViewPageChangeListener(listener)
        pageChangeListener = listener
    }
    
    /**
     * Walks the parent's children from last to first, and the first BaseWebView found handles the
     * result. With siblings [A, B] and a call on A, B handles the result, then A's chrome client
     * also receives it. The cast fails if the view has no ViewGroup parent.
     */
    fun setOnRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        val viewGroup = parent as ViewGroup
        val count = viewGroup.childCount
        
        // Hand the result to the topmost BaseWebView among the siblings
        if (count > 0) {
            for (i in count - 1 downTo 0) {
                val view = viewGroup.getChildAt(i)
                if (view is BaseWebView) {
                    view.onRequestPermissionsResult(requestCode, permissions, grantResults)
                    // When this view is the topmost, its chrome client has been told already.
                    if (view === this) return
                    break
                }
            }
        }
        
        webChromeClient?.setOnRequestPermissionsResult(requestCode, permissions, grantResults)
    }
    
    protected fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // 1005 is the code the download listener uses when it asks for storage permission.
        if (requestCode == 1005) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Replays the stored download; it now passes the permission check and is enqueued.
                downloadListener.onDownloadStart(
                    preDownloadUrl, preDownloadUserAgent,
                    preDownloadContentDisposition,
                    preDownloadMimetype,
                    preDownloadContentLength
                )
            } else {
                // Shown when permission was denied or the request was cancelled and grantResults
                // came back empty.
                Toast.makeText(context, R.string.error_denied_permission, Toast.LENGTH_SHORT).show()
            }
        } else {
            webChromeClient?.setOnRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }
    
    /**
     * Only the most recent download without permission is kept, since each new one overwrites
     * these fields.
     */
    private var preDownloadUrl: String? = null
    private var preDownloadUserAgent: String? = null
    private var preDownloadContentDisposition: String? = null
    private var preDownloadMimetype: String? = null
    private var preDownloadContentLength: Long = 0L
    
    private val downloadListener = DownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
        // Without storage permission, keep the request so it can be retried once permission is granted
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            preDownloadUrl = url
            preDownloadUserAgent = userAgent
            preDownloadContentDisposition = contentDisposition
            preDownloadMimetype = mimetype
            preDownloadContentLength = contentLength
            // Without an Activity context, no prompt appears and the download stays stored until a
            // 1005 result arrives.
            if (context is Activity) {
                ActivityCompat.requestPermissions(
                    context,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1005)
            }
            return@DownloadListener
        }
        // This name is used both as the notification title and as the file name in the public
        // Downloads folder.
        val fileName = RealPathUtils.guessFileName(url, contentDisposition, mimetype)
        
        val request = DownloadManager.Request(Uri.parse(url))
        request.apply {
            // Sends the WebView's cookies and user agent, so the server sees the same session as
            // the page that started the download.
            addRequestHeader("cookie", CookieManager.getInstance().getCookie(url))
            addRequestHeader("User-Agent", userAgent)
            setDescription("Downloading file...")
            setTitle(fileName)
            setMimeType(mimetype)
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS,
                fileName
            )
            // Metered networks are allowed, but roaming is not.
            setAllowedOverMetered(true)
            setAllowedOverRoaming(false)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                setRequiresCharging(false)
                setRequiresDeviceIdle(false)
            }
            // The media-scanner and Downloads UI flags are applied only before Android 10.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                allowScanningByMediaScanner()
                setVisibleInDownloadsUi(true)
            }
        }
        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        downloadManager.enqueue(request)
        Toast.makeText(context.applicationContext, "Downloading file", Toast.LENGTH_SHORT).show()
    }
    
    fun loadUrlWithDefaultHeader() {
        loadUrlWithDefaultHeader("")
    }
    
    /**
     * Both instance overloads route through the companion helper with this view as the target.
     */
    fun loadUrlWithDefaultHeader(url: String?) {
        loadUrlWithDefaultHeader(this, url)
    }
    
    fun getBaseWebChromeClient(): BaseWebChromeClient? {
        return webChromeClient
    }
    
    fun getBaseWebViewClient(): BaseWebViewClient? {
        return webViewClient
    }
    
}
