/*
 * Tests the in-app web screens with Robolectric's WebView shadow, which records loads, history and
 * calls instead of rendering. The first test opens a partner page in WebViewActivity and calls
 * each method of the "fanpoint" JavaScript bridge directly, checking its effect on the activity.
 * The second test checks WebBrowserActivity's toolbar buttons and how its client routes URLs.
 * Ordinary links load in place, while store, custom-scheme and intent: links are started outside.
 */
package com.ixleren.app.fanpoint.browser

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.webkit.CookieManager
import android.widget.TextView
import com.ixleren.app.fanpoint.AppRunner
import com.ixleren.app.fanpoint.R
import com.ixleren.app.fanpoint.TestServer
import com.ixleren.app.fanpoint.base.Constant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(AppRunner::class)
class WebPagesTest {
    /**
     * A getter, so every read takes the shadow of the current application.
     */
    private val started get() = shadowOf(RuntimeEnvironment.getApplication())

    /**
     * Both screens read their title and URL from a WebViewInfo extra under Constant.webviewInfo.
     */
    private fun open(cls: Class<out Activity>, title: String, url: String) =
        Robolectric.buildActivity(cls, Intent().putExtra(Constant.webviewInfo, WebViewInfo(title, url))).setup().get()

    @Test
    fun partnerPageWithEveryBridgeCall() {
        TestServer.use()
        val page = TestServer.url + "/ocb/android/web-a@example.com"
        val act = open(WebViewActivity::class.java, "Partner", page)
        val web = act.findViewById<BaseWebView>(R.id.webview)
        val sw = shadowOf(web)
        assertEquals("Partner", act.findViewById<TextView>(R.id.tvToolbarTitle).text.toString())
        assertEquals(page, sw.lastLoadedUrl)
        assertEquals("en_US", sw.lastAdditionalHttpHeaders["Accept-Language"])
        assertTrue(web.settings.userAgentString.startsWith("fanpoint_android; "))
        val bridge = sw.getJavascriptInterface("fanpoint") as BaseAndroidBridge
        // Bridge calls may post work to the main looper. waitUntil with a condition that always
        // holds idles the looper once for 50 ms, so their effects land before the asserts.
        fun js(call: () -> Unit) { call(); TestServer.waitUntil { true } }

        // Pick a file, then upload it to the page, which answers with what it received.
        js { bridge.openFileChooser("text/plain", true, false) }
        val pick = shadowOf(act).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        assertEquals("text/plain", pick.intent.type)
        val file = File(act.cacheDir, "note.txt").apply { writeText("hello") }
        // Hands the picked file back as the chooser's result; the later uploadFile call sends that
        // file.
        shadowOf(act).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        js { bridge.uploadFile("pid-1") }
        // The page's answer to the upload arrives asynchronously and is shown through
        // loadDataWithBaseURL, so the test waits for it.
        TestServer.waitUntil { sw.lastLoadDataWithBaseURL != null }
        assertTrue(sw.lastLoadDataWithBaseURL.data.contains("Received note.txt"))

        // The camera waits for its permission, which comes back through the screen.
        js { bridge.openFileChooser("image/*", false, true) }
        // Before the camera can open, the recorded request carries code 1006, the same code the
        // permission result below is delivered with.
        assertEquals(1006, shadowOf(act).nextStartedActivityForResult.requestCode)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // The permission result is delivered by hand with code 1006; after it the image capture
        // intent is started.
        act.onRequestPermissionsResult(1006, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(act).nextStartedActivityForResult.intent.action)

        // Three history entries let back steps stay inside the page: a back press and the bridge's
        // back each go back one entry, and then no history is left.
        for (i in 1..3) sw.pushEntryToHistory("$page?p=$i")
        act.onBackPressed()
        js { bridge.back() }
        assertFalse(web.canGoBack())
        // With no history left, a back press still leaves the activity open.
        act.onBackPressed()
        assertFalse(act.isFinishing)

        js { bridge.changeStatusBarColor("ff0000") }
        // The colour arrives as hex without a leading '#', and "ff0000" must become Color.RED.
        assertEquals(Color.RED, act.window.statusBarColor)

        // External links open as a browsable VIEW intent, while in-app links start another
        // WebViewActivity with the URL in its WebViewInfo.
        js { bridge.callExternalBrowser("$page?x=1") }
        val ext = started.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, ext.action)
        assertEquals("$page?x=1", ext.dataString)
        assertTrue(ext.hasCategory(Intent.CATEGORY_BROWSABLE))
        js { bridge.callInappBrowser("$page?y=1") }
        val inner = started.nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, inner.component!!.className)
        assertEquals("$page?y=1", inner.getParcelableExtra<WebViewInfo>(Constant.webviewInfo)!!.url)

        CookieManager.getInstance().setCookie(page, "s=1")
        js { bridge.clearCacheAndCookie() }
        // Clearing must both call clearCache on the WebView and remove the cookie set above.
        assertTrue(sw.wasClearCacheCalled())
        assertTrue(CookieManager.getInstance().getCookie(page).isNullOrEmpty())

        js { bridge.close() }
        // close finishes the activity directly.
        assertTrue(act.isFinishing)
    }

    @Test
    fun browserButtonsAndLinkRouting() {
        val page = TestServer.url + "/tmoa/android/web-b@example.com"
        // With an empty title, the URL bar shows the page address.
        val act = open(WebBrowserActivity::class.java, "", page)
        val web = act.findViewById<BaseWebView>(R.id.webview)
        val sw = shadowOf(web)
        assertEquals(page, act.findViewById<TextView>(R.id.tvUrl).text.toString())
        for (i in 1..2) sw.pushEntryToHistory("$page?p=$i")
        // Each toolbar button must cause exactly one call on the WebView, as counted by the
        // shadow.
        for (id in listOf(R.id.ivBackward, R.id.ivForward, R.id.ivRefresh)) act.findViewById<View>(id).performClick()
        assertEquals(listOf(1, 1, 1), listOf(sw.goBackInvocations, sw.goForwardInvocations, sw.reloadInvocations))

        val client = web.getBaseWebViewClient()!!
        fun route(url: String) = client.shouldOverrideUrlLoading(web, url)
        // Returning false lets the WebView load the URL itself, and the URL bar follows it.
        assertFalse(route("$page?p=3"))
        assertEquals("$page?p=3", act.findViewById<TextView>(R.id.tvUrl).text.toString())
        // A Play Store web link is rewritten to a market: URI and started outside, so true is
        // returned.
        assertTrue(route("https://play.google.com/store/apps/details?id=com.example.game"))
        assertEquals("market://details?id=com.example.game", started.nextStartedActivity.dataString)
        assertTrue(route("fanpoint://donate?userCode=12345678&point=5"))
        assertEquals("fanpoint://donate?userCode=12345678&point=5", started.nextStartedActivity.dataString)
        assertTrue(route("intent://donate?point=5#Intent;scheme=fanpoint;end"))
        assertEquals("fanpoint://donate?point=5", started.nextStartedActivity.dataString)
        // An app not installed: its fallback page loads here, else the store is asked (absent here too).
        val fallback = Uri.encode("$page?fallback=1")
        // The fallback URL is percent-encoded inside the fragment and must be loaded decoded.
        assertTrue(route("intent://scan#Intent;scheme=zxing;package=com.example.scanner;S.browser_fallback_url=$fallback;end"))
        assertEquals("$page?fallback=1", sw.lastLoadedUrl)
        assertTrue(route("intent://scan#Intent;scheme=zxing;package=com.example.scanner;end"))
        // Neither the app nor a store handler is found, so nothing starts, yet the URL is still
        // reported as handled.
        assertNull(started.nextStartedActivity)

        // The close button finishes the browser activity.
        act.findViewById<View>(R.id.ivClose).performClick()
        assertTrue(act.isFinishing)
    }
}
