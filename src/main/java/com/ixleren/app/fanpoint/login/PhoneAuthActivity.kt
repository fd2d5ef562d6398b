/*
 * Runs SMS phone verification: the user picks a country dial code, enters a number, requests a
 * code, then submits it. Country state (number, code, name) comes from the launching intent or a
 * saved bundle, is written back when state is saved, and is replaced when the country picker
 * returns. reset() redraws the country label from that state. The request button picks between an
 * auth request and a reset request by the cached user's phone-auth flag. Request calls disable the
 * country, phone and request controls, and re-enable them after a network failure or a non-success
 * code. A successful check shows a dialog whose button reloads user details and then closes the
 * screen.
 */
package com.ixleren.app.fanpoint.login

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
import com.ixleren.app.fanpoint.base.UserData
import com.ixleren.app.fanpoint.common.HtmlTextDialog
import com.ixleren.app.fanpoint.databinding.ActivityPhoneAuthBinding
import com.ixleren.app.fanpoint.network.pub.NetworkCallback
import com.ixleren.app.fanpoint.network.res.ApiRes
import com.ixleren.app.fanpoint.util.DeviceUtils
import com.orhanobut.logger.Logger
import okhttp3.Headers
import java.util.Locale

class PhoneAuthActivity : DefaultBaseActivity() {
    private lateinit var binding: ActivityPhoneAuthBinding

    private var authCode: String? = ""
    /**
     * Zero means no country is chosen yet; both reset() and isValidPhoneInfo branch on it.
     */
    private var countryNumber: Int = 0
    /**
     * Filled only from a saved bundle or the picker result, never from the launching intent.
     */
    private var countryCode: String? = ""
    private var countryName: String? = ""

    /**
     * A missing countryNumber extra falls back to 0, which puts the screen back in the "select
     * country" state.
     */
    override fun onRestoreFromIntent(intent: Intent?) {
        super.onRestoreFromIntent(intent)
        with(intent) {
            authCode = this?.getStringExtra(Constant.authCode)
            countryNumber = this?.getIntExtra(Constant.countryNumber, 0) ?: 0
            countryName = this?.getStringExtra(Constant.countryName)
        }
    }

    override fun onRestoreFromBundle(bundle: Bundle?) {
        super.onRestoreFromBundle(bundle)
        with(bundle) {
            authCode = this?.getString(Constant.authCode)
            // Bundle.getInt already returns 0 for a missing key; the elvis only covers a null
            // bundle.
            countryNumber = this?.getInt(Constant.countryNumber) ?: 0
            countryCode = this?.getString(Constant.countryCode)
            countryName = this?.getString(Constant.countryName)
        }
    }

    override fun onSaveToBundle(bundle: Bundle?) {
        super.onSaveToBundle(bundle)
        bundle?.run {
            putString(Constant.authCode, authCode)
            putInt(Constant.countryNumber, countryNumber)
            putString(Constant.countryCode, countryCode)
            putString(Constant.countryName, countryName)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_phone_auth)

        setSupportActionBar(binding.toolbar)
        setToolbarTitle(getString(R.string.title_phone_auth))
        setToolbarGoBack(true)
        with(binding) {
            tvCountryNumbers.setOnClickListener(clickListener)
            btnRequestAuthCode.setOnClickListener(clickListener)
            btnCompleteAuthCode.setOnClickListener(clickListener)
        }
        // Draws the country label from whatever country state is held at this point, before the
        // user touches anything.
        reset()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.default_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            android.R.id.home -> {
                finish()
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
     * One listener serves all three clickable views, dispatched by view id. A failed validation
     * has already shown its dialog and returns early, so no request is sent.
     */
    private val clickListener = object : View.OnClickListener {
        override fun onClick(view: View) {
            when (view.id) {
                R.id.btnCompleteAuthCode -> {
                    val phoneNumber = binding.etPhoneNumber.text.toString()
                    val authCode = binding.etAuthCode.text.toString()
                    if (!isValidPhoneInfoAndAuthInfo(phoneNumber, authCode)) {
                        return
                    }

                    connectCheckSMS(phoneNumber, authCode)
                }
                R.id.btnRequestAuthCode -> {
                    val phoneNumber = binding.etPhoneNumber.text.toString()
                    if (!isValidPhoneInfo(phoneNumber)) {
                        return
                    }
                    // A phone that is already authenticated requests a reset instead of a new auth
                    val phoneAuthYN = UserData.getInstance().userDetailInfo?.phoneAuthYn ?: ""
                    // The flag is compared case-insensitively, so "Y" or "y" picks the reset path.
                    // Missing user details or a missing flag become "", which picks the normal
                    // auth path.
                    if ("y" != phoneAuthYN.lowercase(Locale.ROOT)) {
                        connectRequestSMSAuth(phoneNumber)
                    } else {
                        connectRequestSMSReset(phoneNumber)
                    }
                }
                R.id.tvCountryNumbers -> {
                    gotoSelectCountryNumber(REQUEST_CODE_SELECT_COUNTRY_NUMBER)
                }
                else -> {
                }
            }
        }
    }

    /**
     * Only an OK result from the picker is handled; a cancelled pick keeps the previous country. A
     * missing number extra becomes 0, and the label then returns to the prompt.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE_SELECT_COUNTRY_NUMBER && resultCode == RESULT_OK) {
            countryCode = data?.getStringExtra(Constant.countryCode)
            countryName = data?.getStringExtra(Constant.countryName)
            countryNumber = data?.getIntExtra(Constant.countryNumber, 0) ?: 0
            reset()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun reset() {
        with(binding) {
            if (countryNumber == 0) {
                tvCountryNumbers.setText(R.string.label_select_country_code)
            } else {
                // For example, countryNumber 44 with countryName "United Kingdom" shows "+44
                // United Kingdom".
                tvCountryNumbers.text = "+$countryNumber $countryName"
            }
        }
    }

    /**
     * Only the country, phone and request controls are toggled; the auth code field and the
     * complete button stay usable throughout.
     */
    private fun setEnableViews(isEnable: Boolean) {
        with(binding) {
            tvCountryNumbers.isEnabled = isEnable
            etPhoneNumber.isEnabled = isEnable
            btnRequestAuthCode.isEnabled = isEnable
        }
    }

    /**
     * The checks run in order and only the first failure shows a dialog. isDigitsOnly rejects
     * separators, so "010-1234" fails while "0101234" passes.
     */
    private fun isValidPhoneInfo(phoneNumber: String?): Boolean {
        if (countryNumber == 0) {
            showDialog(getString(R.string.error_not_select_country_number))
            return false
        }
        if (phoneNumber.isNullOrEmpty()) {
            showDialog(getString(R.string.error_empty_phone_number))
            return false
        }
        if (!TextUtils.isDigitsOnly(phoneNumber)) {
            showDialog(getString(R.string.error_input_only_digits))
            return false
        }
        return true
    }

    private fun isValidPhoneInfoAndAuthInfo(phoneNumber: String?, authCode: String?): Boolean {
        if (!isValidPhoneInfo(phoneNumber)) {
            return false
        }
        // The required length comes from a resource and is also passed into the error message. If
        // it is 6, "12345" and "12a456" fail but "123456" passes.
        val authCodeLength = resources.getInteger(R.integer.auth_code_length)
        if (authCode.isNullOrEmpty() || authCode.length != authCodeLength || !TextUtils.isDigitsOnly(authCode)) {
            showDialog(getString(R.string.error_invalid_auth_code, authCodeLength))
            return false
        }
        return true
    }

    /**
     * On success the controls stay disabled, so the number and country cannot change after a code
     * is sent. A non-success code re-enables them without a dialog. A null response shows the
     * unknown-error dialog and leaves them disabled.
     */
    private fun connectRequestSMSAuth(phoneNumber: String?) {
        setEnableViews(false)
        reqRequestSMSAuth(countryNumber, countryCode, phoneNumber, object : NetworkCallback<ApiRes.RequestSMSAuth> {
            override fun onResponse(res: ApiRes.RequestSMSAuth?, headers: Headers) {
                res ?: run {
                    showDialog(getString(R.string.error_unknown))
                    return
                }

                if (res.code != ApiRes.CODE_SUCCESS) {
                    setEnableViews(true)
                    return
                }

                showDialog(getString(R.string.message_send_sms_auth_code))
            }

            override fun onFailure(error: String) {
                Logger.d(error)
                showDialog(getString(R.string.error_network_unstable))
                setEnableViews(true)
            }
        })
    }

    /**
     * Follows the same enable/disable and dialog flow as connectRequestSMSAuth, but calls the
     * reset request for an already authenticated phone.
     */
    private fun connectRequestSMSReset(phoneNumber: String?) {
        setEnableViews(false)
        reqRequestSMSReset(countryNumber, countryCode, phoneNumber, object : NetworkCallback<ApiRes.RequestSMSReset> {
            override fun onResponse(res: ApiRes.RequestSMSReset?, headers: Headers) {
                res ?: run {
                    showDialog(getString(R.string.error_unknown))
                    return
                }

                if (res.code != ApiRes.CODE_SUCCESS) {
                    setEnableViews(true)
                    return
                }

                showDialog(getString(R.string.message_send_sms_auth_code))
            }

            override fun onFailure(error: String) {
                Logger.d(error)
                showDialog(getString(R.string.error_network_unstable))
                setEnableViews(true)
            }
        })
    }

    private fun connectCheckSMS(phoneNumber: String?, authCode: String?) {
        // This call leaves the controls as they are. A non-null response shows a dialog, and only
        // its positive button goes on to reload user details.
        reqCheckSMS(countryNumber, countryCode, phoneNumber, authCode, object : NetworkCallback<ApiRes.CheckSMS> {
            override fun onResponse(res: ApiRes.CheckSMS?, headers: Headers) {
                res ?: run {
                    showDialog(getString(R.string.error_unknown))
                    return
                }

                with(HtmlTextDialog(this@PhoneAuthActivity)) {
                    setMessage(getString(R.string.message_success_sms_auth))
                    setPositiveButton(object : View.OnClickListener{
                        override fun onClick(view: View?) {
                            connectGetUserDetailInfo()
                        }
                    })
                    show()
                }

            }

            override fun onFailure(error: String) {
                Logger.d(error)
                showDialog(getString(R.string.error_network_unstable))
            }
        })
    }

    /**
     * Reached only from the success dialog's button. The screen finishes on any non-null response
     * and stays open after a failure, showing an error dialog.
     */
    internal fun connectGetUserDetailInfo() {
        reqGetUserDetailInfo(object : NetworkCallback<ApiRes.GetUserDetailInfo> {
            override fun onResponse(res: ApiRes.GetUserDetailInfo?, headers: Headers) {
                res ?: run {
                    showDialog(getString(R.string.error_unknown))
                    return
                }

                finish()
            }

            override fun onFailure(error: String) {
                Logger.d(error)
                showDialog(getString(R.string.error_network_unstable))
            }
        })
    }

    companion object {
        /**
         * Passed to gotoSelectCountryNumber and matched in onActivityResult to pick out the
         * country picker's result.
         */
        private const val REQUEST_CODE_SELECT_COUNTRY_NUMBER = 1001
    }
}
