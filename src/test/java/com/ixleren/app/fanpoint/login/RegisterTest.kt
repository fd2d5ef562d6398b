/*
 * Tests registration started from the login screen. step1 opens RegisterStep1Activity with its
 * EULA dialog on top, which each test accepts or declines. request picks a local part and the
 * example.com domain, taps the auth button, and returns the OK button of the dialog that follows.
 * One test confirms the email through the server's confirm URL before pressing OK and finishes
 * step 2 into MainActivity, with the encrypted password stored locally. The other checks each
 * field error and that an unconfirmed email is refused at both steps.
 */
package com.ixleren.app.fanpoint.login

import android.app.Activity
import android.view.View
import android.widget.Spinner
import com.ixleren.app.fanpoint.AppRunner
import com.ixleren.app.fanpoint.R
import com.ixleren.app.fanpoint.TestServer
import com.ixleren.app.fanpoint.base.Config
import com.ixleren.app.fanpoint.base.Constant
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
import java.net.URL

@RunWith(AppRunner::class)
class RegisterTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Login's register button, then step 1 as it opens with the EULA on top. */
    private fun step1(): Activity {
        TestServer.use()
        Screen.tap(Robolectric.buildActivity(LoginActivity::class.java).setup().get(), R.id.btnRegister)
        return Robolectric.buildActivity(RegisterStep1Activity::class.java, Screen.reached(RegisterStep1Activity::class.java)).setup().get()
    }

    private fun pick(a: Activity, local: String) {
        Screen.type(a, R.id.etEmail, local)
        val spinner = a.findViewById<Spinner>(R.id.spnDomains)
        // Selects the spinner entry equal to "@example.com"; first throws if the list lacks it.
        spinner.setSelection((0 until spinner.count).first { spinner.getItemAtPosition(it) == "@example.com" })
    }

    /** Requests the verification mail and returns the OK button of the dialog that then asks to confirm. */
    private fun request(a: Activity, local: String): View {
        pick(a, local)
        // The current dialog is remembered so waitNewDialog waits for a different one rather than
        // returning the old one.
        val old = Screen.dialog()
        Screen.tap(a, R.id.btnAuth)
        return Screen.waitNewDialog(old).findViewById(R.id.btnOk)
    }

    @Test
    fun registerFromLoginThroughBothStepsOpensMain() {
        val a = step1()
        Screen.press(R.id.btnOk)
        val ok = request(a, "reg1")
        URL(TestServer.url + "/email/confirm?email=reg1@example.com").readText()
        ok.performClick()
        val next = Screen.reached(RegisterStep2Activity::class.java)
        // Step 2 receives the full address as an extra.
        assertEquals("reg1@example.com", next.getStringExtra(Constant.email))

        val step2 = Robolectric.buildActivity(RegisterStep2Activity::class.java, next).setup().get()
        Screen.type(step2, R.id.etPassword1, "reg1pass")
        Screen.type(step2, R.id.etPassword2, "reg1pass")
        Screen.tap(step2, R.id.btnRegister)
        Screen.reached(MainActivity::class.java)
        val row = UserTable(DefaultDb.getInstance()).select()
        assertEquals("reg1@example.com", row.email)
        assertEquals(CryptoUtils.encrypt("reg1pass", Config.AES_KEY, Config.AES_IV), row.password)
    }

    @Test
    fun registrationRefusesBadInputAndUnverifiedEmail() {
        val declined = step1()
        // Declining the EULA finishes step 1.
        Screen.press(R.id.btnCancel)
        assertTrue(declined.isFinishing)

        val a = step1()
        Screen.press(R.id.btnOk)
        assertEquals(app.getString(R.string.error_not_input_email), Screen.said(a, R.id.btnAuth))
        Screen.type(a, R.id.etEmail, "reg2")
        // A local part with no domain chosen fails the domain check.
        assertEquals(app.getString(R.string.error_not_select_domain), Screen.said(a, R.id.btnAuth))
        // A space in the local part fails the format check.
        pick(a, "reg two")
        assertEquals(app.getString(R.string.error_invalid_email_format), Screen.said(a, R.id.btnAuth))

        // Pressing OK without confirming the mail gets server error 20100, and no activity starts.
        request(a, "reg2").performClick()
        Screen.waitMessage(Code().getMessage("en_US", Code.ERROR_20100))
        assertNull(shadowOf(app).nextStartedActivity)
        // A second tap on the auth button leads to step 2, where the same unconfirmed email is
        // refused again on register.
        Screen.tap(a, R.id.btnAuth)
        val step2 = Robolectric.buildActivity(RegisterStep2Activity::class.java, Screen.reached(RegisterStep2Activity::class.java)).setup().get()

        assertEquals(app.getString(R.string.error_not_input_password), Screen.said(step2, R.id.btnRegister))
        Screen.type(step2, R.id.etPassword1, "reg2pass")
        Screen.type(step2, R.id.etPassword2, "reg2pazz")
        assertEquals(app.getString(R.string.error_not_equal_password), Screen.said(step2, R.id.btnRegister))
        Screen.type(step2, R.id.etPassword2, "reg2pass")
        Screen.tap(step2, R.id.btnRegister)
        Screen.waitMessage(Code().getMessage("en_US", Code.ERROR_20100))
        assertNull(shadowOf(app).nextStartedActivity)

        // The toolbar's home button returns to step 1, whose intent carries no useTerm extra.
        shadowOf(step2).clickMenuItem(android.R.id.home)
        assertNull(Screen.reached(RegisterStep1Activity::class.java).getStringExtra(Constant.useTerm))
    }
}
