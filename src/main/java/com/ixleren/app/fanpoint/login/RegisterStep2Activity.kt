/*
 * Second sign-up screen: takes an email handed over by the previous step or by a link, lets the
 * user choose and confirm a password, and submits the registration. The email moves from intent
 * extras, saved state or a URI query parameter into the field email, which fills a read-only
 * input. The register button runs its checks in a fixed order, and only when all pass does it
 * encrypt the password and call the server. A successful reply replaces the stored user row,
 * updates UserData and opens MainActivity. The toolbar back arrow instead reloads the EULA and
 * returns to step one with the domain list.
 */
package com.ixleren.app.fanpoint.login

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import com.ixleren.app.fanpoint.R
import com.ixleren.app.fanpoint.base.Config
import com.ixleren.app.fanpoint.base.Constant
import com.ixleren.app.fanpoint.base.DefaultBaseActivity
import com.ixleren.app.fanpoint.base.UserData
import com.ixleren.app.fanpoint.databinding.ActivityRegisterStep2Binding
import com.ixleren.app.fanpoint.db.DefaultDb
import com.ixleren.app.fanpoint.db.Row
import com.ixleren.app.fanpoint.db.UserTable
import com.ixleren.app.fanpoint.main.MainActivity
import com.ixleren.app.fanpoint.network.pub.NetworkCallback
import com.ixleren.app.fanpoint.network.res.ApiRes
import com.ixleren.app.fanpoint.util.CryptoUtils
import com.ixleren.app.fanpoint.util.LengthValidator
import com.ixleren.app.fanpoint.util.PasswordValidator
import com.orhanobut.logger.Logger
import okhttp3.Headers

class RegisterStep2Activity : DefaultBaseActivity() {

    /**
     * Stays null when neither the extras nor the state carry an email. It is sent to the server as
     * is.
     */
    private var email: String? = null
    private lateinit var binding: ActivityRegisterStep2Binding
    private lateinit var lengthValidator: LengthValidator
    private lateinit var passwordValidator: PasswordValidator


    override fun onRestoreFromIntent(intent: Intent?) {
        super.onRestoreFromIntent(intent)

        email = intent?.getStringExtra(Constant.email)
    }

    override fun onRestoreFromBundle(bundle: Bundle?) {
        super.onRestoreFromBundle(bundle)

        email = bundle?.getString(Constant.email)
    }

    override fun onSaveToBundle(bundle: Bundle?) {
        super.onSaveToBundle(bundle)

        // Keeps the email across recreation so that onRestoreFromBundle can read it back.
        bundle?.putString(Constant.email, email)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView<ActivityRegisterStep2Binding>(
            this,
            R.layout.activity_register_step2
        )
        setSupportActionBar(binding.toolbar)
        setToolbarTitle(getString(R.string.title_set_password))
        setToolbarGoBack(true)
        binding.btnRegister.setOnClickListener(clickListener)

        // 인텐트 데이터의 email 파라미터로 이메일 설정
        processCustomScheme(intent)

        lengthValidator = LengthValidator(this, R.string.error_length_overflow, 25)
        passwordValidator = PasswordValidator(getString(R.string.error_invalid_password_format))

        binding.etEmail.setText(email)
        // The field is disabled, so the user cannot change the email. It comes only from the
        // intent or the saved state.
        binding.etEmail.isEnabled = false
        binding.etPassword1.requestFocus()
    }

    /**
     * When a new intent reaches this running activity, its URI can replace the email, and the
     * field is refreshed with the new value.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // 인텐트 데이터의 email 파라미터로 이메일 설정
        processCustomScheme(intent)
        binding.etEmail.setText(email)
    }


    private fun processCustomScheme(intent: Intent?) {
        if (intent == null)
            return
        // Intents without a data URI leave the email unchanged.
        if (intent.getData() != null) {
            val data: Uri? = intent.getData()
            // A URI with no email parameter yields an empty string, not null, so the earlier value
            // is overwritten even then.
            email = data?.getQueryParameter("email") ?: ""
        }
    }

    private val clickListener = object : View.OnClickListener {
        override fun onClick(v: View) {
            when (v.id) {
                R.id.btnRegister -> {

                    // The checks stop at the first failure, in this order: empty, longer than 25
                    // characters, wrong format, and confirmation mismatch. Each failure shows its
                    // own dialog.
                    if (binding.etPassword1.text.toString().isEmpty()) {
                        showDialog(getString(R.string.error_not_input_password))
                        return
                    }

                    // The length and format checks read only the first password field. The second
                    // field is only compared to it for equality.
                    if (!lengthValidator.isValid(binding.etPassword1)) {
                        showDialog(lengthValidator.message)
                        return
                    }

                    if (!passwordValidator.isValid(binding.etPassword1)) {
                        showDialog(passwordValidator.message)
                        return
                    }

                    val password:String = binding.etPassword1.text.toString()
                    val passwordConfirm:String = binding.etPassword2.text.toString()
                    if (password != passwordConfirm) {
                        showDialog(getString(R.string.error_not_equal_password))
                        return
                    }

                    // 암호화
                    val encryptedPassword = CryptoUtils.encrypt(password, Config.AES_KEY, Config.AES_IV)
                    // email 등록요청
                    connectRegister(email, encryptedPassword)
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when(item?.itemId) {
            // The toolbar up arrow does not simply close the screen. It reloads the EULA so that
            // step one can be rebuilt with fresh data.
            android.R.id.home -> {
                connectGetEula()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }


    private fun connectGetEula() {
        reqGetEula(object : NetworkCallback<ApiRes.GetEula> {
            override fun onResponse(res: ApiRes.GetEula?, headers: Headers) {
                // A null response or an empty domain list shows a network error, and the user
                // stays on this screen.
                if (res?.domainInfos.isNullOrEmpty()) {
                    showDialog(getString(R.string.error_network_unstable))
                    return
                }

                val intent = Intent(this@RegisterStep2Activity, RegisterStep1Activity::class.java)
                intent.putParcelableArrayListExtra(Constant.domainInfos, res?.domainInfos)
                startActivityNoAnimation(intent, true)
            }

            override fun onFailure(error: String) {
            }
        })
    }


    private fun connectRegister(email: String?, encryptedPassword: String) {
        reqRegister(email, encryptedPassword, object : NetworkCallback<ApiRes.Register> {
            override fun onResponse(res: ApiRes.Register?, headers: Headers) {
                Logger.d(res?.userInfo)
                val dbUser = UserTable(DefaultDb.getInstance())
                // All rows are deleted first, so after the insert the table holds only this one
                // user.
                dbUser.deleteAll()

                val user = Row()
                user.userId = res?.userInfo?.userId
                // The stored password is the one in the server reply, not the value typed on this
                // screen.
                user.password = res?.password
                user.email = res?.userInfo?.email
                dbUser.insert(user)

                UserData.getInstance().onResponse(res)

                val intent = Intent(this@RegisterStep2Activity, MainActivity::class.java)
                startActivity(intent)
                // Finishing takes this step off the back stack, so Back from MainActivity does not
                // return here.
                finish()
            }

            override fun onFailure(error: String) {
            }
        })
    }
}
