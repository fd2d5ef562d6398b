/*
 * Tests LoginActivity against the test server. The login helper builds the screen, types email and
 * password, and taps login, returning the activity for further checks. One test logs in two
 * accounts in turn and checks four things each time: MainActivity opens, the login screen
 * finishes, the local user table holds that account's id and encrypted password, and UserData
 * holds its email. The other test covers the field checks, a wrong password and the auto-login
 * toggle.
 */
package com.ixleren.app.fanpoint.login

import android.app.Activity
import com.ixleren.app.fanpoint.AppRunner
import com.ixleren.app.fanpoint.R
import com.ixleren.app.fanpoint.TestServer
import com.ixleren.app.fanpoint.base.Config
import com.ixleren.app.fanpoint.base.UserData
import com.ixleren.app.fanpoint.base.UserDefault
import com.ixleren.app.fanpoint.db.DefaultDb
import com.ixleren.app.fanpoint.db.UserTable
import com.ixleren.app.fanpoint.main.MainActivity
import com.ixleren.app.fanpoint.network.pub.Code
import com.ixleren.app.fanpoint.util.CryptoUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppRunner::class)
class LoginTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun login(email: String, pw: String): Activity {
        TestServer.use()
        val a = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        Screen.type(a, R.id.etEmail, email)
        Screen.type(a, R.id.etPassword, pw)
        Screen.tap(a, R.id.btnLogin)
        return a
    }

    @Test
    fun loginSavesRowForAutoLoginAndOpensMain() {
        val accounts = listOf("login1@example.com" to "first1234", "login2@example.com" to "second1234")
        // The second pass checks that the table's single row now belongs to the second account
        // rather than the first.
        for ((email, pw) in accounts) {
            val id = TestServer.signUp(email, pw).userInfo!!.userId
            val a = login(email, pw)
            Screen.reached(MainActivity::class.java)
            assertTrue(a.isFinishing)
            val row = UserTable(DefaultDb.getInstance()).select()
            assertEquals(id, row.userId)
            // The stored password must equal the plain text encrypted with the app's AES key and
            // IV.
            assertEquals(CryptoUtils.encrypt(pw, Config.AES_KEY, Config.AES_IV), row.password)
            assertEquals(email, UserData.getInstance().userInfo!!.email)
        }
    }

    @Test
    fun loginRefusesBadFieldsAndWrongPasswordAndTogglesAutoLogin() {
        TestServer.signUp("login3@example.com", "third1234")
        // With an empty email, the missing-email message shows as soon as login is tapped.
        val a = login("", "third1234")
        assertEquals(app.getString(R.string.error_not_input_email), Screen.message())
        Screen.type(a, R.id.etEmail, "login3-example.com")
        assertEquals(app.getString(R.string.error_invalid_email_format), Screen.said(a, R.id.btnLogin))
        Screen.type(a, R.id.etEmail, "login3@example.com")
        // 26 characters ("a1" repeated 13 times) fail the length check, whose message carries 25.
        Screen.type(a, R.id.etPassword, "a1".repeat(13))
        assertEquals(app.getString(R.string.error_length_overflow, 25), Screen.said(a, R.id.btnLogin))
        // Letters only fail the password format check.
        Screen.type(a, R.id.etPassword, "abcdefgh")
        assertEquals(app.getString(R.string.error_invalid_password_format), Screen.said(a, R.id.btnLogin))
        Screen.type(a, R.id.etPassword, "wrong1234")
        Screen.tap(a, R.id.btnLogin)
        Screen.waitMessage(Code().getMessage("en_US", Code.ERROR_BAD_PASSWORD))
        // A refused login starts no activity.
        assertNull(shadowOf(app).nextStartedActivity)

        // Each tap on ivAutoLogin flips the stored flag, so two taps restore the starting value,
        // whatever it was.
        val auto = UserDefault.getInstance().isAutoLogin
        Screen.tap(a, R.id.ivAutoLogin)
        assertEquals(!auto, UserDefault.getInstance().isAutoLogin)
        Screen.tap(a, R.id.ivAutoLogin)
        assertEquals(auto, UserDefault.getInstance().isAutoLogin)
    }
}
