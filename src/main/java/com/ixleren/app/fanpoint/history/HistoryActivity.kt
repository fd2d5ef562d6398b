/*
 * Shows four history lists (charge, consume, store and use) as tabs over a ViewPager. The lists
 * arrive as Parcelable array lists from the launching Intent or a saved Bundle, and they are
 * written back to the Bundle under the same keys. onCreate passes the fields as they stand,
 * possibly null, to HistoryPagerAdapter. The tab strip and the pager are kept in step both ways,
 * so a swipe selects the matching tab and a tap moves the pager.
 */
package com.ixleren.app.fanpoint.history

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.databinding.DataBindingUtil

import com.google.android.material.tabs.TabLayout
import com.ixleren.app.fanpoint.R
import com.ixleren.app.fanpoint.base.Constant
import com.ixleren.app.fanpoint.base.DefaultBaseActivity
import com.ixleren.app.fanpoint.databinding.ActivityHistoryBinding
import com.ixleren.app.fanpoint.network.pub.ChargeHistoryInfo2
import com.ixleren.app.fanpoint.network.pub.ConsumeHistoryInfo
import com.ixleren.app.fanpoint.network.pub.StoreHistoryInfo
import com.ixleren.app.fanpoint.network.pub.UseHistoryInfo2
import com.ixleren.app.fanpoint.util.DeviceUtils

class HistoryActivity : DefaultBaseActivity() {

    private lateinit var binding: ActivityHistoryBinding

    /**
     * Each list stays null when its key is missing from the Intent or Bundle, and the adapter
     * receives that null unchanged.
     */
    private var chargeHistories: ArrayList<ChargeHistoryInfo2>? = null
    private var consumeHistories: ArrayList<ConsumeHistoryInfo>? = null
    private var storeHistories: ArrayList<StoreHistoryInfo>? = null
    private var useHistories: ArrayList<UseHistoryInfo2>? = null

    /**
     * Moves the pager to the tapped tab's index, which relies on tab i showing page i.
     */
    private val tabSelectedListener: TabLayout.OnTabSelectedListener =
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    binding.viewpager.currentItem = tab.position
                }

                // Reselecting or leaving a tab needs no action, because the pager already follows
                // the selected tab.
                override fun onTabReselected(tab: TabLayout.Tab) {

                }

                override fun onTabUnselected(tab: TabLayout.Tab) {

                }
            }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //
    // OVERRIDEN
    //
    ////////////////////////////////////////////////////////////////////////////////////////////////

    override fun onRestoreFromIntent(intent: Intent?) {
        super.onRestoreFromIntent(intent)
        // Uses the same Constant keys as the Bundle methods below, so a list saved under a key is
        // restored from that key.
        chargeHistories = intent?.getParcelableArrayListExtra(Constant.chargeHistories)
        consumeHistories = intent?.getParcelableArrayListExtra(Constant.consumeHistories)
        storeHistories = intent?.getParcelableArrayListExtra(Constant.storeHistories)
        useHistories = intent?.getParcelableArrayListExtra(Constant.useHistories)
    }

    override fun onRestoreFromBundle(bundle: Bundle?) {
        super.onRestoreFromBundle(bundle)
        chargeHistories = bundle?.getParcelableArrayList(Constant.chargeHistories)
        consumeHistories = bundle?.getParcelableArrayList(Constant.consumeHistories)
        storeHistories = bundle?.getParcelableArrayList(Constant.storeHistories)
        useHistories = bundle?.getParcelableArrayList(Constant.useHistories)
    }

    override fun onSaveToBundle(bundle: Bundle?) {
        super.onSaveToBundle(bundle)
        // A list that never arrived is stored as null and comes back as null from
        // onRestoreFromBundle.
        bundle?.putParcelableArrayList(Constant.chargeHistories, chargeHistories)
        bundle?.putParcelableArrayList(Constant.consumeHistories, consumeHistories)
        bundle?.putParcelableArrayList(Constant.storeHistories, storeHistories)
        bundle?.putParcelableArrayList(Constant.useHistories, useHistories)
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //
    // LIFE CYCLE
    //
    ////////////////////////////////////////////////////////////////////////////////////////////////

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView<ActivityHistoryBinding>(this, R.layout.activity_history)
        setSupportActionBar(binding.toolbar)
        setToolbarGoBack(true)
        setToolbarTitle(getString(R.string.title_point_history))

        // Tab order must match the order of the four lists passed to HistoryPagerAdapter.
        // tabCount, which is 4 after these calls, is also handed to the adapter.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.label_tab_charge_history)))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.label_tab_consume_history)))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.label_tab_store_history)))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.label_tab_use_history)))
        binding.tabLayout.tabGravity = TabLayout.GRAVITY_FILL

        val adapter = HistoryPagerAdapter(
                supportFragmentManager,
                binding.tabLayout.tabCount,
                chargeHistories,
                consumeHistories,
                storeHistories,
                useHistories
        )
        binding.viewpager.adapter = adapter
        // This listener selects the tab after a swipe. tabSelectedListener does the reverse after
        // a tap, and together they keep both views on the same index.
        binding.viewpager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout))
        binding.tabLayout.addOnTabSelectedListener(tabSelectedListener)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.default_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // android.R.id.home is the action bar's Up button and finishes only this activity.
        // action_home leaves navigation to DeviceUtils.navigateToParent, and any other item goes
        // to the base class.
        when (item?.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
            R.id.action_home -> {
                DeviceUtils.navigateToParent(this)
                return true
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
    }
}
