/*
 * Lets a user request a password-reset mail for an email address. onCreate binds the layout, sets
 * up the toolbar and validator, and then reads an email query parameter from any launching URI;
 * onNewIntent does the same for later launches of this instance. Pressing send checks first for
 * empty input and then for format, and shows a dialog for either error before
 * reqRequestResetPassword is called. On a response, a dialog confirms the mail and closes the
 * screen when its button is pressed.
 */
package com.ixleren.app.fanpoint.login

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.databinding.DataBindingUtil

import com.ixleren.app.fanpoint.R
import com.ixleren.app.fanpoint.base.DefaultBaseActivity
import com.ixleren.app.fanpoint.common.HtmlTextDialog
import com.ixleren.app.fanpoint.databinding.ActivityFindPasswordBinding
import com.ixleren.app.fanpoint.network.pub.NetworkCallback
import com.ixleren.app.fanpoint.network.res.ApiRes
import com.ixleren.app.fanpoint.util.EmailValidator

import okhttp3.Headers

class FindPasswordActivity : DefaultBaseActivity() {

    private lateinit var binding: ActivityFindPasswordBinding
    private lateinit var emailValidator: EmailValidator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_find_password)

        setSupportActionBar(binding.toolbar)
        setToolbarTitle(getString(R.string.title_reset_password))
        setToolbarGoBack(true)

        binding.btnSend.setOnClickListener(clickListener)

        // This is created after the listener is attached, but taps can only arrive once onCreate
        // returns, so the validator exists before it is used.
        emailValidator = EmailValidator(getString(R.string.error_invalid_email_format))

        // This must run after binding is set, because the handler writes into etEmail.
        processCustomScheme(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        processCustomScheme(intent)
    }

    private fun processCustomScheme(intent: Intent?) {
        if (intent == null) return

        val uri = intent.data
        // Only a URI-launched intent fills the field; a URI without an email parameter sets the
        // field to empty, replacing any typed text.
        uri?.let {
            // handle open path by url
            binding.etEmail.setText(uri.getQueryParameter("email") ?: "")
        }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            //Toolbar의 back 키 눌렀을 때 동작
            android.R.id.home -> {
                finish()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * This is declared as a property, so it is initialised when the activity object is
     * constructed, before onCreate passes it to btnSend.
     */
    private val clickListener = View.OnClickListener { v ->
        when (v.id) {
            R.id.btnSend -> {
                val email = binding.etEmail.text.toString()
                if (email.isEmpty()) {
                    showDialog(getString(R.string.error_not_input_email))
                    return@OnClickListener
                }
                if (!emailValidator.isValid(email)) {
                    showDialog(emailValidator.message)
                    return@OnClickListener
                }

                connectRequestResetPassword(email)
            }
        }
    }

    // ************************************************************************
    // Networking
    // ************************************************************************
    private fun connectRequestResetPassword(email: String) {
        reqRequestResetPassword(email, object : NetworkCallback<ApiRes.RequestResetPassword> {
            override fun onResponse(res: ApiRes.RequestResetPassword?, headers: Headers) {
                HtmlTextDialog(this@FindPasswordActivity)
                    .setMessage(getString(R.string.message_password_change_mail_send))
                    .setPositiveButton(
                        object : View.OnClickListener {
                            override fun onClick(v: View) {
                                finish()
                            }
                        }
                    )
                    .show()
            }

            // Nothing is done here on failure, so the screen stays open with the entered email
            // still in the field.
            override fun onFailure(error: String) {
            }
        })
    }

}
