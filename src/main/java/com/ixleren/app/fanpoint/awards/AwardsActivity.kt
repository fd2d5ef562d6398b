/*
 * Shows a list of awards and opens a detail screen for the one tapped. The list starts from an
 * intent extra or a saved bundle and is written back to the bundle on save. The adapter is built
 * on that same ArrayList, so a reload clears and refills it in place and then notifies the
 * adapter. Both swipe layouts trigger the same reload.
 */
package com.ixleren.app.fanpoint.awards

import android.content.Intent
import android.os.Bundle
import android.support.library21.custom.SwipeRefreshLayoutBottom
import android.view.Menu
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixleren.app.fanpoint.R
import com.ixleren.app.fanpoint.base.Constant
import com.ixleren.app.fanpoint.base.DefaultBaseActivity
import com.ixleren.app.fanpoint.common.MypointFragment
import com.ixleren.app.fanpoint.common.OnItemClickListener
import com.ixleren.app.fanpoint.databinding.ActivityAwardsBinding
import com.ixleren.app.fanpoint.network.pub.AwardInfo
import com.ixleren.app.fanpoint.network.pub.NetworkCallback
import com.ixleren.app.fanpoint.network.res.ApiRes
import com.ixleren.app.fanpoint.util.DeviceUtils
import okhttp3.Headers

class AwardsActivity : DefaultBaseActivity() {
    /**
     * Shared with the adapter as the same instance; change it only with clear or add, because
     * assigning a new list after onCreate would leave the adapter showing the old one.
     */
    private lateinit var awardInfos: ArrayList<AwardInfo>
    private lateinit var adapter: AwardsListAdapter
    private lateinit var fragMypoint: MypointFragment

    override fun onRestoreFromIntent(intent: Intent?) {
        super.onRestoreFromIntent(intent)
        // A missing extra gives an empty list, so the lateinit field is always assigned once this
        // runs.
        awardInfos = intent?.getParcelableArrayListExtra(Constant.awardInfos) ?: arrayListOf()
    }

    override fun onRestoreFromBundle(bundle: Bundle?) {
        super.onRestoreFromBundle(bundle)
        // As with the intent, a null bundle or missing key falls back to an empty list.
        awardInfos = bundle?.getParcelableArrayList(Constant.awardInfos) ?: arrayListOf()
    }

    override fun onSaveToBundle(bundle: Bundle?) {
        super.onSaveToBundle(bundle)
        bundle?.putParcelableArrayList(Constant.awardInfos, awardInfos)
    }

    private lateinit var binding: ActivityAwardsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_awards)

        setSupportActionBar(binding.toolbar)
        setToolbarGoBack(true)
        setToolbarTitle(resources.getString(R.string.title_awards))

        // The cast with as throws if the layout has no fragment with this id or it is another
        // type.
        this.fragMypoint = supportFragmentManager.findFragmentById(R.id.fragMypoint) as MypointFragment

        adapter = AwardsListAdapter(awardInfos, itemClickListener)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // The bottom and top swipe gestures both reload the same list, and stopRefresh clears both
        // spinners whichever one started.
        binding.refreshLayoutBottom.setOnRefreshListener(object : SwipeRefreshLayoutBottom.OnRefreshListener {
            override fun onRefresh() {
                reloadData()
            }
        })
        binding.refreshLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                reloadData()
            }
        })

        fragMypoint.reset()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.default_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
            R.id.action_home -> {
                DeviceUtils.navigateToParent(this)
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    private fun reloadData() {
        connectGetAwards()
    }

    private fun stopRefresh() {
        binding.refreshLayout.isRefreshing = false
        binding.refreshLayoutBottom.isRefreshing = false
    }

    private fun connectGetAwards() {
        reqGetAwards(false, object : NetworkCallback<ApiRes.GetAwards> {
            // The early returns still run the finally block. A null or non-success response leaves
            // the list unchanged but still notifies the adapter and stops both spinners.
            override fun onResponse(res: ApiRes.GetAwards?, headers: Headers) {
                try {
                    if(res == null) {
                        return
                    }

                    if(res.code != ApiRes.CODE_SUCCESS) {
                        return
                    }

                    // The list is cleared before refilling, so a successful response whose
                    // awardInfos is null leaves the list empty.
                    awardInfos.clear()
                    res.awardInfos?.let { this@AwardsActivity.awardInfos.addAll(it) }
                } catch(e: Exception) {
                    e.printStackTrace()
                } finally {
                    adapter.notifyDataSetChanged()
                    stopRefresh()
                }
            }

            // On failure the current list is kept and only the refresh indicators stop.
            override fun onFailure(error: String) {
                stopRefresh()
            }
        })
    }

    private val itemClickListener : OnItemClickListener = object : OnItemClickListener {
        override fun onClick(position: Int) {
            // The position indexes awardInfos directly, which is valid because the adapter was
            // given this same list.
            val info = awardInfos[position]

            val intent = Intent(this@AwardsActivity, AwardsDetailActivity::class.java)
            intent.putExtra(Constant.awardInfo, info)
            startActivity(intent)
        }
    }
}
