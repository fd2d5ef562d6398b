/*
 * Shows a two-column grid of stores backed by one list, storeInfos, which the adapter holds by
 * reference. Network results are written into that list in place and then announced with
 * notifyDataSetChanged. The list comes from the launching intent or from saved state, and it is
 * written back to the bundle on save. Pulling the top refresh layout reloads from the start,
 * pulling the bottom one requests more, and each stores response stops both spinners. Every resume
 * refreshes the point fragment, and tapping a cell fetches that store's detail before opening
 * StoreDetailActivity with it.
 */
package com.ixleren.app.fanpoint.store

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.ixleren.app.fanpoint.R
import com.ixleren.app.fanpoint.base.Constant
import com.ixleren.app.fanpoint.base.DefaultBaseActivity
import com.ixleren.app.fanpoint.common.MypointFragment
import com.ixleren.app.fanpoint.common.OnItemClickListener
import com.ixleren.app.fanpoint.databinding.ActivityStoreBinding
import com.ixleren.app.fanpoint.decoration.GridSpacingItemDecoration
import com.ixleren.app.fanpoint.network.pub.NetworkCallback
import com.ixleren.app.fanpoint.network.pub.StoreDetailInfo2
import com.ixleren.app.fanpoint.network.res.ApiRes
import com.ixleren.app.fanpoint.util.DeviceUtils
import com.orhanobut.logger.Logger
import okhttp3.Headers

class StoreActivity : DefaultBaseActivity() {
    companion object {
        private const val MAX_SPAN_COUNT = 2
    }

    private lateinit var binding: ActivityStoreBinding
    private lateinit var fragMypoint: MypointFragment
    /**
     * The adapter keeps this exact list object, so the list must be changed in place after
     * onCreate; assigning a new list would leave the grid showing the old one.
     */
    private lateinit var storeInfos: ArrayList<StoreDetailInfo2>
    private lateinit var adapter: StoreListAdapter

    override fun onRestoreFromIntent(intent: Intent?) {
        super.onRestoreFromIntent(intent)
        // A missing intent or extra gives an empty list, so the lateinit property is assigned once
        // this runs.
        storeInfos = intent?.getParcelableArrayListExtra(Constant.storeInfos) ?: ArrayList()
    }

    override fun onRestoreFromBundle(bundle: Bundle?) {
        super.onRestoreFromBundle(bundle)
        storeInfos = bundle?.getParcelableArrayList(Constant.storeInfos) ?: ArrayList()
    }

    override fun onSaveToBundle(bundle: Bundle?) {
        super.onSaveToBundle(bundle)
        bundle?.putParcelableArrayList(Constant.storeInfos, storeInfos)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_store)
        setSupportActionBar(binding.toolbar)
        setToolbarGoBack(true)
        setToolbarTitle(getString(R.string.title_store))
        fragMypoint = supportFragmentManager.findFragmentById(R.id.fragMypoint) as MypointFragment
        // This reads storeInfos, so one of the restore hooks must have assigned it before this
        // line; otherwise the lateinit access throws.
        adapter = StoreListAdapter(storeInfos, itemClickListener)
        // The same span count goes to the layout manager and to the spacing decoration, so the
        // gaps line up with the columns.
        binding.recyclerView.layoutManager = GridLayoutManager(this, MAX_SPAN_COUNT, GridLayoutManager.VERTICAL, false)
        val spacingInPixels = resources.getDimensionPixelSize(R.dimen.grid_spacing_size)
        binding.recyclerView.addItemDecoration(GridSpacingItemDecoration(MAX_SPAN_COUNT, spacingInPixels, true))
        binding.recyclerView.adapter = adapter
        binding.refreshLayoutBottom.setOnRefreshListener { moreData() }
        binding.refreshLayout.setOnRefreshListener { reloadData() }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only on creation, so the points are fetched again after
        // returning from another screen.
        connectGetMyPoint()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.default_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            R.id.action_home -> {
                DeviceUtils.navigateToParent(this)
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    private fun stopRefresh() {
        binding.refreshLayout.isRefreshing = false
        binding.refreshLayoutBottom.isRefreshing = false
    }

    private fun reloadData() {
        connectGetStores(0)
    }

    private fun moreData() {
        // Passes the number of stores already loaded, for example 20 after a first page of 20, so
        // any non-empty list takes the appending path below.
        connectGetStores(storeInfos.size)
    }

    // A limit of 0 replaces the current list instead of appending to it
    private fun connectGetStores(limit: Int) {
        reqGetStores(limit, false, object : NetworkCallback<ApiRes.GetStores2> {

            override fun onResponse(res: ApiRes.GetStores2?, headers: Headers) {
                try {
                    if (res == null) return
                    if (res.code != ApiRes.CODE_SUCCESS) return
                    // The list is cleared only after the success checks, so a null or failed
                    // reload leaves the old stores on screen.
                    if (limit == 0) storeInfos.clear()
                    res.storeInfos?.let {
                        storeInfos.addAll(it)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    adapter.notifyDataSetChanged()
                    stopRefresh()
                }
            }

            override fun onFailure(error: String) {
                // On failure only the spinners stop, and the list stays as it was.
                stopRefresh()
            }
        })
    }

    private fun connectGetMyPoint() {
        reqGetMyPoint(object : NetworkCallback<ApiRes.GetMyPoint> {
            override fun onResponse(res: ApiRes.GetMyPoint?, headers: Headers) {
                // A null response shows an error and skips the fragment reset; any non-null
                // response resets it without checking its code.
                if (res == null) {
                    showDialog(getString(R.string.error_unknown))
                    return
                }
                fragMypoint.reset()
            }

            override fun onFailure(error: String) {
                Logger.d(error)
                showDialog(getString(R.string.error_network_unstable))
                fragMypoint.reset()
            }
        })
    }

    private fun connectGetStoreDetailInfo(storeId: Int) {
        reqGetStoreDetailInfo(storeId, object : NetworkCallback<ApiRes.GetStoreDetailInfo2> {
            override fun onResponse(res: ApiRes.GetStoreDetailInfo2?, headers: Headers) {
                // Only a successful response opens the detail screen; otherwise the tap has no
                // visible effect.
                if (res == null || res.code != ApiRes.CODE_SUCCESS) return
                val nextActivity = Intent(this@StoreActivity, StoreDetailActivity::class.java)
                // The cast selects the Parcelable overload of putExtra.
                nextActivity.putExtra(Constant.storeInfo, res.storeDetailInfo as Parcelable)
                startActivity(nextActivity)
            }

            override fun onFailure(error: String) {}
        })
    }

    private val itemClickListener = object : OnItemClickListener {

        override fun onClick(position: Int) {
            // The position comes from the adapter at tap time and indexes the same list the
            // adapter draws.
            val info = storeInfos[position]
            Logger.d(info.toString())
            connectGetStoreDetailInfo(info.storeId)
        }

    }
}
