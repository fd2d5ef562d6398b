/*
 * Shows one purchasable item with its subject in the toolbar, a summary row and its guide HTML in
 * a WebView. The item arrives as a Parcelable under Constant.purchaseInfo, from the intent or from
 * saved state, and onSaveToBundle writes it back. Tapping the participation button first asks the
 * server for stored purchases that are not yet charged. If one matches this item's purchaseId, a
 * dialog offers the point use history; otherwise InappGoogleActivity is started for that
 * purchaseId. The same dialog also appears when that activity returns its DB-update result code.
 */
package com.ixleren.app.fanpoint.charge

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import com.ixleren.app.fanpoint.R
import com.ixleren.app.fanpoint.base.Constant
import com.ixleren.app.fanpoint.base.DefaultBaseActivity
import com.ixleren.app.fanpoint.common.HtmlTextDialog
import com.ixleren.app.fanpoint.databinding.ActivityPurchaseDetailBinding
import com.ixleren.app.fanpoint.network.pub.NetworkCallback
import com.ixleren.app.fanpoint.network.pub.PurchaseInfo
import com.ixleren.app.fanpoint.network.res.ApiRes
import com.ixleren.app.fanpoint.util.DeviceUtils
import com.ixleren.app.fanpoint.util.WebViewUtils
import okhttp3.Headers

class PurchaseDetailActivity : DefaultBaseActivity() {
    private lateinit var binding: ActivityPurchaseDetailBinding
    /**
     * Set by onRestoreFromIntent or onRestoreFromBundle, and stays null if neither supplies it.
     */
    private var purchaseDetailInfo: PurchaseInfo? = null
    private var purchaseInfoView: PurchasesInfoView? = null

    companion object {
        /**
         * Request code that ties InappGoogleActivity's result back to onActivityResult.
         */
        private const val REQUEST_CODE_INAPP_GOOGLE = 1000
    }

    override fun onRestoreFromIntent(intent: Intent?) {
        super.onRestoreFromIntent(intent)
        purchaseDetailInfo = intent?.getParcelableExtra(Constant.purchaseInfo)
    }

    override fun onRestoreFromBundle(bundle: Bundle?) {
        super.onRestoreFromBundle(bundle)
        purchaseDetailInfo = bundle?.getParcelable(Constant.purchaseInfo)
    }

    override fun onSaveToBundle(bundle: Bundle?) {
        super.onSaveToBundle(bundle)
        bundle?.apply {
            putParcelable(Constant.purchaseInfo, purchaseDetailInfo)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_purchase_detail)
        setSupportActionBar(binding.toolbar)
        setToolbarGoBack(true)

        binding.btnParticipation.setOnClickListener(clickListener)
        binding.webview.settings.also {
            it.javaScriptEnabled = true
        }
        binding.webview.settings.also {
            it.defaultTextEncodingName = "UTF-8"
        }
        binding.webview.settings.also {
            it.standardFontFamily = "sans-serif"
        }

        // Everything below needs the item, so without one the title, summary and guide are left
        // empty.
        purchaseDetailInfo?.also { info ->
            setToolbarTitle(info.subject)
            purchaseInfoView = PurchasesInfoView(binding.incViewItem.root).apply {
                set(purchaseDetailInfo)
            }

            WebViewUtils.loadData(binding.webview, info.guide)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The dialog appears only when the purchase flow's request code comes back with
        // InappGoogleActivity's DB-update result; every result still goes on to super.
        if (requestCode == REQUEST_CODE_INAPP_GOOGLE && resultCode == InappGoogleActivity.RESULT_CODE_UPDATE_INAPP_DB) {
            showGoToHistoryDialog()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.default_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when (item!!.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            R.id.action_home -> {
                DeviceUtils.navigateToParent(this)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private val clickListener = View.OnClickListener { view ->
        when (view.id) {
            R.id.btnParticipation -> {
                connectGetPurchaseUnCharge()
            }
        }
    }

    /**
     * The positive button calls gotoPointUseHistory, and the negative one restarts the purchase
     * through gotoPurchase, which can lead back here via onActivityResult.
     */
    private fun showGoToHistoryDialog() {
        HtmlTextDialog(this)
                .apply {
                    setMessage(R.string.error_exist_stored_inapp)
                    setPositiveButton(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            gotoPointUseHistory()
                        }
                    })
                    setNegativeButton(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            gotoPurchase()
                        }
                    })
                }.show()
    }

    /**
     * Passes the item's purchaseId as the SKU; the result comes back to onActivityResult under
     * REQUEST_CODE_INAPP_GOOGLE.
     */
    private fun gotoPurchase() {
        val intent = Intent(this, InappGoogleActivity::class.java)
        intent.putExtra(InappGoogleActivity.INTENT_EXTRA_SKU, purchaseDetailInfo?.purchaseId)
        startActivityForResult(intent, REQUEST_CODE_INAPP_GOOGLE)
    }

    private fun connectGetPurchaseUnCharge() {
        reqGetPurchaseUnCharge(object : NetworkCallback<ApiRes.GetPurchaseUnCharge> {
            override fun onResponse(res: ApiRes.GetPurchaseUnCharge?, headers: Headers) {
                val infos = res!!.purchaseRequestInfos
                // A stored, not yet charged purchase of this item leads to the history dialog
                val notExist = infos.isNullOrEmpty() || infos.none { purchaseDetailInfo?.purchaseId == it.purchaseId }
                if (notExist) {
                    gotoPurchase()
                } else {
                    showGoToHistoryDialog()
                }
            }

            override fun onFailure(error: String) {

            }
        })
    }
}
