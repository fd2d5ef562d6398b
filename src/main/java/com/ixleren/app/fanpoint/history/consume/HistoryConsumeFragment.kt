/*
 * Shows a list of consumption history rows, seeded from the fragment arguments and redrawn from
 * the host activity's network requests. Each ConsumeHistoryInfo is turned into a HistoryItem by
 * setItem and kept in historyItems, which is handed to HistoryListAdaptor. Pulling down at the top
 * calls reqGetHistories and replaces the whole list. Pulling up at the bottom calls
 * reqGetConsumeHistories with the last item's num and appends the results. Both responses change
 * historyItems in place, notify the adapter, update the empty label and stop both spinners.
 */
package com.ixleren.app.fanpoint.history.consume

import android.os.Bundle
import android.support.library21.custom.SwipeRefreshLayoutBottom
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixleren.app.fanpoint.base.Constant
import com.ixleren.app.fanpoint.base.DefaultBaseActivity
import com.ixleren.app.fanpoint.base.DefaultBaseFragment
import com.ixleren.app.fanpoint.databinding.FragmentHistoryConsumeBinding
import com.ixleren.app.fanpoint.history.HistoryItem
import com.ixleren.app.fanpoint.history.HistoryListAdaptor
import com.ixleren.app.fanpoint.network.pub.ConsumeHistoryInfo
import com.ixleren.app.fanpoint.network.pub.NetworkCallback
import com.ixleren.app.fanpoint.network.res.ApiRes
import okhttp3.Headers

/**
 * Callers use newInstance, so the histories always arrive in arguments. The public no-argument
 * constructor is for the system, which rebuilds the fragment with its saved arguments.
 */
class HistoryConsumeFragment : DefaultBaseFragment() {

    private lateinit var binding: FragmentHistoryConsumeBinding
    private lateinit var adapter: HistoryListAdaptor
    /**
     * Filled in onCreate before any view exists, then changed in place by both callbacks but never
     * reassigned.
     */
    private var historyItems = ArrayList<HistoryItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If there are no arguments or no stored list, historyItems stays empty and onCreateView
        // shows the no-contents label.
        arguments?.let { bundle ->
            bundle.getParcelableArrayList<ConsumeHistoryInfo>(Constant.consumeHistories)
                ?.forEach { info -> HistoryItem().let { item -> setItem(item, info);historyItems.add(item) } }
        }
    }
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentHistoryConsumeBinding.inflate(inflater, container, false)

        // Because onCreate has already filled historyItems, the first rows appear without any
        // network call.
        adapter = HistoryListAdaptor(historyItems, btnClickListener)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        binding.tvNoContents.visibility = if(historyItems.isNotEmpty()) View.GONE else View.VISIBLE

        binding.refreshLayoutBottom.setOnRefreshListener(object : SwipeRefreshLayoutBottom.OnRefreshListener {
            override fun onRefresh() {
                moreData()
            }
        })

        binding.refreshLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                reloadData()
            }

        })

        return binding.root
    }

    /**
     * Both callbacks call this whichever gesture started the request, so clearing both spinners
     * covers either case.
     */
    private fun stopRefresh() {
        binding.refreshLayout.isRefreshing = false
        binding.refreshLayoutBottom.isRefreshing = false
    }

    private fun reloadData() {
        connectGetHistories()
    }

    private fun moreData() {
        connectGetConsumeHistories()
    }

    private val btnClickListener = View.OnClickListener { }

    /**
     * A null info gives num 0, name "", point 0L and datetime "". The fields subName, chargeType
     * and purchaseRequestInfo are always set to blank values, whatever info holds.
     */
    private fun setItem(item: HistoryItem, info: ConsumeHistoryInfo?) {
        item.num = info?.num ?: 0
        item.name = info?.name ?: ""
        item.subName = ""
        item.point = info?.point ?: 0L
        item.datetime = info?.createDt ?: ""
        item.chargeType = 0
        item.purchaseRequestInfo = null
    }

    private fun connectGetHistories() {
        // Nothing is requested when there is no activity or it is finishing. The cast requires the
        // host to be a DefaultBaseActivity.
        activity?.let { act ->
            if (!act.isFinishing) {
                (activity as DefaultBaseActivity).reqGetHistories(
                    false,
                    object : NetworkCallback<ApiRes.GetHistories4> {
                        override fun onResponse(
                            res: ApiRes.GetHistories4?,
                            headers: Headers,
                        ) {
                            // A null res has a null code, so it takes the else branch like any
                            // non-success code.
                            if (res?.code == ApiRes.CODE_SUCCESS) {
                                try {
                                    // Clearing first makes a reload replace the rows instead of
                                    // adding to them. The finally block still notifies the adapter
                                    // and stops the spinners if converting an entry throws.
                                    historyItems.clear()
                                    res.consumeHistories?.forEach { info -> HistoryItem().let { item -> setItem(item, info);historyItems.add(item) } }
                                    binding.tvNoContents.visibility = if (historyItems.isNotEmpty()) View.GONE else View.VISIBLE
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                } finally {
                                    adapter.notifyDataSetChanged()
                                    stopRefresh()
                                }
                            } else {
                                // On a non-success code the list is left as it was, but the
                                // spinners still stop.
                                adapter.notifyDataSetChanged()
                                stopRefresh()
                            }
                        }

                        // On failure only the spinners stop. The rows and the empty label keep
                        // their previous state.
                        override fun onFailure(error: String) {
                            stopRefresh()
                        }
                    },
                )
            }
        }
    }

    private fun connectGetConsumeHistories() {
        activity?.let { act ->
            if (!act.isFinishing) {
                // The last item's num is the paging cursor. For rows with num 50, 40 and 30 it
                // sends 30, and for an empty list it sends Int.MAX_VALUE.
                val oldNum = if (historyItems.isNotEmpty()) historyItems[historyItems.size - 1].num else Int.MAX_VALUE
                (activity as DefaultBaseActivity).reqGetConsumeHistories(
                    oldNum,
                    false,
                    object : NetworkCallback<ApiRes.GetConsumeHistories> {
                        override fun onResponse(
                            res: ApiRes.GetConsumeHistories?,
                            headers: Headers,
                        ) {
                            if (res?.code == ApiRes.CODE_SUCCESS) {
                                try {
                                    // Results are appended with no check for duplicates, so an
                                    // entry returned again shows up as a second row.
                                    res.consumeHistories?.forEach { info -> HistoryItem().let { item -> setItem(item, info);historyItems.add(item) } }
                                    binding.tvNoContents.visibility = if (historyItems.isNotEmpty()) View.GONE else View.VISIBLE
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                } finally {
                                    adapter.notifyDataSetChanged()
                                    stopRefresh()
                                }
                            } else {
                                adapter.notifyDataSetChanged()
                                stopRefresh()
                            }
                        }

                        override fun onFailure(error: String) {
                            stopRefresh()
                        }
                    },
                )
            }
        }
    }


    companion object {
        @JvmStatic
        fun newInstance(histories: ArrayList<ConsumeHistoryInfo>?) : HistoryConsumeFragment = HistoryConsumeFragment().apply {
            arguments = Bundle().apply {
                putParcelableArrayList(Constant.consumeHistories, histories)
            }
        }
    }

}
