/*
 * Lets the user send points to another user, identified by a user code, and then refreshes their
 * own point balance. A launching or re-delivered link can prefill the user code and amount from
 * its query parameters, and each prefill also resets the embedded point fragment. A donate click
 * validates the form, stores the amount in `point` and asks for confirmation. On confirmation a
 * donate request is sent, and its success triggers a balance refresh that shows a completion
 * dialog. That dialog reads the same `point` field set earlier, so the click has to happen before
 * the request.
 */
package com.ixleren.app.fanpoint.donate

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import com.ixleren.app.fanpoint.R
import com.ixleren.app.fanpoint.base.DefaultBaseActivity
import com.ixleren.app.fanpoint.base.UserData
import com.ixleren.app.fanpoint.common.HtmlTextDialog
import com.ixleren.app.fanpoint.common.MypointFragment
import com.ixleren.app.fanpoint.databinding.ActivityDonateBinding
import com.ixleren.app.fanpoint.network.pub.NetworkCallback
import com.ixleren.app.fanpoint.network.res.ApiRes
import com.ixleren.app.fanpoint.util.DeviceUtils
import com.ixleren.app.fanpoint.util.NumberUtils
import com.orhanobut.logger.Logger
import okhttp3.Headers

class DonateActivity : DefaultBaseActivity() {

    companion object {
        /**
         * Query parameter names read from the data of the launching intent.
         */
        private const val QUERY_TARGET_USER_CODE = "userCode"
        private const val QUERY_POINT = "point"
    }

    lateinit var binding: ActivityDonateBinding
    private lateinit var fragMypoint: MypointFragment
    /**
     * Amount from the last confirmed donate click. It stays 0 until the first click and is read
     * later by the completion dialog after the network round trip.
     */
    var point: Long = 0

    private val clickListener = View.OnClickListener {
        when (it.id) {
            R.id.btnDonate -> {
                val userCode = binding.etUserCode.text.toString()
                val point = binding.etPoint.text.toString()

                // isValidData shows its own error dialog, so the listener only has to stop here.
                if (!isValidData(userCode, point)) return@OnClickListener

                // Validation has already checked that the text parses as a positive Int, so this
                // conversion cannot throw.
                this@DonateActivity.point = point.toLong()
                HtmlTextDialog(this@DonateActivity)
                    .setTitle(R.string.dialog_donate_point_required_title)
                    .setMessage(
                        getString(
                            R.string.dialog_donate_point_required,
                            userCode,
                            NumberUtils.toNumberWithCommasString(this@DonateActivity.point)
                        )
                    )
                    .setPositiveButton(
                        R.string.label_donate_point,
                        View.OnClickListener {
                            // This `point` is the local form text, not the field. It fits in an
                            // Int because validation rejected any value that toIntOrNull could not
                            // parse.
                            connectSetDonate(userCode, point.toInt())
                        }).setNegativeButton()
                    .show()
            }

            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_donate)

        this.setSupportActionBar(binding.toolbar)
        this.setToolbarGoBack(true)
        this.setToolbarTitle(getString(R.string.title_donate_point))

        binding.btnDonate.setOnClickListener(clickListener)

        // The cast throws if the fragment is missing or of another type. It must run before
        // processCustomScheme, because reset() uses fragMypoint.
        fragMypoint = this.supportFragmentManager.findFragmentById(R.id.fragMypoint) as MypointFragment

        this.processCustomScheme(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // Handles a new link delivered to this activity while it is already running.
        this.processCustomScheme(intent)
    }

    // Prefills the form from the query parameters of the launching link.
    private fun processCustomScheme(intent: Intent?) {
        // A missing link, data or parameter gives an empty string, which clears the matching
        // field.
        val userCode = intent?.data?.getQueryParameter(QUERY_TARGET_USER_CODE) ?: ""
        val point = intent?.data?.getQueryParameter(QUERY_POINT) ?: ""

        this.reset(userCode, point)
    }

    fun reset() {
        fragMypoint.reset()
    }

    fun reset(targetUserCode: String?, point: String?) {
        this.reset()

        binding.etUserCode.setText(targetUserCode ?: "")
        // A non-digit value such as "12a" clears the amount field instead of prefilling it.
        binding.etPoint.setText(if (point != null && TextUtils.isDigitsOnly(point)) point else "")
    }

    override fun onResume() {
        super.onResume()

        // Refreshes the balance on every resume without the completion dialog.
        this.connectGetMyPoint(false)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.default_menu, menu)

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            android.R.id.home -> {
                this.finish()

                return true
            }

            R.id.action_home -> {
                DeviceUtils.navigateToParent(this)

                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Checks run in order and stop at the first failure, which shows its own dialog. For example,
     * a code of the wrong length reports error_input_usercode even when the amount is also empty.
     */
    fun isValidData(userCode: String?, point: String?): Boolean {
        if (userCode.isNullOrEmpty()) {
            HtmlTextDialog(this).setMessage(R.string.error_empty_field).show()

            return false
        }

        if (userCode.length != resources.getInteger(R.integer.user_code_length)) {
            HtmlTextDialog(this).setMessage(R.string.error_input_usercode).show()

            return false
        }

        if (point.isNullOrEmpty()) {
            HtmlTextDialog(this).setMessage(R.string.error_empty_field).show()

            return false
        }

        // Rejects non-digit text and anything that does not parse as a positive Int. For example,
        // "0" gives 0, and "99999999999" gives null from toIntOrNull, which becomes 0; both fail.
        if (point.isNullOrEmpty() ||
            !TextUtils.isDigitsOnly(point) ||
            (TextUtils.isDigitsOnly(point) && (point.toIntOrNull() ?: 0) <= 0)
        ) {
            HtmlTextDialog(this).setMessage(R.string.error_invalid_digits).show()

            return false
        }

        return true
    }

    fun connectSetDonate(userCode: String, point: Int) {
        reqSetDonate(userCode, point, object : NetworkCallback<ApiRes.SetGift> {
            override fun onResponse(res: ApiRes.SetGift?, headers: Headers) {
                // Passing true makes the refresh show the completion dialog.
                connectGetMyPoint(true)
            }

            override fun onFailure(error: String) {
            }
        })
    }

    /**
     * The flag only decides whether the completion dialog is shown after a successful refresh.
     */
    private fun connectGetMyPoint(doFinishActivity: Boolean) {
        reqGetMyPoint(object : NetworkCallback<ApiRes.GetMyPoint> {
            override fun onResponse(res: ApiRes.GetMyPoint?, headers: Headers) {
                if (res == null) {
                    showDialog(getString(R.string.error_unknown))

                    return
                }

                // Resets only the point fragment, so the form fields keep their text.
                this@DonateActivity.reset()

                if (doFinishActivity) {
                    val userPoint = UserData.getInstance().userPoint
                    // A null balance or null part counts as 0. For example, 1200 normal plus 300
                    // bonus gives 1500, displayed as "1,500".
                    val totalPoint = (userPoint?.normalPoint?.toLong() ?: 0L) + (userPoint?.bonusPoint?.toLong() ?: 0L)

                    HtmlTextDialog(this@DonateActivity)
                        .setTitle(R.string.dialog_donate_point_complete_title)
                        .setMessage(
                            getString(
                                R.string.dialog_donate_point_complete,
                                NumberUtils.toNumberWithCommasString(point),
                                NumberUtils.toNumberWithCommasString(totalPoint)
                            )
                        ).show()
                }
            }

            override fun onFailure(error: String) {
                // The error text goes only to the log, and the user sees a generic network
                // message.
                Logger.d(error)
                showDialog(getString(R.string.error_network_unstable))
            }
        })
    }
}
