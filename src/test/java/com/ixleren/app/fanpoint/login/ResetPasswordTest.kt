/*
 * Tests the change-password screen opened from MypageActivity. After sign-up, the local user table
 * is emptied and refilled with one row for this account before the page opens. The send helper
 * fills the three fields, clicks send, waits for the expected dialog message and closes it with
 * OK. The login helper checks on the server which password works, using a manual login with the
 * encrypted password. Refused attempts leave the old password valid, and a successful change
 * stores the new encrypted password locally and on the server.
 */
package com.ixleren.app.fanpoint.login

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.ixleren.app.fanpoint.AppRunner
import com.ixleren.app.fanpoint.R
import com.ixleren.app.fanpoint.TestServer
import com.ixleren.app.fanpoint.base.Config
import com.ixleren.app.fanpoint.base.Constant
import com.ixleren.app.fanpoint.db.DefaultDb
import com.ixleren.app.fanpoint.db.Row
import com.ixleren.app.fanpoint.db.UserTable
import com.ixleren.app.fanpoint.mypage.MypageActivity
import com.ixleren.app.fanpoint.network.api.Api
import com.ixleren.app.fanpoint.network.pub.Code
import com.ixleren.app.fanpoint.network.req.ApiReq
import com.ixleren.app.fanpoint.network.res.ApiRes
import com.ixleren.app.fanpoint.util.CryptoUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

@RunWith(AppRunner::class)
class ResetPasswordTest {
    @Test
    fun passwordChangeChecksFieldsAndKeepsTheNewPassword() {
        val email = "password.change@example.com"
        val reg = TestServer.signUp(email, "abcd1234")
        val table = UserTable(DefaultDb.getInstance())
        // Clearing first leaves exactly one row, built from the sign-up response's userId and
        // password.
        table.deleteAll()
        table.insert(Row(reg.userInfo!!.userId, email, reg.password))
        val page = Robolectric.buildActivity(MypageActivity::class.java).setup().get()
        page.findViewById<View>(R.id.rlResetPassword).performClick()
        val screen = Robolectric.buildActivity(ResetPasswordActivity::class.java, TestServer.nextStarted()).setup().get()
        fun aes(p: String) = CryptoUtils.encrypt(p, Config.AES_KEY, Config.AES_IV)
        fun login(p: String) = TestServer.await<ApiRes.Login2> {
            Api.getInstance().login2(ApiReq.Login2(loginType = Constant.LOGIN_TYPE_MANUAL, email = email, password = aes(p), deviceType = Constant.DEVICE_TYPE_ANDROID), it)
        }!!.code
        fun send(old: String, new1: String, new2: String, shows: String) {
            screen.findViewById<EditText>(R.id.etOldPassword).setText(old)
            screen.findViewById<EditText>(R.id.etNewPassword1).setText(new1)
            screen.findViewById<EditText>(R.id.etNewPassword2).setText(new2)
            screen.findViewById<View>(R.id.btnSend).performClick()
            // A missing dialog or text turns into the string "null", which never matches, so the
            // wait keeps polling until the expected message appears.
            TestServer.waitUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.htvMessage)?.text.toString() == shows }
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOk).performClick()
        }

        send("", "newpass99", "newpass99", screen.getString(R.string.error_not_input_origin_password))
        send("abcd1234", "newpass99", "newpass98", screen.getString(R.string.error_not_equal_password))
        // A wrong old password is refused by the server, not by the screen's own checks.
        send("wrongpw12", "newpass99", "newpass99", Code().getMessage("en_US", Code.ERROR_BAD_PASSWORD))
        // None of the refused attempts changed the password.
        assertEquals(ApiRes.CODE_SUCCESS, login("abcd1234"))

        send("abcd1234", "newpass99", "newpass99", screen.getString(R.string.success_change_password))
        // The local row now holds the new password encrypted with the same key and IV.
        assertEquals(aes("newpass99"), table.select().password)
        assertEquals(Code.ERROR_BAD_PASSWORD, login("abcd1234"))
        assertEquals(ApiRes.CODE_SUCCESS, login("newpass99"))
    }
}
