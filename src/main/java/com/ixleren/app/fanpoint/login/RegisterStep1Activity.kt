/*
 * Runs the first sign-up step, where the user verifies ownership of an email address. The
 * launching intent, or a saved bundle after recreation, supplies the allowed domain list and the
 * terms texts. onCreate builds the screen, shows the terms dialog when terms are present, and
 * fills the domain spinner. Pressing the auth button checks the input, joins the local part with
 * the chosen domain and requests an auth email. The server reply either opens a confirm dialog,
 * whose OK runs the email check, or moves straight to RegisterStep2Activity with the email as an
 * extra.
 */
package com.ixleren.app.fanpoint.login

import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import com.ixleren.app.fanpoint.R
import com.ixleren.app.fanpoint.base.Constant
import com.ixleren.app.fanpoint.base.DefaultBaseActivity
import com.ixleren.app.fanpoint.common.DialogListener
import com.ixleren.app.fanpoint.common.EulaDialog
import com.ixleren.app.fanpoint.common.SendEmailConfirmDialog
import com.ixleren.app.fanpoint.databinding.ActivityRegisterStep1Binding
import com.ixleren.app.fanpoint.network.pub.Code
import com.ixleren.app.fanpoint.network.pub.DomainInfo
import com.ixleren.app.fanpoint.network.pub.NetworkCallback
import com.ixleren.app.fanpoint.network.res.ApiRes
import com.ixleren.app.fanpoint.util.EmailValidator
import com.ixleren.app.fanpoint.util.SpinnerUtils
import com.orhanobut.logger.Logger
import okhttp3.Headers

/**
 * 회원가입 시 - 이메일로 본인인증 단계 액티비티
 */
class RegisterStep1Activity : DefaultBaseActivity() {

    private lateinit var binding: ActivityRegisterStep1Binding
    /**
     * Domains the user may register with, in spinner order but offset by one because position 0 of
     * the spinner is a placeholder label.
     */
    private lateinit var domainInfos: ArrayList<DomainInfo>
    private lateinit var emailValidator: EmailValidator
    /**
     * Terms texts for the EULA dialog; when useTerm is null no terms dialog is shown.
     */
    private var useTerm: String? = null
    private var privacyTerm: String? = null
    /**
     * The confirm dialog currently shown, if any; connectCheckEmail dismisses it through this
     * field.
     */
    var sendEmailConfirmDialog: SendEmailConfirmDialog? = null

    override fun onRestoreFromIntent(intent: Intent?) {
        super.onRestoreFromIntent(intent)

        // A missing extra leaves an empty list, so the spinner then holds only the placeholder and
        // every auth attempt stops at the domain check.
        domainInfos = intent?.getParcelableArrayListExtra(Constant.domainInfos) ?: ArrayList()
        useTerm = intent?.getStringExtra(Constant.useTerm)
        privacyTerm = intent?.getStringExtra(Constant.usePrivacy)
    }

    override fun onRestoreFromBundle(bundle: Bundle?) {
        super.onRestoreFromBundle(bundle)

        domainInfos = bundle?.getParcelableArrayList(Constant.domainInfos) ?: ArrayList()
        useTerm = bundle?.getString(Constant.useTerm)
        privacyTerm = bundle?.getString(Constant.usePrivacy)

    }

    override fun onSaveToBundle(bundle: Bundle?) {
        super.onSaveToBundle(bundle)

        // Stores the same keys that onRestoreFromBundle reads, so the list and terms survive
        // activity recreation.
        bundle?.putParcelableArrayList(Constant.domainInfos, domainInfos)
        bundle?.putString(Constant.useTerm, useTerm)
        bundle?.putString(Constant.usePrivacy, privacyTerm)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register_step1)
        setSupportActionBar(binding.toolbar)

        setToolbarTitle(getString(R.string.title_register_step1))
        setToolbarGoBack(true)
        binding.btnAuth.setOnClickListener(clickListener)

        emailValidator = EmailValidator(getString(R.string.error_invalid_email_format))

        // The user must accept the terms to stay on this screen: cancelling closes the activity,
        // agreeing only dismisses the dialog.
        useTerm?.let {
            EulaDialog(this)
                .setUseTerm(useTerm)
                .setPrivacyTerm(privacyTerm)
                .setOnClickListener(object:EulaDialog.OnClickListener {
                    override fun onAgree() {
                        return
                    }
                    override fun onCancle() {
                        finish()
                    }
                })
                .show()
        }

        // Must run after setContentView, since it writes into binding.spnDomains.
        initDomains()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    private val clickListener = object :View.OnClickListener {
        override fun onClick(v: View) {
            when (v.id) {
                R.id.btnAuth -> {
                    // The emptiness check uses the untrimmed text, so input of only spaces passes
                    // here, becomes "@domain" after trimming and is then rejected by the pattern
                    // check.
                    if (binding.etEmail.text.toString().isEmpty()) {
                        showDialog(getString(R.string.error_not_input_email))
                        return
                    }
                    val domainIndex = binding.spnDomains.selectedItemPosition
                    // Position 0 is the "select account" label added by initDomains, not a real
                    // domain.
                    if (domainIndex == 0) {
                        showDialog(getString(R.string.error_not_select_domain))
                        return
                    }

                    // Converts spinner position to list index, e.g. position 2 selects
                    // domainInfos[1].
                    val domainInfo = domainInfos.get(domainIndex - 1)

                    val email = "${binding.etEmail.text.toString().trim()}@${domainInfo.domain}"

                    Logger.d("email $email")
                    val pattern = Patterns.EMAIL_ADDRESS
                    if (!pattern.matcher(email).matches()) {
                        showDialog(getString(R.string.error_invalid_email_format))
                        return
                    }

                    connectRequestEmailAuth(email)
                }
            }
        }
    }

    private fun initDomains() {
        val domains = ArrayList<String>()
        domains.add(getString(R.string.label_select_account))
        domainInfos.forEach {
            // Each domain gets an "@" prefix for display only; the stored DomainInfo values stay
            // unchanged.
            domains.add("@${it.domain}")
        }
        SpinnerUtils.setItems(this, binding.spnDomains, domains)
    }

    private fun connectRequestEmailAuth(email:String) {
        reqRequestEmailAuth(email, object:NetworkCallback<ApiRes.RequestEmailAuth> {
            override fun onResponse(res: ApiRes.RequestEmailAuth?, headers: Headers) {
                // A null response has a null code and falls through to the else branch, showing an
                // empty message.
                when(res?.code) {
                    ApiRes.CODE_SUCCESS -> {
                        // Dismisses any earlier confirm dialog first, so repeated successful
                        // requests never leave two dialogs open.
                        if (sendEmailConfirmDialog != null) {
                            sendEmailConfirmDialog!!.dismiss()
                        }
                        sendEmailConfirmDialog = SendEmailConfirmDialog(this@RegisterStep1Activity)
                        sendEmailConfirmDialog!!.setDialogListener(object :DialogListener {
                            override fun onClickOk() {
                                connectCheckEmail(email)
                            }

                            override fun onClickCancel() {
                                sendEmailConfirmDialog!!.dismiss()
                            }
                        })
                        sendEmailConfirmDialog!!.show()
                    }
                    // When an auth email was already sent, the user skips the confirm dialog and
                    // goes straight to step 2 with the same email.
                    Code.ERROR_ALREADY_SEND_AUTH_EMAIL -> {
                        val intent = Intent(this@RegisterStep1Activity, RegisterStep2Activity::class.java)
                        intent.putExtra(Constant.email, email)
                        // The true flag is passed for both routes into step 2, here and in
                        // connectCheckEmail.
                        startActivityNoAnimation(intent,true)
                    }
                    else -> {
                        showDialog(res?.message ?: "")
                    }
                }
            }

            override fun onFailure(error: String) {
            }
        })
    }

    /**
     * Expects sendEmailConfirmDialog to be set, which holds when it is called from that dialog's
     * OK button.
     */
    fun connectCheckEmail(email: String) {
        reqCheckEmail(email, object:NetworkCallback<ApiRes.CheckEmail> {
            override fun onResponse(res: ApiRes.CheckEmail?, headers: Headers) {
                // Any response, whatever its content, dismisses the dialog and opens step 2 with
                // the email.
                sendEmailConfirmDialog!!.dismiss()

                val intent = Intent(this@RegisterStep1Activity, RegisterStep2Activity::class.java)
                intent.putExtra(Constant.email, email)
                startActivityNoAnimation(intent, true)
            }

            override fun onFailure(error: String) {

            }
        })
    }
}
