/*
 * Shows store purchase history entries in a RecyclerView, starting from the list passed to
 * newInstance and turning each StoreHistoryInfo into a HistoryItem through setItem. A pull at the
 * top replaces the whole list with a fresh request. A pull at the bottom appends another page
 * keyed by the last item's num. Row buttons reach btnClickListener, which opens a URL or screen,
 * or runs the consume or two-step cancel requests that rewrite one row in place. historyItems is
 * the one list that onCreate, the adapter and every network callback work on, and each change to
 * it is followed by notifyDataSetChanged.
 */
package com.ixleren.app.fanpoint.history.store

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.library21.custom.SwipeRefreshLayoutBottom
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixleren.app.fanpoint.R
import com.ixleren.app.fanpoint.base.Constant
import com.ixleren.app.fanpoint.base.DefaultBaseActivity
import com.ixleren.app.fanpoint.base.DefaultBaseFragment
import com.ixleren.app.fanpoint.browser.WebBrowserActivity
import com.ixleren.app.fanpoint.browser.WebViewInfo
import com.ixleren.app.fanpoint.common.HtmlTextDialog
import com.ixleren.app.fanpoint.databinding.FragmentHistoryStoreBinding
import com.ixleren.app.fanpoint.history.ChangeTicketActivity
import com.ixleren.app.fanpoint.history.ChangeTicketInfo
import com.ixleren.app.fanpoint.history.HistoryItem
import com.ixleren.app.fanpoint.history.HistoryListAdaptor
import com.ixleren.app.fanpoint.network.pub.NetworkCallback
import com.ixleren.app.fanpoint.network.pub.StoreHistoryButtonInfo
import com.ixleren.app.fanpoint.network.pub.StoreHistoryInfo
import com.ixleren.app.fanpoint.network.res.ApiRes
import com.ixleren.app.fanpoint.network.res.ApiRes.GetHistories4
import com.ixleren.app.fanpoint.network.res.ApiRes.GetStoreHistories2
import com.ixleren.app.fanpoint.network.res.ApiRes.SetStoreCancel
import com.ixleren.app.fanpoint.network.res.ApiRes.SetStoreConsume
import com.orhanobut.logger.Logger
import okhttp3.Headers
import java.util.Locale

/**
 * Callers use newInstance, so the initial list always arrives in the arguments bundle under
 * Constant.storeHistories. The system rebuilds it through the public no-argument constructor.
 */
class HistoryStoreFragment : DefaultBaseFragment() {
    /**
     * Assigned in onCreateView; stopRefresh and the list callbacks read it, so they rely on
     * onCreateView having run first.
     */
    private lateinit var binding: FragmentHistoryStoreBinding
    /**
     * Created in onCreateView from historyItems; each later change to that list in this fragment
     * is followed by notifyDataSetChanged on this adapter.
     */
    private lateinit var adapter: HistoryListAdaptor
    /**
     * Rows in display order: filled in onCreate, cleared and refilled by connectGetHistories,
     * extended by connectGetStoreHistories, and single entries rewritten in place by setItem.
     */
    private var historyItems: ArrayList<HistoryItem> = ArrayList()

    companion object {
        // Request codes let onActivityResult tell which screen returned: ticket change updates one
        // row, store detail reloads everything.
        private const val REQUEST_CODE_CHANGE_TICKET = 1000
        private const val REQUEST_CODE_STORE_DETAIL = 1001

        @JvmStatic
        fun newInstance(histories: ArrayList<StoreHistoryInfo>?): HistoryStoreFragment {
            return HistoryStoreFragment().apply {
                arguments = Bundle().apply {
                    this.putParcelableArrayList(Constant.storeHistories, histories)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateView, so the adapter is built over the initial rows; a missing or
        // null list leaves historyItems empty.
        arguments?.getParcelableArrayList<StoreHistoryInfo>(Constant.storeHistories)?.let {
            for (info in it) {
                historyItems.add(HistoryItem().apply { setItem(this, info) })

            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHistoryStoreBinding.inflate(inflater, container, false)
        adapter = HistoryListAdaptor(historyItems, btnClickListener)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        // The empty-state text is the inverse of the list: an empty list shows it, any row hides
        // it.
        binding.tvNoContents.visibility = if (historyItems.isNotEmpty()) View.GONE else View.VISIBLE
        // The bottom pull appends the next page, while the top pull below discards and reloads the
        // first page.
        binding.refreshLayoutBottom.setOnRefreshListener(object: SwipeRefreshLayoutBottom.OnRefreshListener {
            override fun onRefresh() {
                moreData()
            }
        })
        binding.refreshLayout.setOnRefreshListener {
            reloadData()
        }
        return binding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // The returned ChangeTicketInfo carries back the position that btnClickListener put in
            // the ticketchange query, and that position picks the row to overwrite. Results other
            // than RESULT_OK are ignored.
            REQUEST_CODE_CHANGE_TICKET -> {
                if (resultCode == Activity.RESULT_OK) {
                    data?.getParcelableExtra<ChangeTicketInfo>(ChangeTicketActivity.INTENT_EXTRA_CHANGE_TICKET_INFO)
                        ?.let { info ->
                            info.storeHistoryInfo?.let {
                                val item: HistoryItem = historyItems[info.position]
                                setItem(item, it)
                                adapter.notifyDataSetChanged()
                            }
                                ?: throw NullPointerException()
                        }
                }
            }
            // The detail screen returns no data, so a successful result reloads the whole list
            // instead of patching one row.
            REQUEST_CODE_STORE_DETAIL -> {
                if (resultCode == Activity.RESULT_OK) {
                    reloadData()
                }
            }
        }
    }

    /**
     * Both indicators are cleared because either pull may have started the request; called from
     * the finally blocks and from onFailure.
     */
    private fun stopRefresh() {
        binding.refreshLayout.isRefreshing = false
        binding.refreshLayoutBottom.isRefreshing = false

    }

    private fun reloadData() {
        connectGetHistories()
    }

    private fun moreData() {
        connectGetStoreHistories()
    }

    /**
     * Null info or null fields fall back to 0 or an empty string, so a row never holds nulls
     * except buttons. Example: point 1500 becomes 1500L and product becomes subName. buttons is
     * taken as is and may be null.
     */
    private fun setItem(item: HistoryItem, info: StoreHistoryInfo?) {
        item.num = info?.num ?: 0
        item.name = info?.name ?: ""
        item.subName = info?.product ?: ""
        item.point = info?.point?.toLong() ?: 0
        item.datetime = info?.createDt ?: ""
        item.buttons = info?.buttons
    }

    // 포인트 사용
    private fun consume(position: Int, info: StoreHistoryButtonInfo?) {
        // Does nothing once the activity is gone or finishing. A position outside historyItems or
        // a null button info shows an error dialog instead; with 3 items, position 3 is rejected.
        if (activity == null || activity!!.isFinishing) {
            return
        }
        if (position < 0 || position >= historyItems.size || info == null) {
            (activity as DefaultBaseActivity).showDialog(getString(R.string.error_no_selected_item))
            return
        }

        val item = historyItems[position]
        connectSetStoreConsumeNotCheckError(item)
    }

    /**
     * The NotCheckError request leaves null results and error codes to this callback. On success
     * the server's updated entry is written into the HistoryItem captured before the call, so the
     * row changes in place without a reload.
     */
    private fun connectSetStoreConsumeNotCheckError(item: HistoryItem) {
        (activity as DefaultBaseActivity).reqSetStoreConsumeNotCheckError(item.num, null, object : NetworkCallback<SetStoreConsume> {
            override fun onResponse(res: SetStoreConsume?, headers: Headers) {
                if (activity == null || activity!!.isFinishing) {
                    return
                }
                if (res == null) {
                    (activity as DefaultBaseActivity).showDialog(getString(R.string.error_unknown))
                    return
                }
                if (res.code != ApiRes.CODE_SUCCESS) {
                    (activity as DefaultBaseActivity).showDialog(res.message)
                    return
                }

                setItem(item, res.storeHistoryInfo)
                adapter.notifyDataSetChanged()
            }

            override fun onFailure(error: String) {
                if (activity == null || activity!!.isFinishing) {
                    return
                }
                (activity as DefaultBaseActivity).showDialog(error)
            }
        })
    }

    /**
     * Replaces the whole list. A null response or an error code returns from inside try, but
     * finally still runs, so the spinner stops and the adapter is notified with the list
     * unchanged.
     */
    private fun connectGetHistories() {
        if (activity == null || activity!!.isFinishing) {
            return
        }
        (activity as DefaultBaseActivity).reqGetHistories(false, object : NetworkCallback<GetHistories4> {
            override fun onResponse(res: GetHistories4?, headers: Headers) {
                try {
                    if (res == null) {
                        return
                    }
                    if (res.code != ApiRes.CODE_SUCCESS) {
                        return
                    }
                    // The list is cleared only after a successful code, so a failed reload keeps
                    // the old rows on screen.
                    historyItems.clear()
                    res.storeHistories?.let {
                        for (info in it) {
                            historyItems.add(HistoryItem().apply {
                                setItem(this, info)
                            })
                        }
                    }
                    binding.tvNoContents.visibility = if(historyItems.isNotEmpty()) View.GONE else View.VISIBLE
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    adapter.notifyDataSetChanged()
                    stopRefresh()
                }
            }

            override fun onFailure(error: String) {
                stopRefresh()
            }
        })
    }

    /**
     * Requests the next page and appends it. The finally block stops the spinner whether or not
     * rows were added.
     */
    private fun connectGetStoreHistories() {
        if (activity == null || activity!!.isFinishing) {
            return
        }

        // Next page starts after the num of the last loaded item
        var oldNum = Int.MAX_VALUE
        // With no rows the request carries Int.MAX_VALUE; if the last row's num is 42, the request
        // carries 42.
        if (historyItems.isNotEmpty()) {
            oldNum = historyItems[historyItems.size - 1].num
        }

        (activity as DefaultBaseActivity).reqGetStoreHistories(oldNum, false,
            object : NetworkCallback<GetStoreHistories2> {
                override fun onResponse(res: GetStoreHistories2?, headers: Headers) {
                    try {
                        if (res == null) {
                            return
                        }
                        if (res.code != ApiRes.CODE_SUCCESS) {
                            return
                        }
                        // New rows go after the existing ones in server order; an empty or null
                        // page leaves the list as it was.
                        res.storeHistories?.let {
                            for (info in it) {
                                historyItems.add(HistoryItem().apply {
                                    setItem(this, info)
                                })
                            }
                        }

                        binding.tvNoContents.visibility = if(historyItems.isNotEmpty()) View.GONE else View.VISIBLE
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        adapter.notifyDataSetChanged()
                        stopRefresh()
                    }
                }

                override fun onFailure(error: String) {
                    stopRefresh()
                }
            })
    }

    /**
     * First step of a cancel: the request sends the row's num with no hash. This response is
     * judged by storeHash, not by code: without a hash the server message is shown and nothing
     * else happens; with one, a confirm dialog starts the second step.
     */
    private fun connectSetStoreCancel(position: Int, info: StoreHistoryButtonInfo?) {
        if (activity == null || activity!!.isFinishing) {
            return
        }
        if (position < 0 || position >= historyItems.size || info == null) {
            (activity as DefaultBaseActivity).showDialog(getString(R.string.error_no_selected_item))
            return
        }

        // The HistoryItem is captured here so that the second step updates this same object.
        val item = historyItems[position]
        (activity as DefaultBaseActivity).reqSetStoreCancelNotCheckError(item.num, null,
            object : NetworkCallback<SetStoreCancel> {
                override fun onResponse(res: SetStoreCancel?, headers: Headers) {
                    if (activity == null || activity!!.isFinishing) {
                        return
                    }
                    if (res == null) {
                        (activity as DefaultBaseActivity).showDialog(getString(R.string.error_unknown))
                        return
                    }
                    val storeHash = res.storeHash
                    if (storeHash == null) {
                        (activity as DefaultBaseActivity).showDialog(res.message)
                        return
                    }
                    // The dialog uses the button's subject as both its title and its confirm
                    // label, and the server message as its body.
                    HtmlTextDialog(activity as Context)
                        .setTitle(info.subject)
                        .setMessage(res.message)
                        .setPositiveButton(info.subject, object : View.OnClickListener {
                            override fun onClick(v: View) {
                                // Sends the same num again, this time with the hash from the first
                                // response.
                                connectSetStoreCancel(item, item.num, storeHash)
                            }
                        })
                        .setNegativeButton(R.string.label_cancel)
                        .show()
                }

                override fun onFailure(error: String) {
                    if (activity == null || activity!!.isFinishing) {
                        return
                    }
                    (activity as DefaultBaseActivity).showDialog(error)
                }
            })
    }

    /**
     * Second step of a cancel, reached only from the confirm dialog. On success it rewrites the
     * row in place and then calls reqGetMyPoint with no callback.
     */
    private fun connectSetStoreCancel(item: HistoryItem, num: Int, storeHash: String?) {
        if (activity == null || activity!!.isFinishing) {
            return
        }
        (activity as DefaultBaseActivity).reqSetStoreCancelNotCheckError(num, storeHash,
            object : NetworkCallback<SetStoreCancel> {
                override fun onResponse(res: SetStoreCancel?, headers: Headers) {
                    if (activity == null || activity!!.isFinishing) {
                        return
                    }

                    when {
                        // The null case comes first, so the smart cast lets the next branch read
                        // res.code.
                        res == null -> (activity as DefaultBaseActivity).showDialog(getString(R.string.error_unknown))
                        res.code != ApiRes.CODE_SUCCESS -> (activity as DefaultBaseActivity).showDialog(res.message)
                        else -> {
                            setItem(item, res.storeHistoryInfo)
                            adapter.notifyDataSetChanged()

                            (activity as DefaultBaseActivity).reqGetMyPoint(null)
                        }
                    }
                }

                override fun onFailure(error: String) {
                    if (activity == null || activity!!.isFinishing) {
                        return
                    }
                    (activity as DefaultBaseActivity).showDialog(error)
                }
            })
    }

    /**
     * Each button view carries two tags: R.id.data holds its HistoryItem and R.id.position holds
     * the index into that item's buttons, not into historyItems. The list position used by the
     * actions comes from item.position. A missing or mistyped tag throws, and the outer catch
     * swallows it.
     */
    private val btnClickListener = object : View.OnClickListener {
        override fun onClick(v: View) {
            try {
                val item = v.getTag(R.id.data) as HistoryItem?
                val position = v.getTag(R.id.position) as Int
                Logger.d(item)
                if (item == null) {
                    return
                }
                val info = item.buttons?.get(position)
                // The button type chooses the action; a type that matches no branch does nothing.
                when (info!!.buttonType) {
                    Constant.HISTORY_BUTTON_TYPE_SCHEME -> {
                        try {
                            val url = info.url ?: ""
                            when {
                                // Appends the row's list position and num as a query, for example
                                // position 2 and num 57 give url +
                                // "?<QUERY_POSITION>=2&<QUERY_NUM>=57". The "?" is added without
                                // checking for one already in the url. The result is handled under
                                // REQUEST_CODE_CHANGE_TICKET.
                                url.contains("ticketchange") -> {
                                    val query = String.format(
                                        Locale.getDefault(),
                                        "?%s=%d&%s=%d",
                                        ChangeTicketActivity.QUERY_POSITION,
                                        item.position,
                                        ChangeTicketActivity.QUERY_NUM,
                                        item.num
                                    )
                                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url + query))
                                    startActivityForResult(intent, REQUEST_CODE_CHANGE_TICKET)
                                }
                                // Opened for a result so a RESULT_OK return reloads the list.
                                url.contains("storedetail") -> {
                                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                                    startActivityForResult(intent, REQUEST_CODE_STORE_DETAIL)
                                }
                                else -> {
                                    // Any other scheme URL is opened without waiting for a result.
                                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                                    startActivity(intent)
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            if (activity != null && !activity!!.isFinishing) {
                                (activity as DefaultBaseActivity).showToast(getString(R.string.error_unknown))
                            }
                        }
                    }
                    Constant.HISTORY_BUTTON_TYPE_INTERNAL_WEB -> {
                        try {
                            // Opens the URL inside the app's own browser screen; the first
                            // WebViewInfo argument is left null.
                            val intent = Intent(activity, WebBrowserActivity::class.java)
                            intent.putExtra(
                                Constant.webviewInfo,
                                WebViewInfo(null, info.url)
                            )
                            startActivity(intent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            if (activity != null && !activity!!.isFinishing) {
                                (activity as DefaultBaseActivity).showToast(getString(R.string.error_unknown))
                            }
                        }
                    }
                    Constant.HISTORY_BUTTON_TYPE_EXTERNAL_WEB -> {
                        try {
                            // Hands the URL to whatever external app handles ACTION_VIEW; failures
                            // end in the same toast as above.
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(info.url))
                            startActivity(intent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            if (activity != null && !activity!!.isFinishing) {
                                (activity as DefaultBaseActivity).showToast(getString(R.string.error_unknown))
                            }
                        }
                    }
                    Constant.HISTORY_BUTTON_TYPE_CANCEL_PURCHASE -> {
                        // Passes the row's list position and this button; connectSetStoreCancel
                        // checks the position against historyItems before sending anything.
                        connectSetStoreCancel(item.position, info)
                    }
                    Constant.HISTORY_BUTTON_TYPE_CONSUME -> {
                        // The consume path checks the same position and button the same way before
                        // its request.
                        consume(item.position, info)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }
}
