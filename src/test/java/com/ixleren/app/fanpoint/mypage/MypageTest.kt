/*
 * Drives the my-page screens under Robolectric with accounts made through TestServer. It checks
 * the profile, membership, phone and personal-detail sections and the logout and drop flows.
 * account() both signs up and replaces the local UserTable with that one user's row, which is the
 * row logout and drop must clear. The first test plants a membership on the stub backend by
 * reflection, fills in UserInfoActivity, and reads the saved details back from the server and from
 * the refreshed page. The second test checks where logout and drop lead and what each leaves
 * locally and on the server.
 */
package com.ixleren.app.fanpoint.mypage

import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import com.google.gson.JsonParser
import com.ixleren.app.fanpoint.AppRunner
import com.ixleren.app.fanpoint.R
import com.ixleren.app.fanpoint.TestServer
import com.ixleren.app.fanpoint.base.Config
import com.ixleren.app.fanpoint.base.Constant
import com.ixleren.app.fanpoint.base.UserDefault
import com.ixleren.app.fanpoint.db.DefaultDb
import com.ixleren.app.fanpoint.db.Row
import com.ixleren.app.fanpoint.db.UserTable
import com.ixleren.app.fanpoint.login.LoginActivity
import com.ixleren.app.fanpoint.login.PhoneAuthActivity
import com.ixleren.app.fanpoint.login.Screen
import com.ixleren.app.fanpoint.main.MainActivity
import com.ixleren.app.fanpoint.network.api.Api
import com.ixleren.app.fanpoint.network.pub.Code
import com.ixleren.app.fanpoint.network.pub.CountryCode
import com.ixleren.app.fanpoint.network.req.ApiReq
import com.ixleren.app.fanpoint.network.res.ApiRes
import com.ixleren.app.fanpoint.util.CryptoUtils
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendStub

@RunWith(AppRunner::class)
class MypageTest {
    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()
    private fun visible(v: View, id: Int) = v.findViewById<View>(id).visibility == View.VISIBLE
    /**
     * Returns the decor view of the newest dialog, so text() and visible() can search its views as
     * they would a page.
     */
    private fun dialog() = ShadowDialog.getLatestDialog().window!!.decorView

    /** Signs [email] up and saves its row, as registration does. */
    private fun account(email: String): ApiRes.Register {
        val reg = TestServer.signUp(email)
        // Calling deleteAll before insert leaves exactly one row, so a later select() sees this
        // account and not one from an earlier sign-up.
        UserTable(DefaultDb.getInstance()).apply { deleteAll(); insert(Row(reg.userInfo!!.userId, email, reg.password)) }
        return reg
    }

    @Test
    fun myPageShowsProfileAndSavesPersonalDetails() {
        val reg = account("mypage.view@example.com")
        val userId = reg.userInfo!!.userId!!
        // BackendStub keeps users in a private map keyed by user id. Reflection reaches it because
        // the test needs a membership that sign-up does not create.
        val users = BackendStub::class.java.getDeclaredField("users").apply { isAccessible = true }.get(TestServer.backend) as Map<*, *>
        val user = users[userId]!!
        // The membership is a parsed JSON element holding HTML guide text and an expiry. The page
        // shows the expiry as a date and the guide as plain text in the detail dialog.
        user.javaClass.getDeclaredField("membership").apply { isAccessible = true }
            .set(user, JsonParser.parseString("""{"guide":"<p>Gold perks</p>","expirationDt":"2030-12-31"}"""))

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.ivMenuMypage).performClick()
        val controller = Robolectric.buildActivity(MypageActivity::class.java, TestServer.nextStarted()).setup()
        val page = controller.get().window.decorView

        assertEquals("mypage.view@example.com", text(page, R.id.tvEmail))
        assertEquals(reg.userInfo!!.userCode, text(page, R.id.tvUserCode))
        page.findViewById<View>(R.id.tvCopy).performClick()
        val clip = controller.get().getSystemService(ClipboardManager::class.java).primaryClip!!
        assertEquals(reg.userInfo!!.userCode, clip.getItemAt(0).text.toString())

        assertEquals("2030-12-31", text(page, R.id.tvExpireDate))
        page.findViewById<View>(R.id.tvMembershipDetail).performClick()
        assertEquals("Gold perks", text(dialog(), R.id.htvGuide).trim())

        // Without a phone check, the page shows the not-authenticated label in place of the phone
        // number.
        assertTrue(visible(page, R.id.tvNotAuth) && !visible(page, R.id.tvPhone))
        assertEquals(page.context.getString(R.string.label_not_auth), text(page, R.id.tvNotAuth))
        page.findViewById<View>(R.id.tvAuth).performClick()
        assertEquals(PhoneAuthActivity::class.java.name, TestServer.nextStarted().component!!.className)

        // The detail panel stays hidden until details are saved. The icon beside it starts
        // UserInfoActivity with the country list as an extra.
        assertTrue(!visible(page, R.id.rlUserDetailInfo))
        page.findViewById<View>(R.id.ivDetailInfo).performClick()
        val intent = TestServer.nextStarted()
        val codes = intent.getParcelableArrayListExtra<CountryCode>(Constant.countryCodes)!!
        val info = Robolectric.buildActivity(UserInfoActivity::class.java, intent).setup().get()
        val form = info.window.decorView
        // Spinner positions are zero-based. The year list is taken to start at the current year
        // minus 7 and go down by one per entry, so this index picks 1990. Month index 2 and day
        // index 6 pick 3 and 7, which the server check below expects.
        form.findViewById<Spinner>(R.id.spnYear).setSelection(Calendar.getInstance().get(Calendar.YEAR) - 7 - 1990)
        form.findViewById<Spinner>(R.id.spnMonth).setSelection(2)
        form.findViewById<Spinner>(R.id.spnDay).setSelection(6)
        form.findViewById<Spinner>(R.id.spnCountry).setSelection(codes.indexOfFirst { it.countryCode == "US" })
        form.findViewById<View>(R.id.ivGenderFemale).performClick()
        form.findViewById<View>(R.id.btnDone).performClick()
        // The success message arrives in a dialog after the save request, and pressing its OK
        // finishes the form.
        TestServer.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true && text(dialog(), R.id.htvMessage) == info.getString(R.string.success_change_user_info) }
        dialog().findViewById<View>(R.id.btnOk).performClick()
        assertTrue(info.isFinishing)

        val d = TestServer.await<ApiRes.GetUserDetailInfo> { Api.getInstance().getUserDetailInfo(ApiReq.GetUserDetailInfo(userId), it) }!!.userDetailInfo!!
        assertEquals(listOf<Any?>(Constant.GENDER_TYPE_FEMALE, 1990, 3, 7, "US"), listOf(d.genderType, d.birthYear, d.birthMonth, d.birthDay, d.countryCode))

        // Pausing and resuming makes the page load the saved details again. The panel then shows
        // and the entry icon hides, with month and day padded to two digits.
        controller.pause().resume()
        assertTrue(visible(page, R.id.rlUserDetailInfo) && !visible(page, R.id.ivDetailInfo))
        assertEquals("Female", text(page, R.id.tvGenderType))
        assertEquals("1990y 03m 07d", text(page, R.id.tvBirthDay))
        assertEquals("United States", text(page, R.id.tvCountryName))
        assertEquals("2030-12-31", text(page, R.id.tvExpireDate))

        // Opened without the country list, the form still saves, with no country.
        val bare = Robolectric.buildActivity(UserInfoActivity::class.java).setup().get()
        bare.findViewById<View>(R.id.btnDone).performClick()
        Screen.waitMessage(bare.getString(R.string.success_change_user_info))
    }

    @Test
    fun logoutClearsTheRowAndDropEndsTheAccount() {
        account("mypage.logout@example.com")
        var page = Robolectric.buildActivity(MypageActivity::class.java).setup().get()
        page.findViewById<View>(R.id.btnLogout).performClick()
        dialog().findViewById<View>(R.id.btnOk).performClick()
        var next = TestServer.nextStarted()
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        // Only these two flags are masked out, so others may also be set. Clearing the task leaves
        // no my-page screen to go back to.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK, next.flags and (Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
        assertNull(UserTable(DefaultDb.getInstance()).select().userId)

        val email = "mypage.drop@example.com"
        account(email)
        // Auto login is switched on first, so the check below shows that dropping the account
        // turns it off.
        UserDefault.getInstance().setAutoLogin(true)
        page = Robolectric.buildActivity(MypageActivity::class.java).setup().get()
        page.findViewById<View>(R.id.btnDrop).performClick()
        dialog().findViewById<View>(R.id.btnOk).performClick()
        next = TestServer.nextStarted()
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        assertNull(UserTable(DefaultDb.getInstance()).select().userId)
        assertTrue(!UserDefault.getInstance().isAutoLogin)

        // A login for the dropped address must be refused as a dropped user. This shows the drop
        // ended the account on the server and not only on the device.
        val cipher = CryptoUtils.encrypt("abcd1234", Config.AES_KEY, Config.AES_IV)
        val login = TestServer.await<ApiRes.Login2> { Api.getInstance().login2(ApiReq.Login2(loginType = Constant.LOGIN_TYPE_MANUAL, email = email, password = cipher, deviceType = Constant.DEVICE_TYPE_ANDROID), it) }!!
        assertEquals(Code.ERROR_DROP_USER, login.code)
    }
}
