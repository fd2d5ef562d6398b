/*
 * Lists the NoticeInfo items of one category in a RecyclerView, starting from the list passed in
 * the arguments and reloading it through the host activity's reqGetNotices on a swipe from either
 * refresh layout. The adapter holds the same noticeInfos list object, so the network callback
 * clears and refills that list in place and then notifies the adapter. position picks which array
 * of the response is kept: 0 notices, 1 guides, 2 events. Tapping a row opens NoticeActivity with
 * that item as an extra.
 */
package com.ixleren.app.fanpoint.support

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.ixleren.app.fanpoint.base.Constant
import com.ixleren.app.fanpoint.base.DefaultBaseActivity
import com.ixleren.app.fanpoint.common.OnItemClickListener
import com.ixleren.app.fanpoint.databinding.FragmentNoticeBinding
import com.ixleren.app.fanpoint.network.pub.NetworkCallback
import com.ixleren.app.fanpoint.network.pub.NoticeInfo
import com.ixleren.app.fanpoint.network.res.ApiRes

import okhttp3.Headers

/**
 * Callers use newInstance, with position and list set as arguments. The system rebuilds it
 * through the public no-argument constructor.
 */
class NoticeFragment : Fragment() {

    /**
     * Falls back to -1 when the argument is missing; a refresh then clears the list and adds
     * nothing.
     */
    private var position = 0

    private lateinit var binding: FragmentNoticeBinding
    private lateinit var adapter: NoticeListAdapter
    /**
     * This list is never reassigned after onCreate, because the adapter keeps a reference to it.
     */
    private lateinit var noticeInfos: ArrayList<NoticeInfo>

    private val itemClickListener = object : OnItemClickListener {
        override fun onClick(position: Int) {
            // The position here is the tapped row index, not the category field of the same name.
            val info = noticeInfos[position]
            val intent = Intent(context, NoticeActivity::class.java)
            intent.putExtra(Constant.noticeInfo, info)
            startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        noticeInfos = arguments?.getParcelableArrayList(Constant.noticeInfos)
            ?: arrayListOf()
        position = arguments?.getInt(Constant.noticePos, -1) ?: -1
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentNoticeBinding.inflate(inflater, container, false)
        adapter = NoticeListAdapter(noticeInfos, itemClickListener)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        binding.tvNoContents.visibility = if (noticeInfos.isEmpty()) View.VISIBLE else View.GONE
        // Both layouts start the same reload, and stopRefresh clears both spinners, whichever one
        // started it.
        binding.refreshLayoutBottom.setOnRefreshListener {
            connectGetNotices()
        }
        binding.refreshLayout.setOnRefreshListener {
            connectGetNotices()
        }
        return binding.root
    }

    private fun stopRefresh() {
        binding.refreshLayout.isRefreshing = false
        binding.refreshLayoutBottom.isRefreshing = false
    }

    private fun connectGetNotices() {
        val activity = this.activity
        // The request is skipped while the fragment is detached or the activity is finishing. The
        // cast fails if the host is not a DefaultBaseActivity.
        if (activity != null && !activity.isFinishing) {
            (activity as DefaultBaseActivity).reqGetNotices(
                false,
                object : NetworkCallback<ApiRes.GetNotices> {
                    override fun onResponse(res: ApiRes.GetNotices?, headers: Headers) {
                        if ((res != null) && (res.code == ApiRes.CODE_SUCCESS)) {
                            try {
                                // The list is cleared before the when, so a position other than 0,
                                // 1 or 2 leaves it empty and shows the no-contents text.
                                noticeInfos.clear()
                                when (position) {
                                    0 -> res.noticeInfos?.let { noticeInfos.addAll(it) }
                                    1 -> res.guideInfos?.let { noticeInfos.addAll(it) }
                                    2 -> res.eventInfos?.let { noticeInfos.addAll(it) }
                                }
                                binding.tvNoContents.visibility = if (noticeInfos.isEmpty())
                                    View.VISIBLE else View.GONE
                            } catch (e: Exception) {
                                e.printStackTrace()
                            } finally {
                                // Running these in finally means the list redraws and the spinners
                                // stop even if filling the list throws.
                                adapter.notifyDataSetChanged()
                                stopRefresh()
                            }
                            return
                        }
                        // A null or unsuccessful response leaves the list unchanged but still
                        // redraws it and stops the spinners.
                        adapter.notifyDataSetChanged()
                        stopRefresh()
                    }

                    override fun onFailure(error: String) {
                        // A failure only stops the spinners; the list and the no-contents text
                        // stay as they were.
                        stopRefresh()
                    }
                })
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(position: Int, noticeInfos: ArrayList<NoticeInfo>): NoticeFragment {
            val fragment = NoticeFragment()
            val args = Bundle()
            args.putInt(Constant.noticePos, position)
            args.putParcelableArrayList(Constant.noticeInfos, noticeInfos)
            // The arguments Bundle lets the system rebuild the fragment with the same category and
            // list.
            fragment.arguments = args
            return fragment
        }
    }

}
