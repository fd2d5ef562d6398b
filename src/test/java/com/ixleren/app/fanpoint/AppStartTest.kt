/*
 * Checks a cold start from the launcher with no stored user: the splash screen must hand over to
 * the login screen.
 */
package com.ixleren.app.fanpoint

import org.robolectric.RuntimeEnvironment
import com.ixleren.app.fanpoint.db.DefaultDb
import com.ixleren.app.fanpoint.db.UserTable
import com.ixleren.app.fanpoint.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(AppRunner::class)
class AppStartTest {
    @Test
    fun launcherOpensSplashWhichLandsOnLoginWithNoSavedUser() {
        // Points the app at the local test backend before the splash makes any request.
        TestServer.use()
        val app = RuntimeEnvironment.getApplication()
        // Removing every stored user leaves the splash no account to log in with.
        UserTable(DefaultDb.getInstance()).deleteAll()

        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        Robolectric.buildActivity(SplashActivity::class.java, launch).setup()

        // nextStarted runs the main looper until the splash starts its next screen, giving its
        // asynchronous work time to finish.
        val reached = TestServer.nextStarted().component!!.className
        println("Reached screen: $reached")
        assertEquals(LoginActivity::class.java.name, reached)
    }
}
