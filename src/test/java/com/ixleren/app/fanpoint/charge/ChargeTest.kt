/*
 * Robolectric tests drive the charge screen and the NAS ad wall against TestServer, from the main
 * screen's charge button down to the web, wall and toast each tile leads to. The top-level helpers
 * are shared with other test files. They log a user in by signing up and saving the row the app
 * reads, open ChargeActivity from the intent MainActivity starts, tap rows or tiles by platformId,
 * pull the bottom refresh, and answer permission requests by returning a result to the activity's
 * shadow. The tests share process state: the user row in DefaultDb, UserData, NASWall.testAds and
 * the "backend.down" system property. Each test therefore logs in first and restores what it
 * changes.
 */
package com.ixleren.app.fanpoint.charge

import android.Manifest.permission.ACCESS_WIFI_STATE
import android.Manifest.permission.GET_ACCOUNTS
import android.Manifest.permission.READ_PHONE_STATE
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixleren.app.fanpoint.AppRunner
import com.ixleren.app.fanpoint.R
import com.ixleren.app.fanpoint.TestServer
import com.ixleren.app.fanpoint.TestServer.await
import com.ixleren.app.fanpoint.TestServer.waitUntil
import com.ixleren.app.fanpoint.base.Constant
import com.ixleren.app.fanpoint.base.UserData
import com.ixleren.app.fanpoint.browser.WebViewActivity
import com.ixleren.app.fanpoint.charge.naswall.NaswallActivity
import com.ixleren.app.fanpoint.charge.naswall.NaswallListItemView
import com.ixleren.app.fanpoint.databinding.NaswallListItemBinding
import com.ixleren.app.fanpoint.db.DefaultDb
import com.ixleren.app.fanpoint.db.Row
import com.ixleren.app.fanpoint.db.UserTable
import com.ixleren.app.fanpoint.main.MainActivity
import com.ixleren.app.fanpoint.network.api.Api
import com.ixleren.app.fanpoint.network.pub.AdPlatformInfo
import com.ixleren.app.fanpoint.network.pub.UserInfo
import com.ixleren.app.fanpoint.network.req.ApiReq
import com.ixleren.app.fanpoint.network.res.ApiRes
import com.ixleren.app.fanpoint.pull
import com.ixleren.app.fanpoint.util.NumberUtils
import com.nextapps.naswall.NASWall
import com.nextapps.naswall.NASWallAdInfo
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Signs [email] up and saves its row, as registration does; returns the userId. */
fun login(email: String): String {
    // The test server creates the account; its response carries both the userInfo and the password
    // that is stored next.
    val res = TestServer.signUp(email)
    // deleteAll runs before insert so the table holds just this user's row, the one UserTableTest
    // shows auto-login reading.
    UserTable(DefaultDb.getInstance()).run { deleteAll(); insert(Row(res.userInfo!!.userId, email, res.password)) }
    return res.userInfo!!.userId!!
}

/** Opens the charge screen from the main screen's charge button. */
fun openCharge(): ActivityController<ChargeActivity> {
    // MainActivity is built only so its charge button starts the charge intent with the platform
    // list; the click must come before nextStarted, which hands that intent to ChargeActivity.
    Robolectric.buildActivity(MainActivity::class.java).setup().get().findViewById<View>(R.id.rlCharge).performClick()
    return Robolectric.buildActivity(ChargeActivity::class.java, TestServer.nextStarted()).setup()
}

/**
 * RecyclerView binds only rows near the viewport, so the list scrolls first and waits until a
 * holder exists at pos before clicking its item view.
 */
fun tapRow(list: RecyclerView, pos: Int) {
    list.scrollToPosition(pos)
    waitUntil { list.findViewHolderForAdapterPosition(pos) != null }
    list.findViewHolderForAdapterPosition(pos)!!.itemView.performClick()
}

fun tapTile(charge: Activity, platformId: Int) {
    val list = charge.findViewById<RecyclerView>(R.id.recyclerView)
    // The row index is the first tile whose platformId matches; indexOfFirst gives -1 when none
    // does, and no holder is ever bound at -1.
    tapRow(list, (list.adapter as ChargeListAdapter).list!!.indexOfFirst { it.platformId == platformId })
}

/** Scrolls the screen's list to its end and pulls up there, as to load more. */
fun pullBottom(act: Activity) {
    val list = act.findViewById<RecyclerView>(R.id.recyclerView)
    // 100000 px overshoots any list here, so the scroll stops at the end; canScrollVertically(1)
    // turning false confirms the bottom was reached.
    list.scrollBy(0, 100000)
    waitUntil { !list.canScrollVertically(1) }
    // The negative distance drags upward on the bottom refresh layout, the load-more gesture.
    pull(act.findViewById(R.id.refreshLayoutBottom), -300f)
}

/** Answers the activity's pending permission request as the system does; returns the permissions asked. */
fun answerPermissions(act: Activity, vararg results: Int): Array<String> {
    // The asked names come back in request order, and results are matched to them by index, so
    // results must list one value per permission in that order.
    val asked = shadowOf(act).lastRequestedPermission.requestedPermissions
    // Only granted entries are also granted on the application shadow, so later permission checks
    // by the app agree with the answer.
    results.forEachIndexed { i, r -> if (r == PERMISSION_GRANTED) shadowOf(act.application).grantPermissions(asked[i]) }
    // The activity's permission request is its next started intent; replying to it with the names
    // and results extras delivers the answer the way the system dialog does.
    shadowOf(act).receiveResult(shadowOf(act.application).nextStartedActivity, Activity.RESULT_OK,
        Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked).putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results))
    return asked
}

/**
 * The newest dialog that is still showing and has an htvMessage view is taken, so dismissed
 * dialogs and other dialog layouts are skipped.
 */
fun htmlDialog(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.htvMessage) != null }

fun dialogText() = htmlDialog()?.findViewById<TextView>(R.id.htvMessage)?.text?.toString()

@RunWith(AppRunner::class)
class ChargeTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun chargeScreenShowsPlatformsReloadsAndEachTileOpensItsPlatform() {
        val email = "charge1@example.com"
        val userId = login(email)
        val controller = openCharge()
        val charge = controller.get()
        val list = charge.findViewById<RecyclerView>(R.id.recyclerView)
        // The server's platform list gives seven tiles.
        assertEquals(7, list.adapter!!.itemCount)

        (list.adapter as ChargeListAdapter).list!!.let { (it as MutableList).subList(2, it.size).clear() }
        list.adapter!!.notifyDataSetChanged()
        pull(charge.findViewById(R.id.refreshLayout), 400f)
        waitUntil { list.adapter!!.itemCount >= 7 }
        assertEquals(7, list.adapter!!.itemCount)

        val api = Api.getInstance()
        // A purchase request and its receipt are sent straight to the API, crediting points at the
        // server without going through the store screens.
        val rq = await<ApiRes.SetPurchaseRequest> { api.setPurchaseRequest(ApiReq.SetPurchaseRequest(userId, "point_1000", Constant.DEVICE_TYPE_ANDROID), it) }!!.purchaseRequestInfo!!
        await<ApiRes.SetPurchaseReceipt> {
            api.setPurchaseReceipt(ApiReq.SetPurchaseReceipt(userId, rq.requestId, "GPA.c1", "{\"productId\":\"point_1000\"}", rq.purchaseHash), it)
        }
        val p = await<ApiRes.GetMyPoint> { api.getMyPoint(ApiReq.GetMyPoint(userId), it) }!!.userPoint!!
        // Pausing and resuming makes the screen read the points again; the header should show
        // normal plus bonus points, formatted by NumberUtils.
        controller.pause().resume()
        val header = charge.findViewById<TextView>(R.id.tvMypoint)
        waitUntil { header.text.toString() == NumberUtils.toPointString(p.normalPoint + p.bonusPoint) }

        // With no ads available, both Tapjoy tiles should toast the no-ad message; the toast
        // shadow is reset each time so an earlier toast can't satisfy the check.
        for (id in listOf(Constant.AD_PLATFORM_TAPJOY, Constant.AD_PLATFORM_TAPJOY_VIDEO)) {
            ShadowToast.reset()
            tapTile(charge, id)
            assertEquals(charge.getString(R.string.error_no_ad_to_show), ShadowToast.getTextOfLatestToast())
        }
        // Each web tile should open WebViewActivity at the test server's url, followed by its page
        // path and the logged-in email.
        for ((id, page) in listOf(Constant.AD_PLATFORM_OKCACHE to "/ocb/android/", Constant.AD_PLATFORM_TMOA to "/tmoa/android/")) {
            tapTile(charge, id)
            val web = Robolectric.buildActivity(WebViewActivity::class.java, TestServer.nextStarted()).setup().get()
            assertEquals(TestServer.url + page + email, shadowOf(web.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
        }

        tapTile(charge, Constant.AD_PLATFORM_NAS)
        // The NAS tile asks for three permissions at once; with GET_ACCOUNTS denied, no activity
        // may start.
        assertArrayEquals(arrayOf(READ_PHONE_STATE, ACCESS_WIFI_STATE, GET_ACCOUNTS), answerPermissions(charge, PERMISSION_GRANTED, PERMISSION_GRANTED, PERMISSION_DENIED))
        assertEquals(null, shadowOf(app).peekNextStartedActivity())
        // A second tap with all three granted should start NaswallActivity.
        tapTile(charge, Constant.AD_PLATFORM_NAS)
        answerPermissions(charge, PERMISSION_GRANTED, PERMISSION_GRANTED, PERMISSION_GRANTED)
        assertEquals(NaswallActivity::class.java.name, TestServer.nextStarted().component!!.className)

        // With the saved login row removed, the web tile should show the invalid-email dialog
        // rather than open a page.
        UserTable(DefaultDb.getInstance()).deleteAll()
        tapTile(charge, Constant.AD_PLATFORM_OKCACHE)
        assertEquals(charge.getString(R.string.error_invalid_email), dialogText())
    }

    @Test
    fun tapjoyTileAddedByARefreshOpensAndAFailedRefreshStopsTheSpinner() {
        // Checks that tiles missing at launch return on a pull and work, and that a failing pull
        // ends in the network dialog with the spinner stopped.
        login("charge-refresh@example.com")
        Robolectric.buildActivity(MainActivity::class.java).setup().get().findViewById<View>(R.id.rlCharge).performClick()
        val intent = TestServer.nextStarted()
        val infos = intent.getParcelableArrayListExtra<AdPlatformInfo>(Constant.platformInfos)!!
        // Both Tapjoy platforms are removed from the launch intent, so only the pull below can
        // bring the list back to seven tiles.
        infos.removeAll { it.platformId == Constant.AD_PLATFORM_TAPJOY || it.platformId == Constant.AD_PLATFORM_TAPJOY_VIDEO }
        val charge = Robolectric.buildActivity(ChargeActivity::class.java, intent.putParcelableArrayListExtra(Constant.platformInfos, infos)).setup().get()
        val list = charge.findViewById<RecyclerView>(R.id.recyclerView)
        val top = charge.findViewById<SwipeRefreshLayout>(R.id.refreshLayout)
        pull(top, 400f)
        waitUntil { list.adapter!!.itemCount == 7 }
        // Two taps on the restored tile should each end in the no-ad toast.
        repeat(2) { tapTile(charge, Constant.AD_PLATFORM_TAPJOY) }
        assertEquals(charge.getString(R.string.error_no_ad_to_show), ShadowToast.getTextOfLatestToast())

        // With this property set, the pull is expected to end in the network-unstable dialog; the
        // finally block clears it so later tests reach a working backend.
        System.setProperty("backend.down", "true")
        try {
            pull(top, 400f)
            waitUntil { dialogText() == charge.getString(R.string.error_network_unstable) }
            // The spinner must stop after a failed refresh as well as after a successful one.
            assertFalse(top.isRefreshing)
        } finally {
            System.clearProperty("backend.down")
        }
    }

    @Test
    fun nasWallAsksPermissionsOneByOneAndFiltersAdsByKeyWordAndPrice() {
        // Checks that the wall requests its permissions one at a time, which ads pass its filter,
        // and how it behaves when the user arrives late or a permission is denied.
        login("nas1@example.com")
        // Only key, title, mission and price vary between the test ads; the other constructor
        // arguments stay fixed.
        fun ad(key: String, title: String, mission: String, price: String) =
            NASWallAdInfo(key, title, mission, price, 10, "P", null, 1, 1, NASWallAdInfo.JoinStatus.NOT_JOIN)
        // testAds is shared process state, so it is cleared before the six ads are added; two of
        // them share the key n2.
        NASWall.testAds.clear()
        NASWall.testAds.addAll(listOf(ad("n1", "Puzzle game", "Reach level 5", "100"), ad("n2", "Big casino", "Sign up", "100"),
            ad("n3", "Quick cash", "Apply for a loan", "200"), ad("n4", "Shop", "Buy once", "500"),
            ad("n9", "Other wall", "Install", "200"), ad("n2", "Music app", "Listen", "300")))

        val nas = Robolectric.buildActivity(NaswallActivity::class.java).setup().get()
        // Each permission is requested alone, in this order, and granted, before the next one is
        // asked.
        for (p in listOf(READ_PHONE_STATE, ACCESS_WIFI_STATE, GET_ACCOUNTS)) assertArrayEquals(arrayOf(p), answerPermissions(nas, PERMISSION_GRANTED))
        val list = nas.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { list.adapter!!.itemCount > 0 }
        // Each row is tapped as its title is read, so every row's join dialog opens in turn.
        val titles = (0 until list.adapter!!.itemCount).map {
            tapRow(list, it)
            list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tvTitle).text.toString()
        }
        // Of the six ads, only "Puzzle game" and then "Music app" should be listed.
        assertEquals(listOf("Puzzle game", "Music app"), titles)
        // The last join dialog opened belongs to the last row tapped.
        assertEquals("Music app", ShadowDialog.getShownDialogs().last { it.findViewById<View>(R.id.tvJoinAd) != null }.findViewById<TextView>(R.id.tvTitle).text.toString())

        // An ad without a price still gets its row.
        val row = NaswallListItemBinding.inflate(LayoutInflater.from(nas))
        // The price is null here, which the list rows above never exercise.
        NaswallListItemView(row).set(NASWallAdInfo("n5", "Quiz", "Answer", null, 10, "P", null, 1, 1, NASWallAdInfo.JoinStatus.NOT_JOIN))
        assertEquals("Quiz", row.tvTitle.text.toString())

        // Opened before the user is known, the wall lists its ads once the user is and the screen comes back.
        val me = UserData.getInstance().userInfo
        val early = Robolectric.buildActivity(NaswallActivity::class.java, Intent().putExtra(Constant.userInfo, null as UserInfo?)).setup()
        // The wait ends when the early screen has no dialog of its own still showing.
        waitUntil { ShadowDialog.getShownDialogs().none { it.isShowing && it.ownerActivity === early.get() } }
        UserData.getInstance().onRestoreFromIntent(Intent().putExtra(Constant.userInfo, me))
        // Once the user is restored, resuming the screen should load the same two ads.
        early.pause().resume()
        waitUntil { early.get().findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount == 2 }

        // With the permission already denied on the application, answering the request as denied
        // should finish the wall and toast the denied-permission error.
        shadowOf(app).denyPermissions(ACCESS_WIFI_STATE)
        val denied = Robolectric.buildActivity(NaswallActivity::class.java).setup().get()
        assertArrayEquals(arrayOf(ACCESS_WIFI_STATE), answerPermissions(denied, PERMISSION_DENIED))
        assertTrue(denied.isFinishing)
        assertEquals(denied.getString(R.string.error_denied_permission), ShadowToast.getTextOfLatestToast())
    }
}
