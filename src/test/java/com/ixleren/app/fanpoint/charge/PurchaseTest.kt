/*
 * Tests the in-app point purchase flow: the charge tile, PurchasesActivity, PurchaseDetailActivity
 * and InappGoogleActivity, run against TestServer and a test BillingClient.
 * BillingClient.testPurchases stands in for the purchases the store holds, and emptying it is how
 * consumption shows up. The class shadow reports Play services as available. The helpers read
 * normal points and the count of uncharged purchase requests from the API, start
 * InappGoogleActivity for a SKU, and build a Purchase from order, product and token JSON. Each
 * test clears testPurchases first because the list outlives a test.
 */
package com.ixleren.app.fanpoint.charge

import android.content.Context
import android.content.Intent
import android.support.library21.custom.SwipeRefreshLayoutBottom
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.ixleren.app.fanpoint.AppRunner
import com.ixleren.app.fanpoint.R
import com.ixleren.app.fanpoint.TestServer
import com.ixleren.app.fanpoint.TestServer.await
import com.ixleren.app.fanpoint.TestServer.waitUntil
import com.ixleren.app.fanpoint.base.Constant
import com.ixleren.app.fanpoint.charge.inapputils.BillingManager
import com.ixleren.app.fanpoint.db.inappDB.InAppListDB
import com.ixleren.app.fanpoint.network.api.Api
import com.ixleren.app.fanpoint.network.pub.Code
import com.ixleren.app.fanpoint.network.pub.PurchaseInfo
import com.ixleren.app.fanpoint.network.req.ApiReq
import com.ixleren.app.fanpoint.network.res.ApiRes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** Play services present, as on a phone that has them. */
@Implements(GoogleApiAvailability::class)
class ShadowPlayServicesPresent {
    /**
     * Every call reports ConnectionResult.SUCCESS, whatever the context.
     */
    @Implementation
    fun isGooglePlayServicesAvailable(context: Context): Int = ConnectionResult.SUCCESS
}

@RunWith(AppRunner::class)
@Config(shadows = [ShadowPlayServicesPresent::class])
class PurchaseTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * lazy defers getInstance to first use inside a test, after the runner has set up the
     * application.
     */
    private val api by lazy { Api.getInstance() }

    /**
     * Only normalPoint is read; bonus points are not part of the comparison.
     */
    private fun points(userId: String) = await<ApiRes.GetMyPoint> { api.getMyPoint(ApiReq.GetMyPoint(userId), it) }!!.userPoint!!.normalPoint
    private fun uncharged(userId: String) =
        await<ApiRes.GetPurchaseUnCharge> { api.getPurchaseUnCharge(ApiReq.GetPurchaseUnCharge(userId), it) }!!.purchaseRequestInfos!!.size
    private fun inapp(sku: String) =
        Robolectric.buildActivity(InappGoogleActivity::class.java, Intent(app, InappGoogleActivity::class.java).putExtra(InappGoogleActivity.INTENT_EXTRA_SKU, sku)).setup().get()
    private fun purchase(order: String, sku: String, token: String) =
        Purchase("{\"orderId\":\"$order\",\"productId\":\"$sku\",\"purchaseToken\":\"$token\"}", "c2lnbmVk")

    /**
     * Checks the purchase list and detail screens, then shows that a store with no matching
     * purchase, an unknown SKU, or an earlier stored request leaves the points unchanged.
     */
    @Test
    fun buyingPointsWithAnUnpaidStoreCancelsTheRequest() {
        BillingClient.testPurchases.clear()
        val userId = login("buy1@example.com")
        val before = points(userId)
        val charge = openCharge().get()
        tapTile(charge, Constant.AD_PLATFORM_PURCHASE)
        val started = TestServer.nextStarted()
        // The charge tile passes three purchase items to the next screen.
        assertEquals(3, started.getParcelableArrayListExtra<PurchaseInfo>(Constant.purchaseInfos)!!.size)
        val purchases = Robolectric.buildActivity(PurchasesActivity::class.java, started).setup().get()
        pullBottom(purchases)
        val bottom = purchases.findViewById<SwipeRefreshLayoutBottom>(R.id.refreshLayoutBottom)
        // The pull starts the bottom spinner; once it stops the list still holds three rows, so
        // loading more adds nothing.
        assertTrue(bottom.isRefreshing)
        waitUntil { !bottom.isRefreshing }
        val list = purchases.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(3, list.adapter!!.itemCount)

        tapRow(list, 1)
        val detail = Robolectric.buildActivity(PurchaseDetailActivity::class.java, TestServer.nextStarted()).setup().get()
        // Row 1 is the 5,500-point item, and its participation button starts the purchase flow for
        // SKU point_5500.
        assertEquals("5,500 points", detail.findViewById<TextView>(R.id.tvToolbarTitle).text.toString())
        detail.findViewById<View>(R.id.btnParticipation).performClick()
        val buy = TestServer.nextStarted()
        assertEquals("point_5500", buy.getStringExtra(InappGoogleActivity.INTENT_EXTRA_SKU))

        val flow = Robolectric.buildActivity(InappGoogleActivity::class.java, buy).setup().get()
        // With testPurchases empty, the flow should show the item-unavailable dialog; OK finishes
        // it and creates no uncharged request.
        waitUntil { dialogText() == flow.getString(R.string.error_inapp_item_unavailable) }
        htmlDialog()!!.findViewById<View>(R.id.btnOk).performClick()
        assertTrue(flow.isFinishing)
        assertEquals(0, uncharged(userId))
        assertEquals(before, points(userId))

        inapp("point_none")
        // The unknown SKU point_none should bring the server's purchase-unavailable message, with
        // no request left behind.
        waitUntil { dialogText() == Code().getMessage("en_US", Code.ERROR_PURCHASE_UNAVAILAVLE) }
        assertEquals(0, uncharged(userId))

        // An uncharged request created directly at the server makes the next tap warn of a stored
        // purchase; Cancel still starts InappGoogleActivity.
        await<ApiRes.SetPurchaseRequest> { api.setPurchaseRequest(ApiReq.SetPurchaseRequest(userId, "point_5500", Constant.DEVICE_TYPE_ANDROID), it) }
        detail.findViewById<View>(R.id.btnParticipation).performClick()
        waitUntil { dialogText() == detail.getString(R.string.error_exist_stored_inapp) }
        htmlDialog()!!.findViewById<View>(R.id.btnCancel).performClick()
        assertEquals(InappGoogleActivity::class.java.name, TestServer.nextStarted().component!!.className)
    }

    @Test
    fun receiptBehindTheSignatureCheckCreditsOncePerOrderAndConsumes() {
        BillingClient.testPurchases.clear()
        val userId = login("buy2@example.com")
        val before = points(userId)
        val db = InAppListDB(app)
        BillingClient.testPurchases.add(purchase("GPA.1", "point_1000", "t1"))
        val act = inapp("point_1000")
        // The private listener is read by reflection so the test can report purchases the way the
        // billing manager does after its check.
        val listener = InappGoogleActivity::class.java.getDeclaredField("billingUpdatesListener")
            .run { isAccessible = true; get(act) as BillingManager.BillingUpdatesListener }
        // Each round: the store pays, the signature check refuses the purchase, then the code behind the check gets it.
        fun round(given: Purchase) {
            // Each round refills the store with a purchase carrying the given order and token,
            // because the previous round consumed it.
            if (BillingClient.testPurchases.isEmpty()) BillingClient.testPurchases.add(purchase(given.orderId, "point_1000", given.purchaseToken))
            // hashPurchases is reset so the wait below sees the value set by this request, not the
            // last one.
            act.hashPurchases = null
            act.connectSetPurchaseRequest("point_1000")
            waitUntil { act.hashPurchases != null }
            // Before the listener runs there should be no local row and exactly one uncharged
            // server request.
            assertEquals(0, db.selectForServer(userId)!!.size)
            assertEquals(1, uncharged(userId))
            listener.onPurchasesSuccess(listOf(given))
            // The purchase is saved locally first; once it is consumed from the store, the row is
            // gone and the request is no longer uncharged.
            assertEquals(1, db.selectForServer(userId)!!.size)
            waitUntil { BillingClient.testPurchases.isEmpty() }
            assertEquals(0, db.selectForServer(userId)!!.size)
            assertEquals(0, uncharged(userId))
        }
        round(purchase("GPA.1", "point_1000", "t1"))
        // The first round credits the 1000 points of point_1000.
        assertEquals(before + 1000, points(userId))
        // The same order with a new token, then a new order for a different product, both go
        // through the same steps but add no further points.
        round(purchase("GPA.1", "point_1000", "t2"))
        round(purchase("GPA.3", "point_5500", "t3"))
        assertEquals(before + 1000, points(userId))
    }
}
