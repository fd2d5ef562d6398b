/*
 * Drives SplashActivity from the launcher intent against the local test backend, whose replies are
 * set by system properties. backend.latest and backend.minimum set the reported versions, and
 * backend.down makes the check fail. The tests cover the update prompt, a failed check and its
 * retry, and automatic login from a stored user row. The properties are cleared after each test so
 * that later tests see a normal backend.
 */
package com.ixleren.app.fanpoint

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.ixleren.app.fanpoint.base.UserDefault
import com.ixleren.app.fanpoint.db.DefaultDb
import com.ixleren.app.fanpoint.db.Row
import com.ixleren.app.fanpoint.db.UserTable
import com.ixleren.app.fanpoint.login.LoginActivity
import com.ixleren.app.fanpoint.login.Screen
import com.ixleren.app.fanpoint.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(AppRunner::class)
class SplashStartTest {
    private val app = RuntimeEnvironment.getApplication()
    private val table = UserTable(DefaultDb.getInstance())

    /**
     * With prompt set, it waits for a dialog newer than the one shown before launch, so a dialog
     * left over from an earlier launch is not mistaken for this one.
     */
    private fun launch(prompt: Boolean = false): Activity {
        TestServer.use()
        val old = ShadowDialog.getLatestDialog()
        val splash = Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        if (prompt) Screen.waitNewDialog(old)
        return splash
    }

    @After
    fun clear() = listOf("backend.latest", "backend.minimum", "backend.down").forEach { System.clearProperty(it) }

    @Test
    fun updatePromptRequiredDeclineFinishesOptionalDeclineContinues() {
        table.deleteAll()
        System.setProperty("backend.latest", "2.0")
        System.setProperty("backend.minimum", "1.5")
        // With minimum 1.5 the prompt is the required-update one; declining it must finish the
        // splash and start no other screen.
        val required = launch(true)
        assertEquals(app.getString(R.string.dialog_required_update), Screen.message())
        Screen.press(R.id.btnCancel)
        assertTrue(required.isFinishing)
        assertNull(shadowOf(app).nextStartedActivity)

        // Lowering the minimum to 1.0, with latest still 2.0, turns the prompt into an optional
        // update, and declining it carries on to login.
        System.setProperty("backend.minimum", "1.0")
        launch(true)
        assertEquals(app.getString(R.string.dialog_selected_update), Screen.message())
        Screen.press(R.id.btnCancel)
        Screen.reached(LoginActivity::class.java)

        // Accepting the optional update must open a market: URI instead of continuing.
        launch(true)
        Screen.press(R.id.btnOk)
        val market = TestServer.nextStarted()
        assertEquals(Intent.ACTION_VIEW, market.action)
        assertEquals("market", market.data!!.scheme)
    }

    @Test
    fun failedVersionCheckStaysUntilRetry() {
        table.deleteAll()
        System.setProperty("backend.down", "true")
        val splash = launch(true)
        assertEquals(app.getString(R.string.error_network_unstable), Screen.message())
        // Three seconds of main-looper time pass with no screen started, so the splash does not
        // move on by itself after the failure.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertNull(shadowOf(app).nextStartedActivity)

        System.clearProperty("backend.down")
        // With the backend back up, the start button retries the check and the flow reaches login.
        Screen.tap(splash, R.id.btnStartApp)
        Screen.reached(LoginActivity::class.java)
    }

    @Test
    fun autoLoginOpensMainRefusedOrSwitchedOffOpensLogin() {
        val res = TestServer.signUp("auto@example.com")
        // Each run leaves exactly one stored user row with the given password, sets the auto-login
        // flag, launches, and checks which screen is reached.
        val start = { pw: String?, auto: Boolean, cls: Class<*> ->
            table.deleteAll()
            table.insert(Row(res.userInfo!!.userId, res.userInfo!!.email, pw))
            UserDefault.getInstance().setAutoLogin(auto)
            launch()
            Screen.reached(cls)
        }
        start(res.password, true, MainActivity::class.java)
        // A stored password the backend does not accept sends the user to login even with
        // auto-login on.
        start("stale", true, LoginActivity::class.java)
        start(res.password, false, LoginActivity::class.java)
        // The last run left auto-login off, so it is switched back on for the tests that follow.
        UserDefault.getInstance().setAutoLogin(true)
    }
}
