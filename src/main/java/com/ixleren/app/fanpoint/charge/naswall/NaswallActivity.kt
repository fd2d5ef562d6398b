/*
 * Shows a list of offerwall ads from the NASWall SDK, keeping only those that pass ad key, word
 * and price rules sent by the server. onCreate binds the list to the shared infos list and calls
 * checkPermissions. checkPermissions asks for three permissions one at a time; once all are
 * granted it initializes NASWall and fetches the rules with reqGetNasInfo. The response stores the
 * rules and calls loadData, which requests the ads and filters them into infos. onResume also
 * fetches the rules, but loadData does nothing until permissions are approved and no load is
 * running. Tapping an ad loads its description into a detail dialog, whose join button opens the
 * ad.
 */
package com.ixleren.app.fanpoint.charge.naswall

import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixleren.app.fanpoint.R
import com.ixleren.app.fanpoint.base.Constant
import com.ixleren.app.fanpoint.base.DefaultBaseActivity
import com.ixleren.app.fanpoint.base.UserData
import com.ixleren.app.fanpoint.common.HtmlTextDialog
import com.ixleren.app.fanpoint.common.OnItemClickListener
import com.ixleren.app.fanpoint.databinding.ActivityNaswallBinding
import com.ixleren.app.fanpoint.network.pub.NasFilter
import com.ixleren.app.fanpoint.network.pub.NasKey
import com.ixleren.app.fanpoint.network.pub.NasPrice
import com.ixleren.app.fanpoint.network.pub.NetworkCallback
import com.ixleren.app.fanpoint.network.res.ApiRes
import com.nextapps.naswall.NASWall
import com.nextapps.naswall.NASWallAdInfo
import com.orhanobut.logger.Logger
import okhttp3.Headers

class NaswallActivity : DefaultBaseActivity() {

    /**
     * Guards against overlapping getAdList calls: set just before the request and cleared in both
     * the success and error callbacks.
     */
    private var isAdListLoading: Boolean = false
    /**
     * Reset to false at the start of each checkPermissions and set true only when no permission is
     * missing, so a rule fetch from onResume cannot load ads before permissions are granted.
     */
    private var isPermissionApproval: Boolean = false
    /**
     * The three rules come from the last successful reqGetNasInfo response; a null or disabled
     * rule is skipped in loadData.
     */
    private var nasFilter: NasFilter? = null
    private var nasKey: NasKey? = null
    private var nasPrice: NasPrice? = null

    private lateinit var binding: ActivityNaswallBinding
    private lateinit var adapter: NaswallAdapter

    /**
     * Restores the rules saved by onSaveToBundle under the same Constant keys; a null bundle
     * leaves them null until the next fetch.
     */
    override fun onRestoreFromBundle(bundle: Bundle?) {
        super.onRestoreFromBundle(bundle)
        nasFilter = bundle?.getParcelable(Constant.nasFilter)
        nasKey = bundle?.getParcelable(Constant.nasKey)
        nasPrice = bundle?.getParcelable(Constant.nasPrice)
    }

    override fun onSaveToBundle(bundle: Bundle?) {
        super.onSaveToBundle(bundle)
        bundle?.putParcelable(Constant.nasFilter, nasFilter)
        bundle?.putParcelable(Constant.nasKey, nasKey)
        bundle?.putParcelable(Constant.nasPrice, nasPrice)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_naswall)

        setSupportActionBar(binding.toolbar)
        setToolbarGoBack(false)
        setToolbarTitle(getString(R.string.title_charge_pink))

        binding.ivCs.setOnClickListener(clickListener)
        binding.ivClose.setOnClickListener(clickListener)

        // The adapter keeps a reference to infos, and loadData refills that same list before
        // calling notifyDataSetChanged, so infos must never be reassigned.
        adapter = NaswallAdapter(infos, itemClickListener)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
            )
        )
        binding.recyclerView.adapter = adapter

        // Sets the empty-list text from the current contents until the first load updates it.
        if (infos.isNotEmpty()) {
            binding.tvNoContents.visibility = View.GONE
        } else {
            binding.tvNoContents.visibility = View.VISIBLE
        }

        checkPermissions()
    }

    /**
     * Fetches the rules again each time the screen comes back. A second fetch that arrives during
     * a running load does not start another getAdList, because loadData checks isAdListLoading.
     */
    override fun onResume() {
        super.onResume()
        connectGetNasInfo()
    }

    /**
     * Handles the answer to each single-permission request. A grant calls checkPermissions again,
     * which moves on to the next missing permission. A denial, or an empty result from a cancelled
     * request, shows a toast and closes the screen. Only grantResults[0] is read because each
     * request asks for one permission.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            MY_PERMISSION_REQUEST_READ_PHONE_STATE,
            MY_PERMISSION_REQUEST_ACCESS_WIFI_STATE,
            MY_PERMISSION_REQUEST_GET_ACCOUNTS -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    checkPermissions()
                } else {
                    showToast(getString(R.string.error_denied_permission))
                    finish()
                }
            }
        }
    }

    /**
     * Walks PERMISSIONS in order, requests the first one not yet granted with the request code at
     * the same index, and returns; onRequestPermissionsResult continues the chain. For example, if
     * READ_PHONE_STATE is granted and ACCESS_WIFI_STATE is not, it requests index 1 with code
     * 1001. Below Android M no runtime check is made.
     */
    private fun checkPermissions() {
        try {
            isPermissionApproval = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                for (i in PERMISSIONS.indices) {
                    if (ActivityCompat.checkSelfPermission(
                            this,
                            PERMISSIONS[i]
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        requestPermissions(arrayOf(PERMISSIONS[i]), REQUEST_CODES[i])
                        return
                    }
                }
            }
            isPermissionApproval = true
            try {
                // NASWall is initialized before the rules are fetched, so the getAdList call that
                // follows in loadData runs after init. An exception here is only printed, and
                // isPermissionApproval stays true.
                NASWall.init(this, false)
                connectGetNasInfo()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (throwable: Throwable) {
            Logger.e("", throwable)
        }
    }

    private fun connectGetNasInfo() {
        reqGetNasInfo(object : NetworkCallback<ApiRes.GetNasInfo> {
            // On failure the previous rules are kept and no ad list is loaded.
            override fun onFailure(error: String) {
            }

            override fun onResponse(
                res: ApiRes.GetNasInfo?,
                headers: Headers
            ) {
                // A null response body throws here.
                nasFilter = res!!.filter
                nasKey = res.key
                nasPrice = res.price
                loadData()
            }
        })
    }

    private val infos = ArrayList<NASWallAdInfo>()

    /**
     * Returns silently unless permissions are approved, no load is running and the current user
     * has a non-null userId, which is passed to getAdList.
     */
    private fun loadData() {
        if (isPermissionApproval && !isAdListLoading) {
            UserData.getInstance().userInfo?.userId?.let {
                isAdListLoading = true
                showNetworkProgress()
                NASWall.getAdList(this, it, object : NASWall.OnAdListListener {
                    override fun OnSuccess(result: ArrayList<NASWallAdInfo>?) {
                        // Each successful load replaces the whole list rather than appending to
                        // it.
                        infos.clear()
                        if (result.isNullOrEmpty()) {
                            // The empty-list text follows the raw SDK result, not the number of
                            // ads that pass the rules below.
                            binding.tvNoContents.visibility = View.VISIBLE
                        } else {
                            binding.tvNoContents.visibility = View.GONE
                            for (info in result) {
                                try {
                                    // Only ads whose key is in the allowed list
                                    if (nasKey?.enable == true && !nasKey?.content.isNullOrEmpty()) {
                                        var isNas = false
                                        for (key in nasKey!!.content!!) {
                                            if (info.adKey != null && info.adKey == key) {
                                                isNas = true
                                                break
                                            }
                                        }
                                        if (!isNas)
                                            continue
                                    }
                                    // Skip ads whose title or mission text contains a filtered word
                                    if (nasFilter?.enable == true && !nasFilter?.content.isNullOrEmpty()) {
                                        var isFilter = false
                                        for (filter in nasFilter!!.content!!) {
                                            // Empty words are skipped because contains("") is true
                                            // for every string and would drop every ad.
                                            if ("" == filter)
                                                continue
                                            // Case-sensitive substring match: a hit in either the
                                            // title or the mission text drops the ad.
                                            if (info.title?.contains(filter) == true || info.missionText?.contains(
                                                    filter
                                                ) == true
                                            ) {
                                                isFilter = true
                                                break
                                            }
                                        }

                                        if (isFilter)
                                            continue
                                    }

                                    // Only ads whose price is in the allowed list
                                    if (nasPrice?.enable == true && !nasPrice?.content.isNullOrEmpty()) {
                                        var isNas = false
                                        for (price in nasPrice!!.content!!) {
                                            if (info.adPrice != null && info.adPrice == price) {
                                                isNas = true
                                                break
                                            }
                                        }
                                        if (!isNas)
                                            continue
                                    }

                                    // An ad reaches this line only if it passed every enabled
                                    // rule. An exception while checking one ad is printed and
                                    // skips only that ad.
                                    infos.add(info)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                        adapter.notifyDataSetChanged()
                        hideNetworkProgress()
                        isAdListLoading = false
                    }

                    // On error the previous list is kept. The empty-list text is set from it, and
                    // the loading flag is cleared so a later resume can retry.
                    override fun OnError(result: Int) {
                        HtmlTextDialog(this@NaswallActivity).setMessage(R.string.error_nas_not_load_list)
                            .show()
                        if (infos.isNotEmpty()) {
                            binding.tvNoContents.visibility = View.GONE
                        } else {
                            binding.tvNoContents.visibility = View.VISIBLE
                        }
                        hideNetworkProgress()
                        isAdListLoading = false
                    }
                })
            }
        }
    }

    private val clickListener = object : View.OnClickListener {
        override fun onClick(v: View) {
            when (v.id) {
                R.id.ivCs -> {
                    NASWall.openCS(this@NaswallActivity)
                }
                R.id.ivClose -> {
                    finish()
                }
            }
        }
    }

    /**
     * position indexes infos, the same list the adapter shows. The description is fetched on each
     * tap, and a successful fetch opens the detail dialog wired to joinAdClickListener.
     */
    private val itemClickListener = object : OnItemClickListener {
        override fun onClick(position: Int) {
            NASWall.getAdDescription(
                this@NaswallActivity,
                infos[position],
                object : NASWall.OnAdDescriptionListener {
                    override fun OnSuccess(info: NASWallAdInfo, description: String?) {
                        val dialog = NaswallDetailDialog(this@NaswallActivity, joinAdClickListener)
                        dialog.set(info, description)
                        dialog.show()
                    }

                    override fun OnError(info: NASWallAdInfo, errorCode: Int) {
                        HtmlTextDialog(this@NaswallActivity).setMessage(
                            if (errorCode == -1) {
                                getString(R.string.error_nas_disable_campaign)
                            } else {
                                getString(R.string.error_nas_not_load_description)
                            }
                        ).show()
                    }
                })
        }
    }

    /**
     * Expects the clicked view's tag to hold a NASWallAdInfo; any other tag makes the cast throw.
     */
    private val joinAdClickListener = View.OnClickListener {
        val info = (it.tag) as NASWallAdInfo
        if (info != null) {
            NASWall.openAd(
                this@NaswallActivity,
                info,
                object : NASWall.OnJoinAdListener {

                    override fun OnSuccess(info: NASWallAdInfo) {
                    }

                    override fun OnError(info: NASWallAdInfo, errorCode: Int) {
                        // Codes -1 and -2 get specific messages. For any other code, the message
                        // depends on whether adSdkType is 1.
                        when (errorCode) {
                            -1 -> {
                                HtmlTextDialog(this@NaswallActivity).setMessage(getString(R.string.rcl_rcl_no_more_join))
                                    .show()
                            }
                            -2 -> {
                                HtmlTextDialog(this@NaswallActivity).setMessage(getString(R.string.joined_nas_ad_by_unique_id))
                                    .show()
                            }
                            else -> {
                                HtmlTextDialog(this@NaswallActivity).setMessage(
                                    if (info.adSdkType == 1) {
                                        getString(R.string.error_nas_not_load_ad)
                                    } else {
                                        getString(R.string.error_nas_not_connect_po_llow)
                                    }
                                ).show()
                            }
                        }
                    }
                })
        }
    }

    /**
     * PERMISSIONS and REQUEST_CODES are parallel arrays, so index i of one pairs with index i of
     * the other. The when in onRequestPermissionsResult must list the same three codes, or a
     * result is ignored and the chain stops.
     */
    companion object {
        private val MY_PERMISSION_REQUEST_READ_PHONE_STATE = 1000
        private val MY_PERMISSION_REQUEST_ACCESS_WIFI_STATE = 1001
        private val MY_PERMISSION_REQUEST_GET_ACCOUNTS = 1002
        private val PERMISSIONS = arrayOf(
            "android.permission.READ_PHONE_STATE",
            "android.permission.ACCESS_WIFI_STATE",
            "android.permission.GET_ACCOUNTS"
        )
        private val REQUEST_CODES = intArrayOf(
            MY_PERMISSION_REQUEST_READ_PHONE_STATE,
            MY_PERMISSION_REQUEST_ACCESS_WIFI_STATE,
            MY_PERMISSION_REQUEST_GET_ACCOUNTS
        )
    }
}
