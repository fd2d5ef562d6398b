/*
 * Binds a possibly null list of HistoryItem rows into a RecyclerView, hands all view filling to
 * the HistoryItemView held by each ViewHolder, and passes one shared click listener to every row's
 * buttons.
 */
package com.ixleren.app.fanpoint.history

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixleren.app.fanpoint.R
import com.ixleren.app.fanpoint.databinding.HistoryListItemBinding

class HistoryListAdaptor @JvmOverloads constructor(private val list: List<HistoryItem>?,
                         private val btnClickListener: View.OnClickListener? = null) :
    RecyclerView.Adapter<HistoryListAdaptor.ViewHolder>() {

    inner class ViewHolder(binding: HistoryListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val view = HistoryItemView(binding)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryListAdaptor.ViewHolder {
        val binding = DataBindingUtil.inflate<HistoryListItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.history_list_item, parent, false
        )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HistoryListAdaptor.ViewHolder, position: Int) {
        // getItemCount returns 0 for a null list, so this only runs when list is non-null and
        // position is in range.
        val item = list?.get(position)

        // The row index is written back into the item, so a click handler reading the item from a
        // button tag knows its row.
        item?.position = position

        holder.view.set(item, btnClickListener)
    }

    override fun getItemCount(): Int {
        // A null list shows as an empty list.
        return list?.size ?: 0
    }

}
