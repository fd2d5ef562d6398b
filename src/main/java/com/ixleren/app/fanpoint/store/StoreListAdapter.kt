/*
 * Binds a list of StoreDetailInfo2, which may be null, to grid cells. Each cell is drawn by a
 * StoreInfoView in cell mode, and taps are reported by position to an optional listener. A null
 * list shows no items.
 */
package com.ixleren.app.fanpoint.store

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixleren.app.fanpoint.R
import com.ixleren.app.fanpoint.common.OnItemClickListener
import com.ixleren.app.fanpoint.databinding.StoreListItemBinding
import com.ixleren.app.fanpoint.network.pub.StoreDetailInfo2

class StoreListAdapter @JvmOverloads constructor(private val list: List<StoreDetailInfo2>?, val clickListener: OnItemClickListener? = null)
    : RecyclerView.Adapter<StoreListAdapter.ViewHolder>() {
    inner class ViewHolder(binding: StoreListItemBinding)
        : RecyclerView.ViewHolder(binding.root) {

        /**
         * The StoreInfoView is built once per holder, so its view lookups are not repeated on
         * every bind.
         */
        val view = StoreInfoView(binding.root)

        init {
            binding.root.setOnClickListener {
                // The position is read at tap time, and NO_POSITION is skipped because a holder
                // that is being removed or not yet laid out has no valid index.
                if (adapterPosition != RecyclerView.NO_POSITION)
                    clickListener?.onClick(adapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreListAdapter.ViewHolder {
        val binding = DataBindingUtil.inflate<StoreListItemBinding>(
                LayoutInflater.from(parent.context)
                , R.layout.store_list_item, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StoreListAdapter.ViewHolder, position: Int) {
        // The list is read live, so changes the owner makes to it appear once the owner calls a
        // notify method.
        val info = list?.get(position)
        holder.view.setCell(info)
    }

    override fun getItemCount(): Int {
        return list?.count() ?: 0
    }

}
