/*
 * Shows the page named in a WebViewInfo under a toolbar with a title and an up arrow, with no URL
 * bar or navigation icons. The info is restored and saved the same way as in the browser screen.
 * The title comes from the info or, failing that, the app name, and the listener it registers only
 * logs events before the URL is loaded. The options menu adds a home action, and the up arrow
 * closes the screen.
 */
package com.ixleren.app.fanpoint.browser

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import androidx.databinding.DataBindingUtil

import com.ixleren.app.fanpoint.R
import com.ixleren.app.fanpoint.base.Constant
import com.ixleren.app.fanpoint.base.DefaultBaseActivity
import com.ixleren.app.fanpoint.databinding.ActivityWebviewBinding
import com.ixleren.app.fanpoint.util.DeviceUtils
import com.ixleren.app.fanpoint.util.WebViewUtils

class WebViewActivity : DefaultBaseActivity() {
    private lateinit var binding: ActivityWebviewBinding
    private var webviewInfo: WebViewInfo? = null
    private var webChromeClient: BaseWebChromeClient? = null
    private var webViewClient: BaseWebViewClient? = null
    override fun onRestoreFromIntent(intent: Intent?) {
        super.onRestoreFromIntent(intent)
        webviewInfo = intent?.getParcelableExtra(Constant.webviewInfo)
    }

    override fun onRestoreFromBundle(bundle: Bundle?) {
        super.onRestoreFromBundle(bundle)
        webviewInfo = bundle?.getParcelable(Constant.webviewInfo)
    }

    override fun onSaveToBundle(bundle: Bundle?) {
        super.onSaveToBundle(bundle)
        bundle?.putParcelable(Constant.webviewInfo, webviewInfo)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_webview)
        // The toolbar is installed as the action bar before the title and back-arrow calls below.
        this.setSupportActionBar(binding.toolbar)
        // With no info, the title falls back to the app name and the URL falls back to empty.
        val title = webviewInfo?.title ?: getString(R.string.app_name)
        val url = webviewInfo?.url ?: ""

        setToolbarGoBack(true)
        setToolbarTitle(title)
        reset()
        WebViewUtils.loadUrlWithDefaultHeader(binding.webview, url)
    }

    /**
     * As in the browser screen, back only moves through page history and never closes the
     * activity.
     */
    override fun onBackPressed() {
        if (binding.webview.canGoBack()) {
            binding.webview.goBack()
        }
    }


    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.default_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // item is force-unwrapped, so a null menu item throws here. action_home comes from the
        // default_menu inflated above.
        return when (item!!.itemId) {

            R.id.action_home -> {
                DeviceUtils.navigateToParent(this)
                true
            }
            android.R.id.home -> {
                this.finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Each callback only writes a debug log under the tag TAG, and nothing on screen changes.
     */
    private val webViewPageChangeListener: OnWebViewPageChangeListener = object : OnWebViewPageChangeListener {
        override fun onPageStarted() {
            Log.d("TAG", "onPageStarted")
        }

        override fun onPageStartLoad(url: String) {
            Log.d("TAG", "onPageStartLoad")
        }

        override fun onPageBack(url: String) {
            Log.d("TAG", "onPageBack")
        }

        override fun onPageFinished() {
            Log.d("TAG", "onPageFinished")
        }

        override fun onPageProgress(percent: Int) {
            Log.d("TAG", "onPageProgress")
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        binding.webview.setOnRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Public, unlike the browser screen's reset. It prepares the web view and attaches the logging
     * listener, and onCreate calls it before the first load.
     */
    fun reset() {
        binding.webview.init()
        binding.webview.setOnWebViewPageChangeListener(webViewPageChangeListener)
    }
}
