/*
 * Exercises the store list and detail screens against TestServer: buying an item, paging the list
 * with pull gestures, opening a detail through a deep link, and the server's refusals. A new
 * account starts with 1,000 points. points() reads the server's total after each step so screen
 * and server can be compared. The PhoneSteps helpers tap, ok and shown carry each participation
 * through its confirmation and reply dialogs.
 */
package com.ixleren.app.fanpoint.store

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.support.library21.custom.SwipeRefreshLayoutBottom
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixleren.app.fanpoint.AppRunner
import com.ixleren.app.fanpoint.R
import com.ixleren.app.fanpoint.TestServer
import com.ixleren.app.fanpoint.pull
import com.ixleren.app.fanpoint.login.PhoneAuthActivity
import com.ixleren.app.fanpoint.login.PhoneSteps.ok
import com.ixleren.app.fanpoint.login.PhoneSteps.shown
import com.ixleren.app.fanpoint.login.PhoneSteps.tap
import com.ixleren.app.fanpoint.login.PhoneSteps.verifyPhone
import com.ixleren.app.fanpoint.main.MainActivity
import com.ixleren.app.fanpoint.network.api.Api
import com.ixleren.app.fanpoint.network.pub.StoreDetailInfo2
import com.ixleren.app.fanpoint.network.req.ApiReq
import com.ixleren.app.fanpoint.network.res.ApiRes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppRunner::class)
class StoreTest {
    private fun text(act: Activity, id: Int) = act.findViewById<TextView>(id).text.toString()

    private fun points(userId: String?) =
        TestServer.await<ApiRes.GetMyPoint> { Api.getInstance().getMyPoint(ApiReq.GetMyPoint(userId), it) }!!.userPoint!!.let { it.normalPoint + it.bonusPoint }

    /** Taps participate, confirms, and returns the message of the reply. */
    private fun participate(detail: Activity): String {
        tap(detail, R.id.htvParticipation)
        ok()
        return shown()
    }

    /**
     * The store-detail deep link; resolveActivity below checks that the manifest routes it to
     * StoreDetailActivity.
     */
    private fun link(storeId: Int) = Intent(Intent.ACTION_VIEW, Uri.parse("fanpoint://storedetail?storeId=$storeId"))

    @Test
    fun buysAnItemFromTheStore() {
        val user = TestServer.signUp("store-buy@example.com").userInfo!!
        // The phone is verified first, because the store refuses participation from an unverified
        // account, as the refusal test shows.
        verifyPhone(user.userId, "01066660001")
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent()).setup().get()
        main.findViewById<View>(R.id.rlStore).performClick()
        val store = Robolectric.buildActivity(StoreActivity::class.java, TestServer.nextStarted()).setup().get()
        val list = store.findViewById<RecyclerView>(R.id.recyclerView)
        // The first page holds 10 items in a two-column grid.
        assertEquals(10, list.adapter!!.itemCount)
        assertEquals(2, (list.layoutManager as GridLayoutManager).spanCount)

        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val detail = Robolectric.buildActivity(StoreDetailActivity::class.java, TestServer.nextStarted()).setup().get()
        // Position 1 is an item costing 500 points, with no daily limit and 5 purchases a month.
        assertEquals("Buy for 500 points", text(detail, R.id.htvParticipation))
        assertEquals("Per day: Unlimited", text(detail, R.id.tvRemainTimesDay))
        assertEquals("Per month: 5 purchases", text(detail, R.id.tvRemainTimesMonth))
        assertEquals("1,000", text(detail, R.id.tvMypoint))
        assertEquals("Use 500 points to take part?", tap(detail, R.id.htvParticipation))
        ok()
        assertEquals("Your entry has been received.", shown())
        ok()
        // After the reply the detail reloads: the monthly count drops from 5 to 4 and the balance
        // from 1,000 to 500, matching the server.
        TestServer.waitUntil { text(detail, R.id.tvRemainTimesMonth) == "Per month: 4 purchases" }
        assertEquals("500", text(detail, R.id.tvMypoint))
        assertEquals(500, points(user.userId))
    }

    /**
     * Reads StoreListAdapter's private list by reflection to get the store ids in the adapter's
     * order.
     */
    private fun ids(list: RecyclerView) = (StoreListAdapter::class.java.getDeclaredField("list").apply { isAccessible = true }
        .get(list.adapter) as List<*>).map { (it as StoreDetailInfo2).storeId }

    @Test
    fun pullUpAppendsTheNextPageAndPullDownReloads() {
        TestServer.signUp("store-page@example.com")
        val store = Robolectric.buildActivity(StoreActivity::class.java, Intent()).setup().get()
        val list = store.findViewById<RecyclerView>(R.id.recyclerView)
        val refresh = store.findViewById<View>(R.id.refreshLayout)
        val bottom = store.findViewById<SwipeRefreshLayoutBottom>(R.id.refreshLayoutBottom)
        // A positive distance pulls down to load the first page; a negative one pulls up at the
        // bottom for the next page.
        pull(refresh, 400f)
        TestServer.waitUntil { ids(list).size == 10 }
        // The list is pulled up twice. The first pull adds store 11, and the second must leave ids
        // 1 to 11 with nothing appended or repeated.
        for (i in 1..2) {
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            TestServer.waitUntil { !list.canScrollVertically(1) }
            pull(refresh, -400f)
            TestServer.waitUntil { !bottom.isRefreshing }
            assertEquals((1..11).toList(), ids(list))
        }
        list.scrollToPosition(0)
        TestServer.waitUntil { !list.canScrollVertically(-1) }
        // Back at the top, pulling down reloads only the first 10.
        pull(refresh, 400f)
        TestServer.waitUntil { ids(list).size == 10 }

        shadowOf(store).clickMenuItem(android.R.id.home)
        assertTrue(store.isFinishing)
    }

    @Test
    fun linkOpensTheDetailAndRefusalsShowTheServersMessage() {
        val user = TestServer.signUp("store-refuse@example.com").userInfo!!
        val app = RuntimeEnvironment.getApplication()
        assertEquals(StoreDetailActivity::class.java.name, app.packageManager.resolveActivity(link(1), 0)!!.activityInfo.name)
        val raffle = Robolectric.buildActivity(StoreDetailActivity::class.java, link(1)).setup().get()
        // Store 1 is a raffle at 100 points with one entry a day.
        TestServer.waitUntil { text(raffle, R.id.tvRemainTimesDay) == "Per day: 1 entries" }
        assertEquals("Enter for 100 points", text(raffle, R.id.htvParticipation))

        // Without a phone check, the refusal asks for mobile authentication, and its OK opens
        // PhoneAuthActivity.
        assertTrue(participate(raffle).startsWith("Mobile authentication necessary"))
        ok()
        assertEquals(PhoneAuthActivity::class.java.name, TestServer.nextStarted().component!!.className)
        verifyPhone(user.userId, "01066660002")
        assertEquals("Your entry has been received.", participate(raffle))
        ok()
        // A second entry on the same day is refused. Only the first entry cost points, leaving
        // 1,000 - 100 = 900.
        assertEquals("You have used all the available participated opportunity.", participate(raffle))
        assertEquals(900, points(user.userId))

        val ticket = Robolectric.buildActivity(StoreDetailActivity::class.java, link(3)).setup().get()
        TestServer.waitUntil { text(ticket, R.id.htvParticipation) == "Buy for 1,000 points" }
        // Store 3 costs 1,000 points, more than the 900 left, so the purchase is refused and the
        // balance stays.
        assertEquals("You do not have enough point to participate event.", participate(ticket))
        assertEquals(900, points(user.userId))

        // An unknown store id shows the server's message, and closing it finishes the activity.
        val missing = Robolectric.buildActivity(StoreDetailActivity::class.java, link(99)).setup().get()
        shown()
        ok()
        assertTrue(missing.isFinishing)
    }
}
