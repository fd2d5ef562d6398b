/*
 * Checks SupportActivity's notice, guide and event tabs against TestServer's lists, the
 * NoticeActivity a row opens, and reloading by pull. page() selects a tab, then finds its fragment
 * by the noticePos argument, because the pager's fragments need not be in tab order. subjects()
 * reads the subject of each row the RecyclerView has laid out.
 */
package com.ixleren.app.fanpoint.support

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.ixleren.app.fanpoint.AppRunner
import com.ixleren.app.fanpoint.R
import com.ixleren.app.fanpoint.TestServer
import com.ixleren.app.fanpoint.base.Constant
import com.ixleren.app.fanpoint.main.MainActivity
import com.ixleren.app.fanpoint.network.pub.NoticeInfo
import com.ixleren.app.fanpoint.pull
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(AppRunner::class)
class SupportTest {
    private fun page(support: SupportActivity, pos: Int): View {
        support.findViewById<ViewPager>(R.id.viewpager).currentItem = pos
        // Waits on a condition that is already true, only to let the tab switch settle before the
        // fragment is looked up.
        TestServer.waitUntil { true }
        return support.supportFragmentManager.fragments.first { it.requireArguments().getInt(Constant.noticePos) == pos }.requireView()
    }
    private fun subjects(page: View) = page.findViewById<RecyclerView>(R.id.recyclerView).let { list ->
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvSubject).text.toString() }
    }
    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    @Test
    fun supportTabsOpenNoticesWithContentAndImages() {
        TestServer.signUp("support1@example.com")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.gotoSupport()
        val controller = Robolectric.buildActivity(SupportActivity::class.java, TestServer.nextStarted()).setup()
        val support = controller.get()
        assertEquals(listOf("Service maintenance on Sunday"), subjects(page(support, 0)))

        // The notice row opens NoticeActivity titled as a notice, with the server's date and HTML
        // content.
        page(support, 0).findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0).performClick()
        val notice = Robolectric.buildActivity(NoticeActivity::class.java, TestServer.nextStarted()).setup().get()
        assertEquals(notice.getString(R.string.title_notice), text(notice, R.id.tvToolbarTitle))
        assertEquals("Service maintenance on Sunday", text(notice, R.id.tvSubject))
        assertEquals("2024-05-02", text(notice, R.id.tvDatetime))
        assertEquals("The service pauses 02:00-04:00 KST.", text(notice, R.id.htvContent).trim())
        // A notice without images adds no views to the image list; the guide opened below adds
        // one.
        assertEquals(0, notice.findViewById<LinearLayout>(R.id.llImageList).childCount)

        page(support, 1).findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0).performClick()
        val guide = Robolectric.buildActivity(NoticeActivity::class.java, TestServer.nextStarted()).setup().get()
        assertEquals(guide.getString(R.string.title_guide), text(guide, R.id.tvToolbarTitle))
        assertEquals(1, guide.findViewById<LinearLayout>(R.id.llImageList).childCount)

        // Rebuilt as after a rotation, the tabs come back with their lists.
        controller.recreate()
        assertEquals(listOf("Service maintenance on Sunday"), subjects(page(controller.get(), 0)))
    }

    @Test
    fun emptyTabShowsNoContentsUntilPulled() {
        TestServer.signUp("support2@example.com")
        // One notice is passed in the intent, yet the events tab still opens with its no-contents
        // text until pulled.
        val intent = Intent().putParcelableArrayListExtra(Constant.noticeInfos, arrayListOf(NoticeInfo(1, "old")))
        val support = Robolectric.buildActivity(SupportActivity::class.java, intent).setup().get()
        val events = page(support, 2)
        assertEquals(View.VISIBLE, events.findViewById<View>(R.id.tvNoContents).visibility)
        pull(events.findViewById(R.id.refreshLayout), 400f)
        TestServer.waitUntil { subjects(events).isNotEmpty() }
        assertEquals(listOf("Double points weekend"), subjects(events))
        assertEquals(View.GONE, events.findViewById<View>(R.id.tvNoContents).visibility)

        val notices = page(support, 0)
        // The list must end equal to the server's single notice, so nothing passed in the intent
        // remains beside it.
        pull(notices.findViewById(R.id.refreshLayout), -400f)
        TestServer.waitUntil { subjects(notices) == listOf("Service maintenance on Sunday") }
    }
}
