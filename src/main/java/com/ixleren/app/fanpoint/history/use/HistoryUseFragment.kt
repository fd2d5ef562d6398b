/*
 * Shows a user's point-use history in a RecyclerView, seeded from the history list passed to
 * newInstance and converted into HistoryItem rows in onCreate, before onCreateView builds the
 * adapter over the same historyItems list. Pulling the top refresh layout asks the host activity
 * for the history again and replaces the rows. Pulling the bottom one asks for entries after the
 * last row and appends them. Both paths change the shared list, then notify the adapter, set the
 * empty-state text and stop the spinners.
 */
package com.ixleren.app.fanpoint.history.use

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixleren.app.fanpoint.base.Constant
import com.ixleren.app.fanpoint.base.DefaultBaseActivity
import com.ixleren.app.fanpoint.base.DefaultBaseFragment
import com.ixleren.app.fanpoint.databinding.FragmentHistoryUseBinding
import com.ixleren.app.fanpoint.history.HistoryItem
import com.ixleren.app.fanpoint.history.HistoryListAdaptor
import com.ixleren.app.fanpoint.network.pub.NetworkCallback
import com.ixleren.app.fanpoint.network.pub.UseHistoryInfo2
import com.ixleren.app.fanpoint.network.res.ApiRes
import okhttp3.Headers

/**
 * Callers use newInstance, so the initial history always arrives through the arguments bundle.
 * The system rebuilds it through the public no-argument constructor.
 */
class HistoryUseFragment : DefaultBaseFragment() {

    /**
     * Shared with the adapter by reference, so each change here is shown only after
     * notifyDataSetChanged is called.
     */
    private val historyItems: ArrayList<HistoryItem> = ArrayList()

    /**
     * Set in onCreateView; the network callbacks use binding and adapter, so requests start only
     * from refresh listeners installed there.
     */
    private lateinit var binding: FragmentHistoryUseBinding
    private lateinit var adapter: HistoryListAdaptor

    private val btnClickListener = View.OnClickListener { }

    companion object {
        @JvmStatic
        fun newInstance(histories: ArrayList<UseHistoryInfo2>?) = HistoryUseFragment().apply {
            arguments = Bundle().apply {
                // A null list is stored as is; onCreate then adds no rows and the empty-state text
                // shows.
                putParcelableArrayList(Constant.useHistories, histories)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs before onCreateView, so the rows exist before the adapter is created over
        // this list.
        arguments?.getParcelableArrayList<UseHistoryInfo2>(Constant.useHistories)?.let { histories ->
            for (info in histories) {
                val item = HistoryItem()
                setItem(item, info)
                historyItems.add(item)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentHistoryUseBinding.inflate(inflater, container, false)

        adapter = HistoryListAdaptor(historyItems, btnClickListener)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        // The empty-state text covers the case where no history was passed in.
        if (historyItems.isEmpty())
            binding.tvNoContents.visibility = View.VISIBLE
        else
            binding.tvNoContents.visibility = View.GONE

        binding.refreshLayoutBottom.setOnRefreshListener {
            moreData()
        }
        binding.refreshLayout.setOnRefreshListener {
            reloadData()
        }

        return binding.root
    }

    private fun setItem(item: HistoryItem, info: UseHistoryInfo2?) {
        // Each missing field, or a null info, falls back to 0 or an empty string, so a row is
        // still added for it.
        item.num = info?.num ?: 0
        item.name = info?.name ?: ""
        item.subName = info?.product ?: ""
        // point is widened to Long; a null point becomes 0.
        item.point = info?.point?.toLong() ?: 0
        item.datetime = info?.createDt ?: ""
    }

    private fun stopRefresh() {
        // Both spinners are cleared because either gesture may have started the request.
        binding.refreshLayout.isRefreshing = false
        binding.refreshLayoutBottom.isRefreshing = false
    }

    /* data reload
     * 데이터 재 로드하면 새로 리스트를 구축합니다.
     * */
    private fun reloadData() {
        connectGetHistories()
    }

    /**
     * more data
     * 마지막 사용 내역에서 부터 더 가져옵니다.
     */
    private fun moreData() {
        connectGetUseHistories()
    }

    /**
     * 포인트 사용 내역 서버 재호출
     */
    private fun connectGetHistories() {

        val context = activity
        // return@run leaves only this block, so no request is sent while the activity is gone or
        // finishing, and no spinner is stopped.
        run {
            if (context == null || context.isFinishing) {
                return@run
            }

            // The host must be a DefaultBaseActivity, or this cast throws.
            val postActivity = context as DefaultBaseActivity

            postActivity.reqGetHistories(false, object : NetworkCallback<ApiRes.GetHistories4> {
                override fun onResponse(res: ApiRes.GetHistories4?, headers: Headers) {
                    try {
                        // A null response or any other code leaves the current rows unchanged.
                        if (res?.code == ApiRes.CODE_SUCCESS) {
                            // The rows are cleared only after a successful response, so a failed
                            // reload keeps the old list.
                            historyItems.clear()

                            res.useHistories?.let { histories ->
                                for (info in histories) {
                                    val item = HistoryItem()
                                    setItem(item, info)
                                    historyItems.add(item)
                                }
                            }

                            if (historyItems.isEmpty())
                                binding.tvNoContents.visibility = View.VISIBLE
                            else
                                binding.tvNoContents.visibility = View.GONE
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        // finally refreshes the adapter and stops the spinners even when building
                        // the rows throws.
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
    }

    /**
     * 포인트 사용 내역 서버 호출
     */
    private fun connectGetUseHistories() {

        val context = activity
        run {
            if (context == null || context.isFinishing) {
                return@run
            }

            val postActivity = context as DefaultBaseActivity

            // The last row's num is sent as the point to continue from; for example, a last num of
            // 57 sends 57. An empty list sends Integer.MAX_VALUE (2147483647).
            var oldNum = Integer.MAX_VALUE
            if (historyItems.isNotEmpty()) {
                oldNum = historyItems[historyItems.size - 1].num
            }
            postActivity.reqGetUseHistories(oldNum, false, object : NetworkCallback<ApiRes.GetUseHistories2> {
                override fun onResponse(res: ApiRes.GetUseHistories2?, headers: Headers) {

                    try {
                        if (res?.code == ApiRes.CODE_SUCCESS) {

                            // New entries are appended after the current rows, and nothing is
                            // cleared first.
                            res.useHistories?.let { histories ->
                                for (info in histories) {
                                    val item = HistoryItem()
                                    setItem(item, info)

                                    historyItems.add(item)
                                }
                            }

                            // The empty-state check runs again, since the reply may still leave
                            // the list empty.
                            if (historyItems.isEmpty())
                                binding.tvNoContents.visibility = View.VISIBLE
                            else
                                binding.tvNoContents.visibility = View.GONE
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        // The whole list is redrawn rather than only the added range.
                        adapter.notifyDataSetChanged()
                        stopRefresh()
                    }
                }

                // A failed page load keeps the rows and stops the spinners.
                override fun onFailure(error: String) {
                    stopRefresh()
                }
            })
        }
    }
}
