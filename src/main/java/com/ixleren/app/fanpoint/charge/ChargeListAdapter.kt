/*
 * Shows a list of ad platform records that may be null in a RecyclerView, with one inflated row
 * per record, and reports taps by adapter position. Each ViewHolder wraps an
 * AdPlatformListItemView, which onBindViewHolder refills with the record at that position.
 */
package com.ixleren.app.fanpoint.charge

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixleren.app.fanpoint.R
import com.ixleren.app.fanpoint.common.OnItemClickListener
import com.ixleren.app.fanpoint.databinding.ChargeListItemBinding
import com.ixleren.app.fanpoint.network.pub.AdPlatformInfo

class ChargeListAdapter @JvmOverloads constructor(val list: List<AdPlatformInfo>?, val clickListener: OnItemClickListener? = null) : RecyclerView.Adapter<ChargeListAdapter.ViewHolder>() {

    inner class ViewHolder(binding: ChargeListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val view = AdPlatformListItemView(binding)

        init {
            binding.root.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // Taps on a holder whose adapter position is NO_POSITION are ignored, so the
                    // listener only receives a real index.
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        clickListener?.onClick(adapterPosition)
                    }
                }
            })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ChargeListItemBinding>(LayoutInflater.from(parent.context), R.layout.charge_list_item, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val info = list?.get(position)
        holder.view.set(info)
    }

    override fun getItemCount(): Int {
        // A null list counts as empty, so onBindViewHolder is not called and its list?.get never
        // meets null.
        return list?.size ?: 0
    }
}
