/*
 * Drives MainActivity under Robolectric against TestServer and checks what it shows and which
 * screens it starts. Each test signs up a fresh address first, so the main screen opens with that
 * account's banners, awards and points. The first test compares the slides, notice rows, version
 * and point total with the sign-up reply and the server's notices. The second clicks each drawer
 * entry and shortcut. TestServer.nextStarted() is read right after every click, so each assertion
 * sees the intent that click started.
 */
package com.ixleren.app.fanpoint.main

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.daimajia.slider.library.Tricks.InfinitePagerAdapter
import com.daimajia.slider.library.Tricks.ViewPagerEx
import com.google.android.material.tabs.TabLayout
import com.ixleren.app.fanpoint.AppRunner
import com.ixleren.app.fanpoint.R
import com.ixleren.app.fanpoint.TestServer
import com.ixleren.app.fanpoint.awards.AwardsActivity
import com.ixleren.app.fanpoint.awards.AwardsDetailActivity
import com.ixleren.app.fanpoint.base.Constant
import com.ixleren.app.fanpoint.charge.ChargeActivity
import com.ixleren.app.fanpoint.donate.DonateActivity
import com.ixleren.app.fanpoint.history.HistoryActivity
import com.ixleren.app.fanpoint.mypage.MypageActivity
import com.ixleren.app.fanpoint.network.pub.AwardInfo
import com.ixleren.app.fanpoint.network.pub.NoticeInfo
import com.ixleren.app.fanpoint.store.StoreActivity
import com.ixleren.app.fanpoint.support.NoticeActivity
import com.ixleren.app.fanpoint.support.SupportActivity
import com.ixleren.app.fanpoint.util.NumberUtils
import com.ixleren.app.fanpoint.util.VersionUtils
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.daimajia.slider.library.R as SliderR

@RunWith(AppRunner::class)
class MainActivityTest {
    private fun pager(slider: View) = slider.findViewById<ViewPagerEx>(SliderR.id.daimajia_slider_viewpager)
    /**
     * realCount is used because the infinite adapter wraps the slides for endless scrolling, so
     * its plain count is not the number of slides.
     */
    private fun slides(slider: View) = (pager(slider).adapter as InfinitePagerAdapter).realCount

    @Test
    fun mainScreenShowsLoginDataNoticesAndPermissionNotice() {
        val login = TestServer.signUp("main1@example.com")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        assertEquals(login.bannerInfos!!.size, slides(main.findViewById(R.id.sliderBanner)))
        assertEquals(login.awardInfos!!.size, slides(main.findViewById(R.id.sliderAwards)))
        assertEquals(VersionUtils.getVersionStr(), main.findViewById<TextView>(R.id.incVersion).text.toString())
        val point = login.userPoint!!
        // The shown total is normal plus bonus points, formatted by NumberUtils, so a change to
        // either part or to the format breaks this check.
        assertEquals(NumberUtils.toPointString(point.normalPoint + point.bonusPoint), main.findViewById<TextView>(R.id.tvMypoint).text.toString())

        val rows = main.findViewById<ViewGroup>(R.id.llNoticeContainer)
        fun subject(i: Int) = rows.getChildAt(i).findViewById<TextView>(R.id.tvSubject).text.toString()
        // Notices arrive by a separate request, so the first row stays empty until TestServer
        // answers.
        TestServer.waitUntil { subject(0).isNotEmpty() }
        assertEquals("Service maintenance on Sunday", subject(0))
        // The container keeps a second row even with one notice. That row is hidden as INVISIBLE
        // rather than removed, and the no-contents text stays GONE.
        assertEquals(View.INVISIBLE, rows.getChildAt(1).visibility)
        assertEquals(View.GONE, main.findViewById<View>(R.id.tvNoContents).visibility)
        // Selecting the second tab swaps the rows to the guide list in place, so subject(0) now
        // reads a guide.
        main.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        assertEquals("How to earn points", subject(0))
        rows.getChildAt(0).performClick()
        val notice = TestServer.nextStarted()
        assertEquals(NoticeActivity::class.java.name, notice.component!!.className)
        assertEquals("How to earn points", notice.getParcelableExtra<NoticeInfo>(Constant.noticeInfo)!!.subject)

        // Banner slides open their link; award slides open the award's detail.
        val banners = pager(main.findViewById(R.id.sliderBanner))
        // Each child of the pager is clicked in turn and must start a view intent. Comparing as
        // sets ignores slide order, but every banner's link must still be reached through the
        // children present.
        val links = (0 until banners.childCount).map {
            banners.getChildAt(it).performClick()
            TestServer.nextStarted().also { i -> assertEquals(Intent.ACTION_VIEW, i.action) }.dataString
        }.toSet()
        assertEquals(login.bannerInfos!!.map { it.androidLink }.toSet(), links)
        // Child 0 need not be the first award, so the check only asks that the passed AwardInfo
        // matches one of the sign-up's awards by name.
        pager(main.findViewById(R.id.sliderAwards)).getChildAt(0).performClick()
        val award = TestServer.nextStarted()
        assertEquals(AwardsDetailActivity::class.java.name, award.component!!.className)
        assertTrue(login.awardInfos!!.any { it.name == award.getParcelableExtra<AwardInfo>(Constant.awardInfo)!!.name })

        // The permission notice shows until it is accepted.
        val dialog = ShadowDialog.getShownDialogs().first { it.isShowing && it.findViewById<View>(R.id.btnOk) != null }
        dialog.findViewById<View>(R.id.btnOk).performClick()
        assertFalse(dialog.isShowing)
        // Counting dialogs before building a second MainActivity lets the check look only at
        // dialogs that activity showed. Finding none with an OK button means the acceptance
        // carried over.
        val shown = ShadowDialog.getShownDialogs().size
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertTrue(ShadowDialog.getShownDialogs().drop(shown).none { it.findViewById<View>(R.id.btnOk) != null })

        // Back once warns, back again within 2 s exits.
        main.onBackPressed()
        // After one back press the activity stays and a toast asks for confirmation; only the
        // second press finishes it.
        assertFalse(main.isFinishing)
        assertEquals(main.getString(R.string.message_confirm_finish), ShadowToast.getTextOfLatestToast())
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun drawerAndActionButtonsOpenTheirScreens() {
        TestServer.signUp("main2@example.com")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = main.findViewById<View>(R.id.navView)
        // Drawer entries come first, then the shortcut panels on the main screen. ChargeActivity,
        // StoreActivity, HistoryActivity and DonateActivity each appear twice, once for each
        // route.
        val targets = listOf(
            nav.findViewById<View>(R.id.ivMenuMypage) to MypageActivity::class,
            nav.findViewById<View>(R.id.incAwards) to AwardsActivity::class,
            nav.findViewById<View>(R.id.incCharge) to ChargeActivity::class,
            nav.findViewById<View>(R.id.incUseHistory) to HistoryActivity::class,
            nav.findViewById<View>(R.id.incSupport) to SupportActivity::class,
            nav.findViewById<View>(R.id.incStore) to StoreActivity::class,
            nav.findViewById<View>(R.id.incDonate) to DonateActivity::class,
            main.findViewById<View>(R.id.rlCharge) to ChargeActivity::class,
            main.findViewById<View>(R.id.rlStore) to StoreActivity::class,
            main.findViewById<View>(R.id.rlHistory) to HistoryActivity::class,
            main.findViewById<View>(R.id.rlDonate) to DonateActivity::class)
        for ((view, screen) in targets) {
            view.performClick()
            assertEquals(screen.java.name, TestServer.nextStarted().component!!.className)
        }
        // The toolbar menu item is a further route to MypageActivity, besides the drawer icon.
        shadowOf(main).clickMenuItem(R.id.action_mypage)
        assertEquals(MypageActivity::class.java.name, TestServer.nextStarted().component!!.className)
    }
}
