/*
 * Binds a possibly null list of AwardInfo rows to a RecyclerView. Each holder inflates
 * awards_list_item and gets the item at its position through its AwardsInfoView. A null list shows
 * zero rows. A tap on a row reports the holder's current adapter position to the optional
 * OnItemClickListener, not the position it was bound at.
 */
package com.ixleren.app.fanpoint.awards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixleren.app.fanpoint.R
import com.ixleren.app.fanpoint.common.OnItemClickListener
import com.ixleren.app.fanpoint.databinding.AwardsListItemBinding
import com.ixleren.app.fanpoint.network.pub.AwardInfo

// 어워드 리스트 어댑터
class AwardsListAdapter @JvmOverloads constructor(private val list: List<AwardInfo>?, private val clickListener: OnItemClickListener? = null) : RecyclerView.Adapter<AwardsListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<AwardsListItemBinding>(LayoutInflater.from(parent.context), R.layout.awards_list_item, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val info = list?.get(position)
        holder.view.set(info)
    }

    override fun getItemCount(): Int = list?.size ?: 0

    // 컬럼 뷰 홀더
    inner class ViewHolder(binding: AwardsListItemBinding) : RecyclerView.ViewHolder(binding.root) {

        val view = AwardsInfoView(binding)

        init {
            binding.root.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // Taps are skipped while the holder has no position, such as during removal,
                    // so the listener never receives NO_POSITION.
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        clickListener?.onClick(adapterPosition)
                    }
                }
            })
        }
    }
}
