/*
 * Exercises the awards screens against the local test backend, which serves two awards, "Seoul
 * Music Awards" and "Asia Drama Festival". The first test goes from the main screen to the list
 * and into a detail. It then presses each detail button and opens the info dialog. The second test
 * starts the list empty and fills it and refreshes it by pulling. Each test signs up its own email
 * so that their users don't clash.
 */
package com.ixleren.app.fanpoint.awards

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.daimajia.slider.library.Tricks.InfinitePagerAdapter
import com.daimajia.slider.library.Tricks.ViewPagerEx
import com.ixleren.app.fanpoint.AppRunner
import com.ixleren.app.fanpoint.R
import com.ixleren.app.fanpoint.TestServer
import com.ixleren.app.fanpoint.base.Constant
import com.ixleren.app.fanpoint.charge.ChargeActivity
import com.ixleren.app.fanpoint.main.MainActivity
import com.ixleren.app.fanpoint.network.pub.AwardInfo
import com.ixleren.app.fanpoint.pull
import com.ixleren.app.fanpoint.util.LinkUtils
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import com.daimajia.slider.library.R as SliderR

@RunWith(AppRunner::class)
class AwardsTest {
    /**
     * Reads the name of every row currently laid out, in screen order; rows that are not laid out
     * are left out.
     */
    private fun names(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvName).text.toString() }

    @Test
    fun awardsListOpensDetailWithLinksAndInfo() {
        TestServer.signUp("awards1@example.com")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.gotoAwards()
        // gotoAwards only starts the list screen by intent, so the captured intent is used to
        // build that activity here.
        val intent = TestServer.nextStarted()
        val awards = Robolectric.buildActivity(AwardsActivity::class.java, intent).setup().get()
        val list = awards.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(listOf("Seoul Music Awards", "Asia Drama Festival"), names(list))

        list.getChildAt(0).performClick()
        val detailIntent = TestServer.nextStarted()
        // The detail screen gets the tapped award as a parcelable extra, and the assertions below
        // compare against that same object.
        val info = detailIntent.getParcelableExtra<AwardInfo>(Constant.awardInfo)!!
        val detail = Robolectric.buildActivity(AwardsDetailActivity::class.java, detailIntent).setup().get()
        assertEquals(info.name, detail.findViewById<TextView>(R.id.tvName).text.toString())
        assertTrue(detail.findViewById<View>(R.id.ivDetailImage).minimumHeight > 0)
        // The slider wraps its adapter in an infinite one; realAdapter exposes the three actual
        // slides, and the one at index 1 carries the award's content.
        val slider = (detail.findViewById<ViewPagerEx>(SliderR.id.daimajia_slider_viewpager).adapter as InfinitePagerAdapter).realAdapter
        assertEquals(3, slider.count)
        assertEquals(info.content, (slider.getSliderView(1) as ContentSliderView).content)

        detail.findViewById<View>(R.id.btnHome).performClick()
        TestServer.nextStarted().let { assertEquals(Intent.ACTION_VIEW, it.action); assertEquals(info.homePage, it.dataString) }
        detail.findViewById<View>(R.id.btnVote).performClick()
        // The vote intent holds androidUrl after LinkUtils.nomalizeUrl, not the raw value.
        assertEquals(LinkUtils.nomalizeUrl(info.androidUrl), TestServer.nextStarted().dataString)
        detail.findViewById<View>(R.id.btnCharge).performClick()
        assertEquals(ChargeActivity::class.java.name, TestServer.nextStarted().component!!.className)

        // The info icon opens a dialog that shows the award's place formatted with
        // format_awards_place.
        detail.findViewById<View>(R.id.ivInfo).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(detail.getString(R.string.format_awards_place, info.place), dialog.findViewById<TextView>(R.id.tvPlace).text.toString())

        // An award without a vote page hides its vote button.
        list.getChildAt(1).performClick()
        val other = Robolectric.buildActivity(AwardsDetailActivity::class.java, TestServer.nextStarted()).setup().get()
        assertEquals(View.GONE, other.findViewById<View>(R.id.btnVote).visibility)
    }

    @Test
    fun pullDownAndUpReplaceTheList() {
        TestServer.signUp("awards2@example.com")
        val awards = Robolectric.buildActivity(AwardsActivity::class.java, Intent()).setup().get()
        val list = awards.findViewById<RecyclerView>(R.id.recyclerView)
        val top = awards.findViewById<SwipeRefreshLayout>(R.id.refreshLayout)
        // Nothing is shown before a pull.
        assertEquals(0, list.childCount)
        // An upward drag of 400 pixels loads the list, which then holds both awards.
        pull(top, -400f)
        TestServer.waitUntil { list.childCount == 2 }
        // A downward drag starts the swipe refresh. When it ends, the list still holds the same
        // two names rather than four, so a refresh replaces the rows instead of appending to them.
        pull(top, 400f)
        assertTrue(top.isRefreshing)
        TestServer.waitUntil { !top.isRefreshing }
        assertEquals(listOf("Seoul Music Awards", "Asia Drama Festival"), names(list))
    }
}
