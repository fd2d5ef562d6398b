/*
 * Lets the user change their password: the send button runs a chain of input checks, encrypts the
 * old and new passwords and passes them to the base activity's reqChangePasswordApp request. On a
 * response, the password value returned in it replaces the one in the local user table, and a
 * dialog confirms the change. The two validators are built in onCreate and shared by both password
 * fields, so a click can only be handled after onCreate has run.
 */
package com.ixleren.app.fanpoint.login

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.databinding.DataBindingUtil

import com.ixleren.app.fanpoint.R
import com.ixleren.app.fanpoint.base.Config
import com.ixleren.app.fanpoint.base.DefaultBaseActivity
import com.ixleren.app.fanpoint.databinding.ActivityResetPasswordBinding
import com.ixleren.app.fanpoint.network.pub.NetworkCallback
import com.ixleren.app.fanpoint.util.CryptoUtils
import com.ixleren.app.fanpoint.util.DeviceUtils
import com.ixleren.app.fanpoint.util.LengthValidator
import com.ixleren.app.fanpoint.util.PasswordValidator

import com.ixleren.app.fanpoint.common.HtmlTextDialog
import com.ixleren.app.fanpoint.db.DefaultDb
import com.ixleren.app.fanpoint.db.UserTable
import com.ixleren.app.fanpoint.network.res.ApiRes
import okhttp3.Headers

//비밀번호 재설정
class ResetPasswordActivity : DefaultBaseActivity() {

    private lateinit var binding: ActivityResetPasswordBinding
    private lateinit var lengthValidator: LengthValidator
    private lateinit var passwordValidator: PasswordValidator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_reset_password
        )
        setSupportActionBar(binding.toolbar)
        setToolbarTitle(getString(R.string.title_reset_password))
        setToolbarGoBack(true)
        binding.btnSend.setOnClickListener(clickListener)

        // One instance of each validator checks both the old and the new password; after a failed
        // isValid, its message supplies the dialog text.
        lengthValidator = LengthValidator(this, R.string.error_length_overflow, 25)
        passwordValidator = PasswordValidator(getString(R.string.error_invalid_password_format))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.default_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The home id is the toolbar back arrow turned on by setToolbarGoBack(true) and only
        // closes this screen, while action_home from default_menu defers to
        // DeviceUtils.navigateToParent.
        return when(item?.itemId) {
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

    private val clickListener = object : View.OnClickListener {
        override fun onClick(view: View?) {
            when(view?.id) {
                R.id.btnSend -> {
                    // The checks run top to bottom and stop at the first failure, so only one
                    // dialog shows: old password empty, length, format, then the same three for
                    // the first new-password field, then equality with the confirmation field.
                    if( binding.etOldPassword.text.toString().isEmpty() ) {
                        showDialog(getString(R.string.error_not_input_origin_password))
                        return
                    } else if( lengthValidator.isValid(binding.etOldPassword) == false ) {
                        showDialog(lengthValidator.message)
                        return
                    } else if( passwordValidator.isValid(binding.etOldPassword) == false ) {
                        showDialog(passwordValidator.message)
                        return
                    } else if( binding.etNewPassword1.text.toString().isEmpty() ) {
                        showDialog(getString(R.string.error_not_input_new_password))
                        return
                    } else if( lengthValidator.isValid(binding.etNewPassword1) == false ) {
                        showDialog(lengthValidator.message)
                        return
                    } else if( passwordValidator.isValid(binding.etNewPassword1) == false ) {
                        showDialog(passwordValidator.message)
                        return
                    } else if( binding.etNewPassword1.text.toString() != binding.etNewPassword2.text.toString() ) {
                        showDialog(getString(R.string.error_not_equal_password))
                        return
                    }

                    // Both values are encrypted with the same key and IV from Config, so
                    // connectChangePasswordApp only receives the encrypted strings.
                    val orgPassword = CryptoUtils.encrypt(binding.etOldPassword.text.toString(), Config.AES_KEY, Config.AES_IV)
                    val newPassword = CryptoUtils.encrypt(binding.etNewPassword1.text.toString(), Config.AES_KEY, Config.AES_IV)
                    connectChangePasswordApp(orgPassword, newPassword)
                }
            }
        }
    }

    private fun connectChangePasswordApp(orgPassword: String, newPassword: String) {
        reqChangePasswordApp(orgPassword, newPassword, object : NetworkCallback<ApiRes.ChangePasswordApp> {
            override fun onFailure(error: String) {

            }

            override fun onResponse(res: ApiRes.ChangePasswordApp?, headers: Headers) {
                val password = res?.password

                // The stored user row is read before deleteAll so its other columns survive;
                // swapping these two steps would lose the row. It is then reinserted with only its
                // password replaced.
                val userTable = UserTable(DefaultDb.getInstance())
                val row = userTable.select()
                userTable.deleteAll()
                row.password = password
                userTable.insert(row)

                // The screen closes from the dialog's positive button, not as soon as the response
                // arrives.
                HtmlTextDialog(this@ResetPasswordActivity).setMessage(getString(R.string.success_change_password))
                    .setPositiveButton(object: View.OnClickListener{
                        override fun onClick(view: View?) {
                            this@ResetPasswordActivity.finish()
                        }
                    })
                    .show()
            }
        })
    }
}
