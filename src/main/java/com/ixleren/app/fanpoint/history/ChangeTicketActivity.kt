/*
 * Lets the user submit a store staff confirmation code to exchange a ticket, then returns the
 * updated ticket to the caller. ticketInfo comes from an Intent extra or a saved Bundle through
 * the base-class hooks. processCustomScheme can create it, or overwrite its num and position, from
 * a URI with num and position query parameters. Tapping the confirm button sends num and the typed
 * code through reqSetStoreConsumeNotCheckError. On success the returned storeHistoryInfo is copied
 * into ticketInfo, which goes back as the RESULT_OK extra under INTENT_EXTRA_CHANGE_TICKET_INFO.
 */
package com.ixleren.app.fanpoint.history

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.databinding.DataBindingUtil

import com.ixleren.app.fanpoint.R
import com.ixleren.app.fanpoint.base.Constant
import com.ixleren.app.fanpoint.base.DefaultBaseActivity
import com.ixleren.app.fanpoint.common.HtmlTextDialog
import com.ixleren.app.fanpoint.databinding.ActivityChangeTicketBinding
import com.ixleren.app.fanpoint.network.pub.NetworkCallback
import com.ixleren.app.fanpoint.network.res.ApiRes
import com.ixleren.app.fanpoint.util.DeviceUtils

import okhttp3.Headers

class ChangeTicketActivity : DefaultBaseActivity() {

    private lateinit var binding: ActivityChangeTicketBinding
    /**
     * Stays null when nothing was passed in, and a click then sends num 0.
     */
    var ticketInfo: ChangeTicketInfo? = null

    override fun onRestoreFromIntent(intent: Intent?) {
        super.onRestoreFromIntent(intent)
        ticketInfo = intent?.getParcelableExtra(Constant.changeTicketInfo)
    }

    override fun onRestoreFromBundle(bundle: Bundle?) {
        super.onRestoreFromBundle(bundle)
        ticketInfo = bundle?.getParcelable(Constant.changeTicketInfo)
    }

    override fun onSaveToBundle(bundle: Bundle?) {
        super.onSaveToBundle(bundle)
        bundle?.putParcelable(Constant.changeTicketInfo, ticketInfo)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_ticket)
        setSupportActionBar(binding.toolbar)
        setToolbarGoBack(true)
        setToolbarTitle(getString(R.string.title_change_ticket))
        binding.btnStaffConfirm.setOnClickListener(clickListener)
        // A URI in the launching Intent overrides the num and position taken from the extra.
        processCustomScheme(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The new Intent is parsed but not stored with setIntent, so intent still returns the
        // original one.
        processCustomScheme(intent)
    }

    private fun processCustomScheme(intent: Intent?) {
        if (intent == null) return

        val data = intent.data
        if (data != null) {
            try {
                // An existing ticketInfo is reused so its other fields survive, and only num and
                // position are replaced.
                if (ticketInfo == null) ticketInfo = ChangeTicketInfo()
                // A missing parameter fails on !! and a non-number fails on toInt, and both land
                // in the catch: num=12&position=3 sets 12 and 3, while num=abc closes the screen.
                ticketInfo!!.num = data.getQueryParameter(QUERY_NUM)!!.toInt()
                ticketInfo!!.position = data.getQueryParameter(QUERY_POSITION)!!.toInt()
            } catch (e: Exception) {
                e.printStackTrace()
                showToast(getString(R.string.error_unknown))
                finish()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.default_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
            R.id.action_home -> {
                DeviceUtils.navigateToParent(this)
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private val clickListener = object : View.OnClickListener {
        override fun onClick(view: View) {
            when (view.id) {
                R.id.btnStaffConfirm -> {
                    // 매장 교환확인번호를 전송한다.
                    val code = binding.etStaffConfirmCode.text.toString()
                    // Only an empty field is rejected, so a code made of spaces is sent as typed.
                    if (TextUtils.isEmpty(code)) {
                        showDialog(getString(R.string.error_empty_field))
                    } else {
                        connectSetStoreConsumeNotCheckError(ticketInfo?.num ?: 0, code)
                    }
                }
            }
        }
    }

    private fun connectSetStoreConsumeNotCheckError(num: Int, code: String) {
        reqSetStoreConsumeNotCheckError(num, code, object : NetworkCallback<ApiRes.SetStoreConsume> {
            override fun onResponse(res: ApiRes.SetStoreConsume?, headers: Headers) {
                res?.let {
                    if (it.code == ApiRes.CODE_SUCCESS) {
                        // ticketInfo and the result are set only when the positive button of this
                        // dialog is tapped.
                        HtmlTextDialog(this@ChangeTicketActivity).setTitle(R.string.title_change_ticket).setMessage(R.string.dialog_change_ticket_success).setPositiveButton(object : View.OnClickListener {
                            override fun onClick(view: View?) {
                                if (ticketInfo != null) {
                                    ticketInfo!!.storeHistoryInfo = it.storeHistoryInfo
                                }
                                val resultIntent = Intent()
                                // If ticketInfo is null, the result extra is null too.
                                resultIntent.putExtra(INTENT_EXTRA_CHANGE_TICKET_INFO, ticketInfo)
                                setResult(Activity.RESULT_OK, resultIntent)
                                finish()
                            }
                        }).show()
                    } else {
                        // A non-success code shows the server's own message.
                        HtmlTextDialog(this@ChangeTicketActivity).setTitle(R.string.title_change_ticket).setMessage(it.message).show()
                    }
                } ?: run {
                    // A null response body counts as an unknown error.
                    showDialog(getString(R.string.error_unknown))
                }
            }

            override fun onFailure(error: String) {
                showDialog(error)
            }
        })
    }

    companion object {
        /**
         * This is the key for the result extra, and the QUERY names match the URI parameters read
         * in processCustomScheme.
         */
        @JvmField
        var INTENT_EXTRA_CHANGE_TICKET_INFO = "changeTicketInfo"
        @JvmField
        var QUERY_POSITION = "position"
        @JvmField
        var QUERY_NUM = "num"
    }
}
