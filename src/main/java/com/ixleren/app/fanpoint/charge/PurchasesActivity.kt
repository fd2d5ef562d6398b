/*
 * Shows a paged list of purchases and opens a detail screen for the one tapped. The purchaseInfos
 * list comes from the launching intent or a saved bundle and is written back on save. The adapter
 * reads that same list object, so network results change it in place and then call
 * notifyDataSetChanged. Pulling the top refresh layout reloads from offset 0, and pulling the
 * bottom one appends from the current item count. A tap first requests the purchase's detail and
 * only then launches PurchaseDetailActivity with it.
 */
package com.ixleren.app.fanpoint.charge

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.ixleren.app.fanpoint.R
import com.ixleren.app.fanpoint.base.Constant
import com.ixleren.app.fanpoint.base.DefaultBaseActivity
import com.ixleren.app.fanpoint.common.OnItemClickListener
import com.ixleren.app.fanpoint.databinding.ActivityPurchasesBinding
import com.ixleren.app.fanpoint.network.pub.NetworkCallback
import com.ixleren.app.fanpoint.network.pub.PurchaseInfo
import com.ixleren.app.fanpoint.network.res.ApiRes
import com.ixleren.app.fanpoint.util.DeviceUtils

import com.orhanobut.logger.Logger

import okhttp3.Headers

class PurchasesActivity : DefaultBaseActivity() {

    private lateinit var binding: ActivityPurchasesBinding

    private lateinit var adapter: PurchasesAdapter
    /**
     * Passed to the adapter by reference, so clear and addAll in connectGetPurchases change what
     * the list shows.
     */
    private lateinit var purchaseInfos: ArrayList<PurchaseInfo>

    override fun onRestoreFromIntent(intent: Intent?) {
        super.onRestoreFromIntent(intent)

        // Falls back to an empty list when the intent or its extra is missing, so the lateinit
        // field is still assigned.
        purchaseInfos = intent?.getParcelableArrayListExtra(Constant.purchaseInfos) ?: ArrayList()
    }

    override fun onRestoreFromBundle(bundle: Bundle?) {
        super.onRestoreFromBundle(bundle)

        // Same empty-list fallback as the intent path when nothing was saved.
        purchaseInfos =
            bundle?.getParcelableArrayList(Constant.purchaseInfos) ?: ArrayList()
    }

    override fun onSaveToBundle(bundle: Bundle?) {
        super.onSaveToBundle(bundle)

        bundle?.putParcelableArrayList(Constant.purchaseInfos, purchaseInfos)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_purchases)

        binding.toolbar.run {
            setSupportActionBar(this)
            setToolbarGoBack(true)
            setToolbarTitle(getString(R.string.title_purchase))
        }

        // purchaseInfos must already be assigned by one of the restore hooks, or this lateinit
        // read throws. itemClickListener is a property initializer, so it exists from construction
        // even though it is declared further down.
        adapter = PurchasesAdapter(purchaseInfos, itemClickListener)

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter

        adapter.notifyDataSetChanged()

        binding.refreshLayout.setOnRefreshListener {
            reloadData()
        }
        binding.refreshLayoutBottom.setOnRefreshListener {
            moreDatas()
        }
    }

    private val itemClickListener = object : OnItemClickListener {
        override fun onClick(position: Int) {
            // Indexes the list as it is at click time, so after a reload the position maps to the
            // refreshed contents.
            val purchaseInfo = purchaseInfos[position]
            Logger.d(purchaseInfo.toString())
            reqGetPurchaseDetailInfo(
                purchaseInfo.purchaseId,
                object : NetworkCallback<ApiRes.GetPurchaseDetailInfo> {
                    override fun onResponse(res: ApiRes.GetPurchaseDetailInfo?, headers: Headers) {
                        // The detail screen opens only when Google Play Services is available;
                        // otherwise the helper is called and the fetched detail is dropped.
                        if (!DeviceUtils.isGooglePlayServicesAvailable(this@PurchasesActivity)) {
                            DeviceUtils.willShowGooglePlayServices(this@PurchasesActivity)
                            return
                        }

                        val intent = Intent(this@PurchasesActivity, PurchaseDetailActivity::class.java)
                        // res may be null, in which case a null detail is put into the extra
                        // as-is.
                        intent.putExtra(
                            Constant.purchaseInfo,
                            res?.purchaseDetailInfo
                        )
                        this@PurchasesActivity.startActivity(intent)
                    }

                    override fun onFailure(error: String) {
                    }
                })
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.default_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item!!.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
            R.id.action_home -> {
                DeviceUtils.navigateToParent(this)
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Clears both spinners, whichever one started the request.
     */
    private fun stopRefresh(){
        binding.refreshLayout.isRefreshing = false
        binding.refreshLayoutBottom.isRefreshing = false
    }

    private fun reloadData() {
        val offset = 0
        connectGetPurchases(offset)
    }

    private fun moreDatas() {
        // The next page starts after the items already held; for example, 20 loaded items request
        // offset 20.
        val offset = purchaseInfos.size
        connectGetPurchases(offset)
    }

    private fun connectGetPurchases(offset: Int) {
        reqGetPurchases(offset, false, object : NetworkCallback<ApiRes.GetPurchases> {
            override fun onResponse(res: ApiRes.GetPurchases?, headers: Headers) {
                try {
                    // finally runs on every exit, including both returns and a non-success code,
                    // so in each of these cases the adapter is notified and both spinners stop.
                    if (res?.code == ApiRes.CODE_SUCCESS) {
                        // Offset 0 means a reload, so old rows are dropped before the first page
                        // is added. A success with null purchaseInfos then leaves the list empty.
                        if (offset == 0) {
                            purchaseInfos.clear()
                        }

                        purchaseInfos.addAll(res?.purchaseInfos ?: return)
                        return
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    adapter.notifyDataSetChanged()
                    stopRefresh()
                }
            }

            // On failure the list stays as it was and only the spinners stop.
            override fun onFailure(error: String) {
                stopRefresh()
            }
        })
    }
}
