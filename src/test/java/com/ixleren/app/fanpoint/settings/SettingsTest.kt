/*
 * Opens SettingsActivity from my-page and checks the push toggle against the server's saved value,
 * the auto-login switch in UserDefault, both terms dialogs and the version line. After each push
 * tap, the test polls getUserConfig until the server holds the new value, then checks the icon.
 */
package com.ixleren.app.fanpoint.settings

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ixleren.app.fanpoint.AppRunner
import com.ixleren.app.fanpoint.R
import com.ixleren.app.fanpoint.TestServer
import com.ixleren.app.fanpoint.base.UserDefault
import com.ixleren.app.fanpoint.mypage.MypageActivity
import com.ixleren.app.fanpoint.network.api.Api
import com.ixleren.app.fanpoint.network.req.ApiReq
import com.ixleren.app.fanpoint.network.res.ApiRes
import com.ixleren.app.fanpoint.util.VersionUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(AppRunner::class)
class SettingsTest {
    @Test
    fun settingsSavePushKeepAutoLoginAndShowTerms() {
        val userId = TestServer.signUp("settings.push@example.com").userInfo!!.userId
        val page = Robolectric.buildActivity(MypageActivity::class.java).setup().get()
        page.findViewById<View>(R.id.rlSettings).performClick()
        val screen = Robolectric.buildActivity(SettingsActivity::class.java, TestServer.nextStarted()).setup().get()
        val push = screen.findViewById<ImageView>(R.id.ivPush)
        // Reads the push flag as the server stores it, "y" or "n".
        fun saved() = TestServer.await<ApiRes.GetUserConfig> { Api.getInstance().getUserConfig(ApiReq.GetUserConfig(userId), it) }!!.userConfig!!.isPushYn
        fun shown() = shadowOf(push.drawable).createdFromResId

        // A new account starts with push on, so the first tap turns it off and the second turns it
        // back on.
        assertEquals(R.drawable.gnr_btn_set_on, shown())
        for (state in listOf("n", "y")) {
            push.performClick()
            TestServer.waitUntil { saved() == state }
            assertEquals(if (state == "y") R.drawable.gnr_btn_set_on else R.drawable.gnr_btn_set_off, shown())
        }

        // The switch only flips the stored flag, so the check compares with the value read before
        // the tap rather than with a fixed one.
        val auto = UserDefault.getInstance().isAutoLogin
        screen.findViewById<View>(R.id.ivLogin).performClick()
        assertEquals(!auto, UserDefault.getInstance().isAutoLogin)

        for ((id, word) in listOf(R.id.incEulaUse to "Terms of Use", R.id.incEulaPrivacy to "Privacy")) {
            screen.findViewById<View>(id).performClick()
            // Terms text is loaded by request, so the test waits for the dialog's content and
            // dismisses the dialog before opening the next.
            TestServer.waitUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tvContent)?.text?.contains(word) == true }
            ShadowDialog.getLatestDialog().dismiss()
        }
        assertTrue(VersionUtils.getVersionStr().isNotEmpty())
        assertEquals(VersionUtils.getVersionStr(), screen.findViewById<TextView>(R.id.tvVersion).text.toString())
    }
}
