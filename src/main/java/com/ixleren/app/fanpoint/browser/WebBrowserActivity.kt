/*
 * Shows the page named in a WebViewInfo on a browser screen with a URL bar and back, forward,
 * refresh and close icons. The info arrives through the intent or bundle restore hooks and is
 * written back when state is saved. onCreate wires the icons, registers a page listener on the web
 * view and loads the URL. The listener then keeps the URL text and the back and forward selected
 * states in step with the page as loads start, go back and finish.
 */
package com.ixleren.app.fanpoint.browser

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil

import com.ixleren.app.fanpoint.R
import com.ixleren.app.fanpoint.base.Constant
import com.ixleren.app.fanpoint.base.DefaultBaseActivity
import com.ixleren.app.fanpoint.databinding.ActivityWebbrowserBinding
import com.ixleren.app.fanpoint.util.WebViewUtils

class WebBrowserActivity : DefaultBaseActivity() {
    private lateinit var binding: ActivityWebbrowserBinding
    private var webviewInfo: WebViewInfo? = null
    private var webChromeClient: BaseWebChromeClient? = null
    private var webViewClient: BaseWebViewClient? = null
    /**
     * One handler serves all four icons, dispatched by view id. Back and forward do nothing when
     * there is no history in that direction.
     */
    private val clickListener = object : View.OnClickListener {
        override fun onClick(view: View) {
            when (view.id) {
                R.id.ivBackward -> {
                    if (binding.webview.canGoBack()) {
                        binding.webview.goBack()
                    }
                }
                R.id.ivForward -> {
                    if (binding.webview.canGoForward()) {
                        binding.webview.goForward()
                    }
                }
                R.id.ivRefresh -> {
                    binding.webview.reload()
                }
                R.id.ivClose -> {
                    finish()
                }
            }
        }
    }
    /**
     * Start and progress events are ignored. The other events refresh the URL bar and the button
     * states.
     */
    private val webViewPageChangeListener = object : OnWebViewPageChangeListener {
        override fun onPageStarted() {
        }

        override fun onPageStartLoad(url: String) {
            setUrlText(url)
            changeGoButton()
        }

        override fun onPageBack(url: String) {
            setUrlText(url)
            changeGoButton()
        }

        override fun onPageFinished() {
            changeGoButton()
        }

        override fun onPageProgress(percent: Int) {
        }

    }

    /**
     * The extra is read under the same key the bundle uses, so a recreated activity gets back the
     * info it started with.
     */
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
        binding = DataBindingUtil.setContentView(this, R.layout.activity_webbrowser)
        binding.ivBackward.setOnClickListener(clickListener)
        binding.ivForward.setOnClickListener(clickListener)
        binding.ivRefresh.setOnClickListener(clickListener)
        binding.ivClose.setOnClickListener(clickListener)

        // webviewInfo is read only after super.onCreate, so a restore hook must have filled it by
        // then. Missing info loads an empty URL.
        val url = webviewInfo?.url ?: ""

        // reset runs before the load so the listener is attached for the first page's events.
        reset()
        setUrlText(url)
        WebViewUtils.loadUrlWithDefaultHeader(binding.webview, url)
    }

    /**
     * Back only walks the web history. super is not called, so with no history the press does
     * nothing.
     */
    override fun onBackPressed() {
        if (binding.webview.canGoBack()) {
            binding.webview.goBack()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            android.R.id.home -> {
                this.finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Permission results are forwarded to the web view after the default handling.
        binding.webview.setOnRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun reset() {
        binding.tvUrl.isSelected = true
        binding.webview.init()
        binding.webview.setOnWebViewPageChangeListener(webViewPageChangeListener)
    }

    fun setUrlText(url: String?) {
        binding.tvUrl.text = url ?: ""
    }

    /**
     * The selected state shows whether history exists in each direction, read at the moment of the
     * event.
     */
    private fun changeGoButton() {
        binding.ivBackward.isSelected = binding.webview.canGoBack()
        binding.ivForward.isSelected = binding.webview.canGoForward()
    }

}
