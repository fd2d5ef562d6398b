/*
 * Checks that an HtmlTextDialog shown for an already finished screen, such as a late server reply
 * would cause, puts no dialog on screen.
 */
package com.ixleren.app.fanpoint.common

import com.ixleren.app.fanpoint.AppRunner
import com.ixleren.app.fanpoint.TestServer
import com.ixleren.app.fanpoint.login.LoginActivity
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

@RunWith(AppRunner::class)
class HtmlTextDialogTest {
    @Test
    fun aReplyForAClosedScreenShowsNoDialog() {
        TestServer.use()
        val screen = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // Finishing first is the point of the test: show must notice the closed owner.
        screen.finish()
        HtmlTextDialog(screen).setTitle("Notice").setMessage("A late reply").setPositiveButton("OK").show()
        assertNull(ShadowDialog.getLatestDialog())
    }
}
