/*
 * Drives the points history screen end to end against the test server. Each test first registers a
 * user through the Api singleton. It then creates purchases, cancellations or pending charges with
 * blocking await calls. Next it opens HistoryActivity from MainActivity's history button and
 * checks its four tabs. The helpers do four jobs: select a tab and wait for its fragment's view,
 * count rows through the RecyclerView adapter, play pull gestures on the top and bottom refresh
 * layouts, and click labelled buttons inside a row's llButtons container. Dialog text is always
 * read from the latest ShadowDialog.
 */
package com.ixleren.app.fanpoint.history

import android.app.Activity
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.tabs.TabLayout
import com.ixleren.app.fanpoint.AppRunner
import com.ixleren.app.fanpoint.R
import com.ixleren.app.fanpoint.TestServer.await
import com.ixleren.app.fanpoint.TestServer.nextStarted
import com.ixleren.app.fanpoint.TestServer.signUp
import com.ixleren.app.fanpoint.TestServer.waitUntil
import com.ixleren.app.fanpoint.base.Constant
import com.ixleren.app.fanpoint.base.UserData
import com.ixleren.app.fanpoint.browser.WebBrowserActivity
import com.ixleren.app.fanpoint.db.inappDB.InAppListDB
import com.ixleren.app.fanpoint.history.charge.HistoryChargeFragment
import com.ixleren.app.fanpoint.history.consume.HistoryConsumeFragment
import com.ixleren.app.fanpoint.history.store.HistoryStoreFragment
import com.ixleren.app.fanpoint.history.use.HistoryUseFragment
import com.ixleren.app.fanpoint.login.Screen
import com.ixleren.app.fanpoint.main.MainActivity
import com.ixleren.app.fanpoint.network.api.Api
import com.ixleren.app.fanpoint.network.pub.Code
import com.ixleren.app.fanpoint.network.req.ApiReq
import com.ixleren.app.fanpoint.network.res.ApiRes
import com.ixleren.app.fanpoint.store.StoreDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayOutputStream
import java.io.PrintStream

@RunWith(AppRunner::class)
class HistoryTest {
    /**
     * A getter rather than a stored value, so every use goes through Api.getInstance().
     */
    private val api get() = Api.getInstance()
    /**
     * Read from UserData on each access, so it names whichever account signed up or was loaded
     * most recently; the !! throws if no user has been set yet.
     */
    private val userId get() = UserData.getInstance().userInfo!!.userId

    /** Signs up and verifies a phone with the code the stand-in prints, so its store sells to the user. */
    private fun buyer(email: String, phone: String): ApiRes.Register {
        val res = signUp(email)
        // System.out is swapped for an autoflushing buffer only while requestSMSAuth runs, so the
        // code printed during that call can be captured; the finally block restores the real
        // stream even if the await fails.
        val out = System.out
        val buf = ByteArrayOutputStream()
        System.setOut(PrintStream(buf, true))
        try {
            await<ApiRes.RequestSMSAuth> { api.requestSMSAuth(ApiReq.RequestSMSAuth(userId, phone, "KR", 82), it) }
        } finally { System.setOut(out) }
        // Takes the digits after "<phone>: " in the captured output; for example, a line
        // "1011110001: 123456" yields 123456, and the !! fails the test if no such line was
        // printed.
        val code = Regex("$phone: (\\d+)").find(buf.toString())!!.groupValues[1]
        // checkSMS must succeed; the register response is returned so callers can reach the new
        // user's userCode.
        assertEquals(ApiRes.CODE_SUCCESS, await<ApiRes.CheckSMS> { api.checkSMS(ApiReq.CheckSMS(userId, code, phone, "KR", 82), it) }!!.code)
        return res
    }

    /**
     * Buys store item storeId for the current user and fails unless the response code is success.
     */
    private fun buy(storeId: Int) = assertEquals(ApiRes.CODE_SUCCESS, await<ApiRes.SetStore2> { api.setStore2(ApiReq.SetStore2(userId, storeId), it) }!!.code)
    /**
     * Asks for histories with Int.MAX_VALUE as the second argument and takes num of the first
     * entry; cancelLast and the consume step rely on that entry being the purchase just made.
     */
    private fun lastEntry() = await<ApiRes.GetStoreHistories2> { api.getStoreHistories2(ApiReq.GetStoreHistories2(userId, Int.MAX_VALUE), it) }!!.storeHistories!![0].num
    /**
     * Balance is the sum of normal and bonus points.
     */
    private fun points() = await<ApiRes.GetMyPoint> { api.getMyPoint(ApiReq.GetMyPoint(userId), it) }!!.userPoint!!.let { it.normalPoint + it.bonusPoint }

    private fun cancelLast() {
        // Cancelling takes two calls on the same entry: the first, without a hash, returns
        // storeHash, and the second sends that hash back and must return success.
        val num = lastEntry()
        val hash = await<ApiRes.SetStoreCancel> { api.setStoreCancel(ApiReq.SetStoreCancel(num, userId), it) }!!.storeHash
        assertEquals(ApiRes.CODE_SUCCESS, await<ApiRes.SetStoreCancel> { api.setStoreCancel(ApiReq.SetStoreCancel(num, userId, hash), it) }!!.code)
    }

    /** Opens the history from the main screen's history button, as the user does. */
    private fun openHistory(): ActivityController<HistoryActivity> {
        // MainActivity is fully set up so its history button is wired; the click only records a
        // start intent.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.rlHistory).performClick()
        var intent: Intent
        // Discards intents for other activities until one targets HistoryActivity.
        do intent = nextStarted() while (intent.component?.className != HistoryActivity::class.java.name)
        // Building from the recorded intent keeps any extras the main screen put into it.
        return Robolectric.buildActivity(HistoryActivity::class.java, intent).setup()
    }

    private inline fun <reified T : Fragment> tab(h: HistoryActivity, index: Int): T = tab(h, index, T::class.java)

    private fun <T : Fragment> tab(h: HistoryActivity, index: Int, type: Class<T>): T {
        // Selecting a tab does not hand back its fragment, so the next line waits until one of the
        // wanted type exists.
        h.findViewById<TabLayout>(R.id.tabLayout).getTabAt(index)!!.select()
        // A created view is required, because requireView() in the row helpers throws without one.
        waitUntil { h.supportFragmentManager.fragments.any { type.isInstance(it) && it.view != null } }
        return type.cast(h.supportFragmentManager.fragments.first { type.isInstance(it) && it.view != null })
    }

    private fun list(f: Fragment) = f.requireView().findViewById<RecyclerView>(R.id.recyclerView)
    private fun rows(f: Fragment) = list(f).adapter!!.itemCount
    /**
     * Empty means the tvNoContents placeholder is VISIBLE; GONE and INVISIBLE both count as not
     * empty.
     */
    private fun empty(f: Fragment) = f.requireView().findViewById<View>(R.id.tvNoContents).visibility == View.VISIBLE

    /** Pulls the list down at its top (reload) or up at its end (older rows), then waits for [expect] rows. */
    private fun pull(f: Fragment, down: Boolean, expect: Int) {
        val rv = list(f)
        // Scrolls to the first or last row, then waits until the list can no longer scroll in the
        // pull direction, so the gesture starts at the list's edge.
        rv.scrollToPosition(if (down) 0 else rows(f) - 1)
        waitUntil { !rv.canScrollVertically(if (down) -1 else 1) }
        // Reload uses refreshLayout and older rows use refreshLayoutBottom.
        val v = f.requireView().findViewById<View>(if (down) R.id.refreshLayout else R.id.refreshLayoutBottom)
        val to = if (down) 900f else 0f
        // Feeds a down at y 450, then a move and an up at 900 for a reload or at 0 for older rows,
        // straight into the layout's onTouchEvent: a 450-pixel drag either way.
        for ((a, y) in listOf(MotionEvent.ACTION_DOWN to 450f, MotionEvent.ACTION_MOVE to to, MotionEvent.ACTION_UP to to))
            v.onTouchEvent(MotionEvent.obtain(0, 0, a, 0f, y, 0))
        // Only the top layout is a SwipeRefreshLayout; the bottom one gets no listener call from
        // the test, only the touch events.
        if (v is SwipeRefreshLayout) {
            // Robolectric draws no frames, so the end of the spinner's animation, which tells the listener, is played here.
            assertTrue(v.isRefreshing)
            (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(v) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        }
        // Completion is judged only by the adapter's row count reaching expect.
        waitUntil { rows(f) == expect }
    }

    private fun buttons(f: Fragment, row: Int): List<Button> {
        val rv = list(f)
        rv.scrollToPosition(row)
        // Off-screen rows have no view holder, so the row is scrolled in and the test waits before
        // reading it.
        waitUntil { rv.findViewHolderForAdapterPosition(row) != null }
        val ll = rv.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<ViewGroup>(R.id.llButtons)
        // Every child of llButtons is cast to Button, so any other child type fails the test.
        return (0 until ll.childCount).map { ll.getChildAt(it) as Button }
    }

    /**
     * Clicks the first button whose text equals label exactly; throws NoSuchElementException if
     * the row has none.
     */
    private fun tap(f: Fragment, row: Int, label: String) = buttons(f, row).first { it.text == label }.performClick()

    /**
     * Null when no dialog has been shown or the latest lacks htvMessage, so waitUntil conditions
     * can poll it safely.
     */
    private fun dialogText() = ShadowDialog.getLatestDialog()?.findViewById<TextView?>(R.id.htvMessage)?.text?.toString()
    private fun okDialog() { ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOk).performClick() }

    @Test
    fun tabsPageOlderRowsAndReload() {
        buyer("history-pages@example.com", "1011110001")
        // Eleven buy-and-cancel cycles give the charge tab 11 refunds, and together with the next
        // two purchases give 13 purchase rows: more than one page of 10.
        repeat(11) { buy(2); cancelLast() }
        // Each of the two further purchases is consumed at once through setStoreConsume on the
        // latest entry, with null as the second argument, giving the use tab its 2 rows.
        repeat(2) { buy(2); assertEquals(ApiRes.CODE_SUCCESS, await<ApiRes.SetStoreConsume> { api.setStoreConsume(ApiReq.SetStoreConsume(lastEntry(), null, userId), it) }!!.code) }
        val controller = openHistory()
        val h = controller.get()
        // charge: sign-up bonus and 11 refunds; consume: 13 purchases; store: 13 entries; use: 2 vouchers used
        val tabs = listOf(HistoryChargeFragment::class.java to 12, HistoryConsumeFragment::class.java to 13,
            HistoryStoreFragment::class.java to 13, HistoryUseFragment::class.java to 2)
        // For each tab, the first page holds min(all, 10) rows. For example, charge opens with 10
        // of its 12; pulling at the end loads all 12, and pulling at the top reloads back to 10.
        // The use tab's 2 rows fit on the first page, so its pull for older rows already has its
        // count.
        for ((i, t) in tabs.withIndex()) {
            val (type, all) = t
            val f = tab(h, i, type)
            assertEquals(minOf(all, 10), rows(f))
            pull(f, false, all)
            assertTrue(!empty(f))
            pull(f, true, minOf(all, 10))
        }

        // Rebuilt as after a rotation, each tab comes back with the rows it was opened with.
        controller.recreate()
        // Tabs are fetched from the recreated activity, whose fragments replace the ones checked
        // above.
        for ((i, t) in tabs.withIndex()) assertEquals(minOf(t.second, 10), rows(tab(controller.get(), i, t.first)))
    }

    @Test
    fun storeRowsCancelUseLinkAndTicketExchange() {
        // The buyer verifies a second phone number; signing up the giver then replaces the current
        // user, so userId in the next call is the giver's.
        val me = buyer("history-rows@example.com", "1011110002")
        signUp("history-giver@example.com")
        // The giver sends 1000 points to the buyer's userCode.
        await<ApiRes.SetGift> { api.setGift(ApiReq.SetGift(1000, userId, me.userInfo!!.userCode), it) }
        // The buyer's register response goes back into UserData before the screen opens; later
        // helpers read userId from UserData.
        UserData.getInstance().onResponse(me)
        val h = openHistory().get()
        val store = tab<HistoryStoreFragment>(h, 2)
        // Nothing has been bought yet, so both the store and use tabs show the placeholder.
        assertTrue(empty(store))
        assertTrue(empty(tab<HistoryUseFragment>(h, 3)))
        // Items 3, 2 and 1 are bought after the screen is open, so the store tab sees them only
        // after a reload; item 1, the newest, ends up at row 0.
        buy(3)
        buy(2)
        buy(1)
        // The store tab is selected again, with the returned fragment ignored, to bring it back on
        // screen before pulling.
        tab<HistoryStoreFragment>(h, 2)
        pull(store, true, 3)
        assertTrue(!empty(store))
        // rows, newest first: raffle (links, cancel), coffee (use, cancel), ticket (exchange, cancel)
        tap(store, 0, "Item")
        // The item button starts an activity for result; its intent is resolved through the
        // package manager to check that it targets StoreDetailActivity.
        val detail = shadowOf(h).nextStartedActivityForResult.intent
        assertEquals(StoreDetailActivity::class.java.name, h.packageManager.resolveActivity(detail, 0)!!.activityInfo.name)
        tap(store, 0, "Entrants")
        assertEquals(WebBrowserActivity::class.java.name, shadowOf(h).nextStartedActivity.component!!.className)
        tap(store, 0, "Draw rules")
        // Draw rules hands off to an ACTION_VIEW intent rather than an in-app screen.
        assertEquals(Intent.ACTION_VIEW, shadowOf(h).nextStartedActivity.action)

        // Balance before any cancellation.
        assertEquals(400, points())
        tap(store, 0, "Cancel purchase")
        // The confirmation dialog names 100 points; after OK the row's buttons collapse to a
        // single Cancelled, and the balance goes from 400 to 500.
        waitUntil { dialogText()?.contains("100") == true }
        okDialog()
        waitUntil { buttons(store, 0).map { it.text } == listOf("Cancelled") }
        assertEquals(500, points())

        tap(store, 1, "Use")
        waitUntil { buttons(store, 1).map { it.text } == listOf("Used") }

        // Cancelling the ticket shows the fee warning; the test backs out with Cancel, so the
        // ticket stays bought and can still be exchanged.
        tap(store, 2, "Cancel purchase")
        waitUntil { dialogText()?.contains("%") == true }
        assertTrue(dialogText()!!.contains("10% of the points used will be charged as a cancellation fee"))
        Screen.press(R.id.btnCancel)

        tap(store, 2, "Exchange ticket")
        val link = shadowOf(h).nextStartedActivityForResult.intent
        assertEquals(ChangeTicketActivity::class.java.name, h.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        // Built from a copy of the recorded intent so the exchange screen gets the same extras.
        val ticket = Robolectric.buildActivity(ChangeTicketActivity::class.java, Intent(link)).setup().get()
        val code = ticket.findViewById<TextView>(R.id.etStaffConfirmCode)
        val confirm = ticket.findViewById<View>(R.id.btnStaffConfirm)
        // An empty code is refused with the empty-field message.
        confirm.performClick()
        assertEquals(ticket.getString(R.string.error_empty_field), dialogText())
        // A wrong code gets the server's ticket-code error, and the screen stays open.
        code.text = "0000"
        confirm.performClick()
        waitUntil { dialogText() == Code().getMessage("", Code.ERROR_STORE_TICKET_CODE) }
        assertTrue(!ticket.isFinishing)
        // This code is accepted; after OK the screen sets RESULT_OK.
        code.text = "4321"
        confirm.performClick()
        waitUntil { dialogText() == ticket.getString(R.string.dialog_change_ticket_success) }
        okDialog()
        assertEquals(Activity.RESULT_OK, shadowOf(ticket).resultCode)
        // Robolectric does not pass results between activities, so the ticket screen's result is
        // handed to HistoryActivity by hand; the store tab then shows the row as Used.
        shadowOf(h).receiveResult(link, Activity.RESULT_OK, shadowOf(ticket).resultIntent)
        waitUntil { buttons(store, 2).map { it.text } == listOf("Used") }
        // The exchange leaves the balance unchanged at 500.
        assertEquals(500, points())
    }

    @Test
    fun pendingChargeConfirmedFromLocalReceiptOrCancelled() {
        signUp("history-charge@example.com")
        // Opens two purchase requests on the server without paying for either.
        val req = listOf("point_1000", "point_5500").map { p ->
            await<ApiRes.SetPurchaseRequest> { api.setPurchaseRequest(ApiReq.SetPurchaseRequest(userId, p, Constant.DEVICE_TYPE_ANDROID), it) }!!.purchaseRequestInfo!!
        }
        // Only the point_1000 request gets a receipt in the local in-app table, keyed by user,
        // request id and hash; insert must report success.
        val receipt = "{\"orderId\":\"GPA.history-1\",\"productId\":\"point_1000\",\"purchaseToken\":\"tok-history-1\"}"
        val db = InAppListDB(RuntimeEnvironment.getApplication())
        assertTrue(db.insert(userId, req[0].requestId, req[0].purchaseHash, "GPA.history-1", receipt))
        val charge = tab<HistoryChargeFragment>(openHistory().get(), 0)
        // Two pending requests plus the sign-up bonus.
        assertEquals(3, rows(charge))
        val confirm = charge.getString(R.string.title_history_confirm_charge)
        // rows, newest first: point_5500 request (no local receipt), point_1000 request, sign-up bonus
        tap(charge, 1, confirm)
        waitUntil { buttons(charge, 1).isEmpty() }
        waitUntil { dialogText() != null }
        assertEquals(2000, points())
        assertTrue(db.selectForServer(userId).isNullOrEmpty())
        // Confirming the request with no local receipt removes the row instead of charging: the
        // row count drops to 2, the balance stays at 2000, and the server lists no uncharged
        // requests.
        tap(charge, 0, confirm)
        waitUntil { rows(charge) == 2 }
        assertEquals(2000, points())
        assertEquals(0, await<ApiRes.GetPurchaseUnCharge> { api.getPurchaseUnCharge(ApiReq.GetPurchaseUnCharge(userId), it) }!!.purchaseRequestInfos!!.size)
    }
}
