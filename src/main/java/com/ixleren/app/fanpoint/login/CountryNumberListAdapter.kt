/*
 * Shows a nullable list of CountryNumber entries in a RecyclerView. Each row is inflated through
 * data binding and wrapped in a ViewHolder that holds a CountryNumberInfoView, which is filled on
 * bind from the entry at that position. Taps on a row pass that row's adapter position to the
 * optional click listener.
 */
package com.ixleren.app.fanpoint.login

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.ixleren.app.fanpoint.R
import com.ixleren.app.fanpoint.common.OnItemClickListener
import com.ixleren.app.fanpoint.databinding.CountryNumberListItemBinding
import com.ixleren.app.fanpoint.network.pub.CountryNumber

class CountryNumberListAdapter(private val list: List<CountryNumber>?, val clickListener: OnItemClickListener? = null) : RecyclerView.Adapter<CountryNumberListAdapter.ViewHolder>() {
    inner class ViewHolder(binding: CountryNumberListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener(object: View.OnClickListener {
                override fun onClick(view: View) {
                    // A row that is being removed or is not yet laid out has NO_POSITION, so taps
                    // on it are dropped instead of being reported as -1.
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        clickListener?.let { it.onClick(adapterPosition) }
                    }
                }
            })
        }

        var view = CountryNumberInfoView(binding)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<CountryNumberListItemBinding>(
            LayoutInflater.from(parent.context), R.layout.country_number_list_item, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val number = list?.get(position)
        holder.view.set(number)
    }

    /**
     * A null list counts as empty, so onBindViewHolder is never asked for a position in it.
     */
    override fun getItemCount(): Int = list?.count() ?: 0

}
