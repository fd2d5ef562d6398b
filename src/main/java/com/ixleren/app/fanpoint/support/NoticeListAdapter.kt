/*
 * Shows NoticeInfo entries in a RecyclerView. Each row is inflated from notice_list_item through
 * data binding and wrapped in a NoticeItemView, which is filled with its entry at bind time. Taps
 * are reported to the shared OnItemClickListener by position. The adapter reads the caller's list
 * directly, so changes to that list show only after the caller notifies the adapter.
 */
package com.ixleren.app.fanpoint.support

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixleren.app.fanpoint.R
import com.ixleren.app.fanpoint.common.OnItemClickListener
import com.ixleren.app.fanpoint.databinding.NoticeListItemBinding
import com.ixleren.app.fanpoint.network.pub.NoticeInfo

class NoticeListAdapter(private val list: ArrayList<NoticeInfo>, private val clickListener: OnItemClickListener) : RecyclerView.Adapter<NoticeListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<NoticeListItemBinding>(LayoutInflater.from(parent.context), R.layout.notice_list_item, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.view.set(list[position])
    }

    override fun getItemCount(): Int = list.size

    inner class ViewHolder(binding: NoticeListItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Built once per holder; onBindViewHolder refills this same view whenever the row is
         * recycled for another entry.
         */
        val view = NoticeItemView(binding.root)

        init {
            binding.root.setOnClickListener {
                // adapterPosition is NO_POSITION while a row is being removed or has not been laid
                // out yet, so such a click is dropped instead of reporting -1.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    clickListener.onClick(adapterPosition)
                }
            }
        }
    }
}
