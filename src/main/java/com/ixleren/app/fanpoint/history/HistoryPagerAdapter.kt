/*
 * Supplies the history screen's tabs as fragments, each built from one of four optional history
 * lists passed in once at construction. FragmentStatePagerAdapter may destroy off-screen pages and
 * call getItem again later, so each page is rebuilt from the same stored list. The
 * resume-only-current behavior keeps only the visible tab's fragment in the resumed state.
 */
package com.ixleren.app.fanpoint.history

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.ixleren.app.fanpoint.history.charge.HistoryChargeFragment
import com.ixleren.app.fanpoint.history.consume.HistoryConsumeFragment
import com.ixleren.app.fanpoint.history.store.HistoryStoreFragment
import com.ixleren.app.fanpoint.history.use.HistoryUseFragment
import com.ixleren.app.fanpoint.network.pub.ChargeHistoryInfo2
import com.ixleren.app.fanpoint.network.pub.ConsumeHistoryInfo
import com.ixleren.app.fanpoint.network.pub.StoreHistoryInfo
import com.ixleren.app.fanpoint.network.pub.UseHistoryInfo2

class HistoryPagerAdapter(fm: FragmentManager,
                          private val numOfTabs: Int,
                          private val chargeHistories: ArrayList<ChargeHistoryInfo2>?,
                          private val consumeHistories: ArrayList<ConsumeHistoryInfo>?,
                          private val storeHistories: ArrayList<StoreHistoryInfo>?,
                          private val useHistories: ArrayList<UseHistoryInfo2>?
) :
    FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Positions 0 to 3 map to the charge, consume, store and use histories in that order. Any
     * other position, for example 4 when numOfTabs is 5, gets a charge fragment with no data.
     */
    override fun getItem(position: Int): Fragment {
        when (position) {
            0 -> {
                return HistoryChargeFragment.newInstance(chargeHistories)
            }
            1 -> {
                return HistoryConsumeFragment.newInstance(consumeHistories)
            }
            2 -> {
                return HistoryStoreFragment.newInstance(storeHistories)
            }
            3 -> {
                return HistoryUseFragment.newInstance(useHistories)
            }
            else -> return HistoryChargeFragment.newInstance(null)
        }
    }

    /**
     * The tab count comes from the caller and is not checked against the four pages that getItem
     * knows.
     */
    override fun getCount(): Int {
        return numOfTabs
    }
}
