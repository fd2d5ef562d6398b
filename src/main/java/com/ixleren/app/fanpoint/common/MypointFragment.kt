/*
 * Shows the user's point total and membership icon from UserData, redrawn by reset on every
 * onResume. It extends a plain Fragment. Unlike MainMypointFragment, it always updates both views:
 * missing point data shows zero, and the membership icon is handled whether or not points exist.
 */
package com.ixleren.app.fanpoint.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.ixleren.app.fanpoint.base.UserData
import com.ixleren.app.fanpoint.databinding.FragmentMypointBinding
import com.ixleren.app.fanpoint.network.pub.ImageInfo
import com.ixleren.app.fanpoint.util.NumberUtils

class MypointFragment : Fragment() {

    private lateinit var binding: FragmentMypointBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMypointBinding.inflate(inflater)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        if (activity == null || !isAdded) {

        }
    }

    override fun onResume() {
        super.onResume()
        reset()
    }

    fun reset() {
        if (null == activity || !isAdded) return

        val info = UserData.getInstance().userPoint
        // A null userPoint falls back to 0; otherwise normal and bonus are summed, so 500 normal
        // and 0 bonus shows as 500 after NumberUtils formatting.
        val myPoint = if(null != info) info.normalPoint+info.bonusPoint else 0

        binding.apply {
            tvMypoint.text = NumberUtils.toPointString(myPoint)
        }


        // 유저멤버쉽정보
        val membership = UserData.getInstance().userMembership
        if (null != membership) {
            var image : ImageInfo? = null

            // Only the first image is used; a null or empty list leaves image null, which hides
            // the icon below.
            if (membership.images != null && (membership.images?.isNotEmpty() == true)) {
                image = membership.images!![0]
            }
            if(null != image) {
                GlideApp.with(activity!!)
                        .load(image.url)
                        .into(binding.ivIconGold)

                binding.ivIconGold.visibility = View.VISIBLE
            } else {
                binding.ivIconGold.setImageDrawable(null)
                binding.ivIconGold.visibility = View.GONE
            }
        } else {
            binding.ivIconGold.visibility = View.GONE
        }
    }
}
