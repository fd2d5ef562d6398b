/*
 * Tests MyFirebaseMessagingService: incoming messages become notifications on channel ch1, and
 * tapping one opens ServiceAlertDialogActivity. With a screen running, the dialog opens over it;
 * with none, the app starts at SplashActivity and LoginActivity passes the message to the dialog.
 * A second test checks that a new token reaches the backend record of the logged-in user. tap
 * waits for the notification with the given text, checks its channel, sends its content intent,
 * and returns the activity that intent started.
 */
package com.ixleren.app.fanpoint.firebase

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.messaging.RemoteMessage
import com.ixleren.app.fanpoint.AppRunner
import com.ixleren.app.fanpoint.R
import com.ixleren.app.fanpoint.SplashActivity
import com.ixleren.app.fanpoint.TestServer
import com.ixleren.app.fanpoint.browser.WebViewActivity
import com.ixleren.app.fanpoint.common.ServiceAlertDialogActivity
import com.ixleren.app.fanpoint.db.DefaultDb
import com.ixleren.app.fanpoint.db.UserTable
import com.ixleren.app.fanpoint.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppRunner::class)
class PushTest {
    /**
     * A getter, so each use reads the current test's application rather than one captured when the
     * class was built.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    private fun tap(text: String): Intent {
        val nm = shadowOf(app.getSystemService(NotificationManager::class.java))
        var n: Notification? = null
        // The notification is found by its text and assigned inside the wait, so n is set once the
        // wait ends.
        TestServer.waitUntil { n = nm.allNotifications.firstOrNull { it.extras.getString(Notification.EXTRA_TEXT) == text }; n != null }
        assertEquals("ch1", n!!.channelId)
        n!!.contentIntent.send()
        return TestServer.nextStarted()
    }

    @Test
    fun messagesBecomeNotificationsThatOpenTheirDialog() {
        TestServer.use()
        UserTable(DefaultDb.getInstance()).deleteAll()
        val screen = Robolectric.buildActivity(WebViewActivity::class.java, Intent()).setup()
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)

        // A data message, tapped over a running screen, opens the dialog over it.
        service.onMessageReceived(RemoteMessage.Builder("0@fcm.googleapis.com").addData("msg", "Data <b>news</b>").addData("type", "2").build())
        val alert = tap("Data <b>news</b>")
        assertEquals(ServiceAlertDialogActivity::class.java.name, alert.component!!.className)
        assertEquals("2", alert.getStringExtra(SendNotification.INTENT_EXTRA_TYPE))
        val dialog = Robolectric.buildActivity(ServiceAlertDialogActivity::class.java, alert).setup()
        // The dialog renders the HTML, so the tags drop out of the shown text.
        assertEquals("Data news", dialog.get().findViewById<TextView>(R.id.htvMessage).text.toString())
        dialog.get().findViewById<View>(R.id.btnOk).performClick()
        assertTrue(dialog.get().isFinishing)
        // Both screens are paused so the next notification finds no screen running.
        dialog.pause()
        screen.pause()

        // A notification body, tapped with no screen running, starts the app, and login shows it.
        service.onMessageReceived(RemoteMessage.Builder("0@fcm.googleapis.com").addData("gcm.n.e", "1").addData("gcm.n.body", "Body news").build())
        val splash = tap("Body news")
        assertEquals(SplashActivity::class.java.name, splash.component!!.className)
        assertEquals("-1", splash.getStringExtra(SendNotification.INTENT_EXTRA_TYPE))
        Robolectric.buildActivity(SplashActivity::class.java, splash).setup()
        // With the saved login row deleted above, the splash screen goes on to LoginActivity,
        // which then starts the dialog with the body as its message.
        val login = TestServer.nextStarted()
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        Robolectric.buildActivity(LoginActivity::class.java, login).setup()
        val shown = TestServer.nextStarted()
        assertEquals(ServiceAlertDialogActivity::class.java.name, shown.component!!.className)
        assertEquals("Body news", shown.getStringExtra(SendNotification.INTENT_EXTRA_MSG))
    }

    /**
     * Reads a private field by reflection, to look inside the backend's users map.
     */
    private fun field(o: Any, name: String) = o.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(o)

    @Test
    fun tokensReachTheBackendForTheLoggedInUser() {
        val me = TestServer.signUp("push-token@example.com").userInfo!!.userId
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        service.onNewToken("token-1")
        // The backend's record for this user should hold the new token once the service has sent
        // it.
        TestServer.waitUntil { field((field(TestServer.backend, "users") as Map<*, *>)[me]!!, "pushToken") == "token-1" }

        // Login's token request rests on Firebase finding its instance id through the app's manifest and resources.
        FirebaseInstanceId.getInstance()
    }
}
