/*
 * Checks two DeviceUtils helpers under Robolectric. runApp starts an activity in the target
 * package when handed this app's full package name, but opens a market details link when given
 * only a prefix of it. getTopActivityName picks the class of the most recently resumed activity
 * from usage events.
 */
package com.ixleren.app.fanpoint.util

import android.app.AppOpsManager
import android.app.usage.UsageEvents.Event
import android.app.usage.UsageStatsManager
import android.os.Process
import com.ixleren.app.fanpoint.AppRunner
import com.ixleren.app.fanpoint.TestServer
import com.ixleren.app.fanpoint.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowUsageStatsManager.EventBuilder

@RunWith(AppRunner::class)
class DeviceUtilsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun anAppIsOpenedOnlyByItsWholePackageName() {
        TestServer.use()
        val screen = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        DeviceUtils.runApp(screen, app.packageName)
        // Reading nextStartedActivity takes the intent off the shadow's queue, so the next
        // assertion sees only the intent from the second runApp call.
        assertEquals(app.packageName, shadowOf(app).nextStartedActivity.component!!.packageName)
        DeviceUtils.runApp(screen, "com.ixleren.app")
        assertEquals("market://details?id=com.ixleren.app", shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun topActivityIsTheOneResumedLast() {
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        val usage = shadowOf(app.getSystemService(UsageStatsManager::class.java))
        val now = System.currentTimeMillis()
        for ((i, e) in listOf(Event.ACTIVITY_RESUMED to "Splash", Event.ACTIVITY_PAUSED to "Splash", Event.ACTIVITY_RESUMED to "Main").withIndex())
            // Timestamps step one second apart, at now-3000, now-2000 and now-1000, so Splash
            // resumes and then pauses, and Main's resume is the latest event.
            usage.addEvent(EventBuilder.buildEvent().setPackage(app.packageName).setClass(e.second).setEventType(e.first).setTimeStamp(now - 3000 + i * 1000).build())
        assertEquals("Main", DeviceUtils.getTopActivityName(app))
    }
}
