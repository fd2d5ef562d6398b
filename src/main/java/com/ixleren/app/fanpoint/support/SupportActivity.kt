/*
 * Shows three NoticeInfo lists (notice, guide and event) as pages of a ViewPager kept in step with
 * a TabLayout. The lists arrive as parcelable extras of the starting Intent, or from the saved
 * Bundle after recreation. They are written back under the same Constant keys when state is saved.
 * They must be restored by the time onCreate builds the pager, because the pager takes one
 * snapshot of them. Tab taps move the pager and page swipes move the tabs, so each control keeps
 * the other in step.
 */
package com.ixleren.app.fanpoint.support

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter

import com.google.android.material.tabs.TabLayout
import com.ixleren.app.fanpoint.R
import com.ixleren.app.fanpoint.base.Constant
import com.ixleren.app.fanpoint.base.DefaultBaseActivity
import com.ixleren.app.fanpoint.databinding.ActivitySupportBinding
import com.ixleren.app.fanpoint.network.pub.NoticeInfo
import com.ixleren.app.fanpoint.util.DeviceUtils

class SupportActivity : DefaultBaseActivity() {

    private lateinit var binding: ActivitySupportBinding

    /**
     * Stays null when the extra or bundle entry is absent; the pager then shows an empty page for
     * it.
     */
    private var noticeInfos: ArrayList<NoticeInfo>? = null
    private var guideInfos: ArrayList<NoticeInfo>? = null
    private var eventInfos: ArrayList<NoticeInfo>? = null

    /**
     * Only selection matters here: reselecting or leaving a tab needs nothing, since the pager
     * already shows that page.
     */
    private val tabSelectedListener: TabLayout.OnTabSelectedListener =
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    binding.viewpager.currentItem = tab.position
                }

                override fun onTabReselected(tab: TabLayout.Tab) {

                }

                override fun onTabUnselected(tab: TabLayout.Tab) {

                }
            }

    override fun onRestoreFromIntent(intent: Intent?) {
        super.onRestoreFromIntent(intent)
        noticeInfos = intent?.getParcelableArrayListExtra(Constant.noticeInfos)
        guideInfos = intent?.getParcelableArrayListExtra(Constant.guideInfos)
        eventInfos = intent?.getParcelableArrayListExtra(Constant.eventInfos)
    }

    override fun onRestoreFromBundle(bundle: Bundle?) {
        super.onRestoreFromBundle(bundle)
        noticeInfos = bundle?.getParcelableArrayList(Constant.noticeInfos)
        guideInfos = bundle?.getParcelableArrayList(Constant.guideInfos)
        eventInfos = bundle?.getParcelableArrayList(Constant.eventInfos)
    }

    /**
     * Null lists are saved as they are, so a restore reads null back and the page is empty again.
     */
    override fun onSaveToBundle(bundle: Bundle?) {
        super.onSaveToBundle(bundle)
        bundle?.putParcelableArrayList(Constant.noticeInfos, noticeInfos)
        bundle?.putParcelableArrayList(Constant.guideInfos, guideInfos)
        bundle?.putParcelableArrayList(Constant.eventInfos, eventInfos)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView<ActivitySupportBinding>(this, R.layout.activity_support)
        setSupportActionBar(binding.toolbar)
        setToolbarGoBack(true)
        setToolbarTitle(getString(R.string.title_support))

        // Tab order notice, guide, event is the page position NoticeFragment refreshes by.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.label_tab_notice)))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.label_tab_guide)))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.label_tab_event)))
        binding.tabLayout.tabGravity = TabLayout.GRAVITY_FILL

        // Indices 0, 1 and 2 match the tab order above, so a tab's position is both its page
        // position and its list index.
        val lists = listOf(noticeInfos, guideInfos, eventInfos)
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed; the state
        // adapter may destroy off-screen page fragments and rebuild them later through getItem.
        binding.viewpager.adapter = object : FragmentStatePagerAdapter(
                supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): Fragment =
                    NoticeFragment.newInstance(position, lists[position] ?: arrayListOf())

            // Always 3, one per tab, even when some lists are null.
            override fun getCount(): Int = lists.size
        }
        // Swipes select the matching tab; together with the tab listener below, this keeps tab and
        // page linked both ways.
        binding.viewpager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout))
        binding.tabLayout.addOnTabSelectedListener(tabSelectedListener)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.default_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            // The toolbar back arrow enabled in onCreate only closes this screen.
            android.R.id.home -> {
                finish()
                return true
            }
            R.id.action_home -> {
                // The home action goes to the parent screen instead of just finishing this one.
                DeviceUtils.navigateToParent(this)
                return true
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
    }
}
