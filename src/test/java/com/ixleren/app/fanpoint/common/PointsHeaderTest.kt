/*
 * Checks that the points header (the formatted total and whether the gold membership icon is
 * visible) picks up server-side changes on resume. It also checks that five screens show the same
 * value. header joins the two into one string so a single wait covers both.
 */
package com.ixleren.app.fanpoint.common

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.ixleren.app.fanpoint.AppRunner
import com.ixleren.app.fanpoint.R
import com.ixleren.app.fanpoint.TestServer
import com.ixleren.app.fanpoint.awards.AwardsActivity
import com.ixleren.app.fanpoint.charge.ChargeActivity
import com.ixleren.app.fanpoint.donate.DonateActivity
import com.ixleren.app.fanpoint.login.PhoneSteps.verifyPhone
import com.ixleren.app.fanpoint.network.api.Api
import com.ixleren.app.fanpoint.network.req.ApiReq
import com.ixleren.app.fanpoint.network.res.ApiRes
import com.ixleren.app.fanpoint.store.StoreActivity
import com.ixleren.app.fanpoint.store.StoreDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(AppRunner::class)
class PointsHeaderTest {
    /**
     * Example: 1,000 points with the icon hidden reads "1,000 false".
     */
    private fun header(act: Activity) =
        act.findViewById<TextView>(R.id.tvMypoint).text.toString() + " " + (act.findViewById<View>(R.id.ivIconGold).visibility == View.VISIBLE)

    @Test
    fun showsNormalPlusBonusAndTheMembershipIconRefreshedOnResume() {
        val giver = TestServer.signUp("header-giver@example.com").userInfo!!
        val user = TestServer.signUp("header-user@example.com").userInfo!!
        // The second account is the one whose header is watched; the first only sends the gift.
        verifyPhone(user.userId, "01077770001")
        val store = Robolectric.buildActivity(StoreActivity::class.java, Intent()).setup()
        TestServer.waitUntil { header(store.get()) == "1,000 false" }

        // Points and membership change at the server while the screen is away: 200 normal points
        // received, the Gold membership bought with 300 bonus points.
        val api = Api.getInstance()
        TestServer.await<ApiRes.SetGift> { api.setGift(ApiReq.SetGift(200, giver.userId, user.userCode), it) }
        // The header should read 1,000 + 200 gift − 300 spent = 900, with the gold icon visible.
        assertEquals(ApiRes.CODE_SUCCESS, TestServer.await<ApiRes.SetStore2> { api.setStore2(ApiReq.SetStore2(user.userId, 4), it) }!!.code)
        store.pause().resume()
        TestServer.waitUntil { header(store.get()) == "900 true" }

        // Each screen is built fresh and should show the same 900-point header with the icon.
        for (screen in listOf(StoreDetailActivity::class.java, ChargeActivity::class.java, AwardsActivity::class.java, DonateActivity::class.java)) {
            val act = Robolectric.buildActivity(screen, Intent()).setup().get()
            TestServer.waitUntil { header(act) == "900 true" }
        }
    }
}
