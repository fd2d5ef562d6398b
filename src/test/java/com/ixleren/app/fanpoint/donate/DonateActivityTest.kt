package com.ixleren.app.fanpoint.donate

import android.content.Intent
import android.net.Uri
import com.ixleren.app.fanpoint.AppRunner
import com.ixleren.app.fanpoint.R
import com.ixleren.app.fanpoint.TestServer
import com.ixleren.app.fanpoint.login.Screen.message
import com.ixleren.app.fanpoint.login.Screen.press
import com.ixleren.app.fanpoint.login.Screen.waitNewDialog
import com.ixleren.app.fanpoint.base.UserData
import com.ixleren.app.fanpoint.network.api.Api
import com.ixleren.app.fanpoint.network.pub.Code
import com.ixleren.app.fanpoint.network.req.ApiReq
import com.ixleren.app.fanpoint.network.res.ApiRes
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

@RunWith(AppRunner::class)
class DonateActivityTest {
    /**
     * Totals count normal and bonus points together, the same sum the header shows.
     */
    private fun points(userId: String?): Int {
        val p = TestServer.await<ApiRes.GetMyPoint> { Api.getInstance().getMyPoint(ApiReq.GetMyPoint(userId), it) }!!.userPoint!!
        return p.normalPoint + p.bonusPoint
    }

    /** Fills the form (unless a link did), taps donate, returns the message shown. */
    private fun donate(act: DonateActivity, code: String?, point: String?): String {
        // A null argument leaves the field as it is, so a form filled by a link is kept.
        if (code != null) act.binding.etUserCode.setText(code)
        if (point != null) act.binding.etPoint.setText(point)
        // The latest dialog is captured first, and the wait ends only when a different dialog
        // appears; otherwise the old one's message could be read.
        val before = ShadowDialog.getLatestDialog()
        act.binding.btnDonate.performClick()
        TestServer.waitUntil { ShadowDialog.getLatestDialog() !== before }
        return message()
    }

    /** Confirms, then waits past the progress dialog for the next message dialog. */
    private fun confirmAndWait(): String {
        val confirm = ShadowDialog.getLatestDialog()
        press(R.id.btnOk)
        waitNewDialog(confirm)
        return message()
    }

    @Test
    fun giftsMovePointsBetweenTwoAccounts() {
        // Both accounts start at 1,000 points; the screen is opened after the second sign-up, and
        // the first gift comes from that account.
        val b = TestServer.signUp("donate-b@example.com")
        val a = TestServer.signUp("donate-a@example.com").userInfo!!
        val act = Robolectric.buildActivity(DonateActivity::class.java, Intent()).setup().get()

        assertEquals("Donate 300 points to ${b.userInfo!!.userCode}?", donate(act, b.userInfo!!.userCode, "300"))
        assertEquals("300 points donated. Your points: 700", confirmAndWait())
        // 1,000 − 300 = 700 for the giver and 1,000 + 300 = 1,300 for the receiver.
        assertEquals(listOf(700, 1300), listOf(points(a.userId), points(b.userInfo!!.userId)))

        // B gives back through a link that fills the form.
        UserData.getInstance().onResponse(b)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("fanpoint://donate?userCode=${a.userCode}&point=1200"))
        donate(Robolectric.buildActivity(DonateActivity::class.java, link).setup().get(), null, null)
        assertEquals("1,200 points donated. Your points: 100", confirmAndWait())
        // 1,300 − 1,200 leaves B 100, and 700 + 1,200 gives A 1,900.
        assertEquals(listOf(1900, 100), listOf(points(a.userId), points(b.userInfo!!.userId)))
    }

    @Test
    fun formChecksAndServerRefusalsMoveNothing() {
        val other = TestServer.signUp("donate-d@example.com").userInfo!!.userCode!!
        val me = TestServer.signUp("donate-c@example.com")
        val act = Robolectric.buildActivity(DonateActivity::class.java, Intent()).setup().get()
        val empty = act.getString(R.string.error_empty_field)
        val digits = act.getString(R.string.error_invalid_digits)

        // The screen should reject an empty field, a seven-digit user code, and a point value that
        // is not a positive number fitting in an Int, such as "1a", "0" or 2147483648.
        assertEquals(empty, donate(act, "", "10"))
        assertEquals(act.getString(R.string.error_input_usercode), donate(act, "1234567", "10"))
        assertEquals(empty, donate(act, other, ""))
        assertEquals(digits, donate(act, other, "1a"))
        assertEquals(digits, donate(act, other, "0"))
        assertEquals(digits, donate(act, other, "2147483648"))

        // The server should refuse the user's own code, an unknown code and 1,001 points against a
        // 1,000 balance, each with its Code message; OK closes the dialog before the next case.
        for ((code, point, error) in listOf(
            Triple(me.userInfo!!.userCode!!, "10", Code.ERROR_GIFT_USERCODE),
            Triple("00000000", "10", Code.ERROR_BAD_USERCODE),
            Triple(other, "1001", Code.ERROR_GIFT_POINT))) {
            donate(act, code, point)
            assertEquals(Code().getMessage("en_US", error), confirmAndWait())
            press(R.id.btnOk)
        }
        // None of these attempts may change the starting balance.
        assertEquals(1000, points(me.userInfo!!.userId))
    }
}
