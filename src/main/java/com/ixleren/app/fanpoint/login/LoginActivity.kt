/*
 * Runs the login screen. One shared click listener handles every tap: login validates the fields
 * in a fixed order and sends the encrypted password, register fetches the terms before opening
 * registration, and the other two toggle auto-login or open password reset. After a successful
 * login, the response is written as a fresh row in the local user table and handed to the user
 * data holder. The screen then gives way to the main screen. Both onCreate and onNewIntent pass
 * the incoming intent through the same two steps: prefill the email from link data, then show any
 * notification message it carries.
 */
package com.ixleren.app.fanpoint.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.ixleren.app.fanpoint.R
import com.ixleren.app.fanpoint.base.Config
import com.ixleren.app.fanpoint.base.Constant
import com.ixleren.app.fanpoint.base.DefaultBaseActivity
import com.ixleren.app.fanpoint.base.UserData
import com.ixleren.app.fanpoint.base.UserDefault
import com.ixleren.app.fanpoint.common.ServiceAlertDialogActivity
import com.ixleren.app.fanpoint.databinding.ActivityLoginBinding
import com.ixleren.app.fanpoint.db.DefaultDb
import com.ixleren.app.fanpoint.db.Row
import com.ixleren.app.fanpoint.db.UserTable
import com.ixleren.app.fanpoint.firebase.SendNotification
import com.ixleren.app.fanpoint.main.MainActivity
import com.ixleren.app.fanpoint.network.pub.NetworkCallback
import com.ixleren.app.fanpoint.network.res.ApiRes
import com.ixleren.app.fanpoint.util.CryptoUtils
import com.ixleren.app.fanpoint.util.EmailValidator
import com.ixleren.app.fanpoint.util.LengthValidator
import com.ixleren.app.fanpoint.util.PasswordValidator
import okhttp3.Headers

class LoginActivity : DefaultBaseActivity() {

    private lateinit var binding : ActivityLoginBinding

    private lateinit var lengthValidator : LengthValidator
    private lateinit var emailValidator : EmailValidator
    private lateinit var passwordValidator : PasswordValidator

    /**
     * The branch is chosen by view id, so a view wired to this listener without a matching branch
     * does nothing when tapped.
     */
    private val clickListener = object : View.OnClickListener {
        override fun onClick(v : View) {
            when (v.id) {
                // The checks stop at the first failure and show that check's message. The empty
                // check runs first, so a blank email gets its own message instead of the format
                // error.
                R.id.btnLogin -> {
                    if (binding.etEmail.text.toString().isEmpty()) {
                        showDialog(getString(R.string.error_not_input_email))
                        return
                    }
                    if (!emailValidator.isValid(binding.etEmail)) {
                        showDialog(emailValidator.message)
                        return
                    }
                    if (!lengthValidator.isValid(binding.etPassword)) {
                        showDialog(lengthValidator.message)
                        return
                    }
                    if (!passwordValidator.isValid(binding.etPassword)) {
                        showDialog(passwordValidator.message)
                        return
                    }

                    val email = binding.etEmail.text.toString()
                    // Only the password is encrypted before the request; the email is sent as
                    // typed.
                    val pw = CryptoUtils.encrypt(binding.etPassword.text.toString(), Config.AES_KEY, Config.AES_IV)

                    connectLogin(email, pw)
                }

                R.id.btnRegister -> {
                    connectGetEula()
                }

                R.id.ivAutoLogin -> {
                    // Flips the stored flag, redraws the checkbox, then saves the new value, so
                    // the image and the preference stay in step.
                    val auto = !UserDefault.getInstance().isAutoLogin
                    setAutoLogin(auto)
                    UserDefault.getInstance().setAutoLogin(auto)
                }

                R.id.tvReset -> {
                    val intent = Intent(this@LoginActivity, FindPasswordActivity::class.java)
                    startActivity(intent)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ActivityLoginBinding>(this, R.layout.activity_login)

        // 25 is the length limit given to the password field's length check, which runs before the
        // password format check.
        lengthValidator = LengthValidator(this, R.string.error_length_overflow, 25)
        emailValidator = EmailValidator(message = getString(R.string.error_invalid_email_format))
        passwordValidator = PasswordValidator(message = getString(R.string.error_invalid_password_format))

        binding.ivAutoLogin.setOnClickListener(clickListener)
        binding.tvReset.setOnClickListener(clickListener)
        binding.btnLogin.setOnClickListener(clickListener)

        binding.btnRegister.setOnClickListener(clickListener)

        //자동 로그인 여부 설정
        setAutoLogin(UserDefault.getInstance().isAutoLogin)

        // Runs before showNotification, so focus is already set on the email or password field
        // when any dialog opens.
        processCustomScheme(intent = intent)

        //알림 처리
        showNotification(intent = intent)
    }

    override fun onNewIntent(intent : Intent?) {
        super.onNewIntent(intent)
        processCustomScheme(intent = intent)

        //알림 처리
        showNotification(intent = intent)
    }

    /**
     * If the intent carries data, the email query parameter fills the field (empty if absent) and
     * focus moves to the password. Otherwise focus goes to the email field.
     */
    private fun processCustomScheme(intent : Intent?) {
        if (intent == null) {
            return
        }

        if (intent.data != null) {
            val data = intent.data
            val email = data?.getQueryParameter("email") ?: ""

            binding.etEmail.setText(email)
            binding.etPassword.requestFocus()
        } else {
            binding.etEmail.requestFocus()
        }
    }

    private fun showNotification(intent : Intent?) {
        if (intent == null) {
            return
        }

        //알림
        val msg = intent.getStringExtra(SendNotification.INTENT_EXTRA_MSG)
        val type = intent.getStringExtra(SendNotification.INTENT_EXTRA_TYPE)
        // Only a non-empty message opens the dialog; the type may be null and is passed along
        // unchanged.
        if (!msg.isNullOrEmpty()) {
            ServiceAlertDialogActivity.showDialog(this, msg, type)
        }
    }

    /**
     * Only changes the checkbox image; saving the flag is left to the caller.
     */
    private fun setAutoLogin(auto : Boolean) {
        if (auto) {
            binding.ivAutoLogin.setImageResource(R.drawable.gnr_btn_check_on)
        } else {
            binding.ivAutoLogin.setImageResource(R.drawable.gnr_btn_check)
        }
    }

    private fun connectLogin(email : String, password : String) {
        reqLogin(Constant.LOGIN_TYPE_MANUAL, "", email, password, object : NetworkCallback<ApiRes.Login2> {
            override fun onResponse(res : ApiRes.Login2?, headers : Headers) {
                if (res != null) {
                    // A null response, or any code other than success, leaves the screen as it is
                    // and shows no message.
                    if (res.code == ApiRes.CODE_SUCCESS) {
                        // A success without a password is handled as a bad response, and this
                        // check runs before the local table is touched.
                        if (res.password.isNullOrEmpty()) {
                            showDialog(getString(R.string.error_network_unstable))
                            return
                        }

                        //내부 DB에 사용자 정보 등록
                        val table = UserTable(DefaultDb.getInstance())
                        // The table is cleared before the insert, so the row written below is the
                        // only one this flow leaves behind.
                        table.deleteAll()

                        val row = Row()
                        row.userId = res.userInfo?.userId
                        row.password = res.password
                        row.email = res.userInfo?.email
                        table.insert(row)

                        //사용자 정보 저장
                        UserData.getInstance().onResponse(res)

                        val intent = Intent(this@LoginActivity, MainActivity::class.java)
                        startActivity(intent)
                        // finish removes the login screen, so going back from the main screen does
                        // not return here.
                        finish()
                    }
                }
            }

            override fun onFailure(error : String) {
            }
        })
    }

    private fun connectGetEula() {
        reqGetEula(object : NetworkCallback<ApiRes.GetEula> {
            override fun onResponse(res : ApiRes.GetEula?, headers : Headers) {

                // A null response and an empty domain list both show the network error. Past this
                // check, res is known to be non-null.
                if (res?.domainInfos.isNullOrEmpty()) {
                    showDialog(getString(R.string.error_network_unstable))
                    return
                }

                val intent = Intent(this@LoginActivity, RegisterStep1Activity ::class.java)
                // The domain list and the two terms texts are passed as extras to the first
                // registration step.
                intent.putParcelableArrayListExtra(Constant.domainInfos, res?.domainInfos)
                intent.putExtra(Constant.useTerm, res?.useTerm)
                intent.putExtra(Constant.usePrivacy, res?.privacyTerm)
                startActivity(intent)
            }

            override fun onFailure(error : String) {
            }
        })
    }
}
