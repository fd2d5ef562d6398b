/*
 * Shows a possibly null list of NASWallAdInfo in a RecyclerView, inflating one data-bound row per
 * item and handing the filling of each row to NaswallListItemView. Row taps reach the optional
 * listener as adapter positions only, so the caller looks up the item in its own copy of the list.
 */
package com.ixleren.app.fanpoint.charge.naswall

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixleren.app.fanpoint.R
import com.ixleren.app.fanpoint.common.OnItemClickListener
import com.ixleren.app.fanpoint.databinding.NaswallListItemBinding
import com.nextapps.naswall.NASWallAdInfo

class NaswallAdapter @JvmOverloads constructor(
    private val list: List<NASWallAdInfo>?,
    internal val clickListener: OnItemClickListener? = null
) : RecyclerView.Adapter<NaswallAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<NaswallListItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.naswall_list_item,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list?.get(position)
        holder.view.set(item)
    }

    override fun getItemCount(): Int {
        // A null list shows as empty, so onBindViewHolder is never asked for a position.
        return list?.size ?: 0
    }

    inner class ViewHolder(binding: NaswallListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val view = NaswallListItemView(binding)

        init {
            binding.root.setOnClickListener {
                // adapterPosition is NO_POSITION while the row is being removed or rebound, so
                // taps in that state are dropped.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    clickListener?.onClick(adapterPosition)
                }
            }
        }
    }
}
