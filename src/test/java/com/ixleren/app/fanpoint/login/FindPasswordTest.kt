/*
 * Checks the reset screen opened from the login screen's reset link. Empty and malformed emails
 * are refused with the app's own messages. An unknown address gets the server's not-found message
 * and leaves the screen open. A registered address gets the mail-sent message, and the screen
 * finishes once OK is pressed.
 */
package com.ixleren.app.fanpoint.login

import com.ixleren.app.fanpoint.AppRunner
import com.ixleren.app.fanpoint.R
import com.ixleren.app.fanpoint.TestServer
import com.ixleren.app.fanpoint.network.pub.Code
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

@RunWith(AppRunner::class)
class FindPasswordTest {
    @Test
    fun resetMailIsRequestedFromLoginForAKnownEmailOnly() {
        val app = RuntimeEnvironment.getApplication()
        TestServer.signUp("reset@example.com")
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        Screen.tap(login, R.id.tvReset)
        // The reset activity is built from the intent the login screen started.
        val a = Robolectric.buildActivity(FindPasswordActivity::class.java, TestServer.nextStarted()).setup().get()

        assertEquals(app.getString(R.string.error_not_input_email), Screen.said(a, R.id.btnSend))
        Screen.type(a, R.id.etEmail, "reset-example.com")
        assertEquals(app.getString(R.string.error_invalid_email_format), Screen.said(a, R.id.btnSend))
        Screen.type(a, R.id.etEmail, "nobody@example.com")
        Screen.tap(a, R.id.btnSend)
        // The expected text is the en_US form of the server's not-found code.
        Screen.waitMessage(Code().getMessage("en_US", Code.ERROR_NOT_FOUND))
        // A refused address keeps the user on the screen to correct it.
        assertFalse(a.isFinishing)

        Screen.type(a, R.id.etEmail, "reset@example.com")
        Screen.tap(a, R.id.btnSend)
        Screen.waitMessage(app.getString(R.string.message_password_change_mail_send))
        Screen.press(R.id.btnOk)
        assertTrue(a.isFinishing)
    }
}
