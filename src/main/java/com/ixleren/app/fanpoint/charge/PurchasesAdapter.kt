/*
 * Binds a nullable list of purchases to rows inflated from purchase_list_item and hands the
 * filling of each row to PurchasesInfoView. Taps are reported by adapter position to an optional
 * listener, and a null list shows zero rows.
 */
package com.ixleren.app.fanpoint.charge

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.ixleren.app.fanpoint.R
import com.ixleren.app.fanpoint.common.OnItemClickListener
import com.ixleren.app.fanpoint.databinding.PurchaseListItemBinding
import com.ixleren.app.fanpoint.network.pub.PurchaseInfo

class PurchasesAdapter @JvmOverloads constructor(
    val list: List<PurchaseInfo>?,
    val clickListener: OnItemClickListener? = null
): RecyclerView.Adapter<PurchasesAdapter.ViewHolder>() {

    /**
     * Inner so the click handler can reach the adapter's clickListener. The handler is attached
     * once per holder and reads the position at click time, not at bind time.
     */
    inner class ViewHolder(
        binding: PurchaseListItemBinding
    ): RecyclerView.ViewHolder(binding.root) {
        val view = PurchasesInfoView(binding.root)

        init {
            binding.root.setOnClickListener {
                // The position is NO_POSITION while the holder is not tied to data, such as
                // between notifyDataSetChanged and the next layout, so taps in that window are
                // ignored.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    clickListener?.onClick(adapterPosition)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<PurchaseListItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.purchase_list_item,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val purchaseInfo = list?.get(position)
        holder.view.set(purchaseInfo)
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

}
