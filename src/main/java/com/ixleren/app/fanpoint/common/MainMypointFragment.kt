/*
 * Shows the signed-in user's point total and membership icon from UserData, redrawn by reset on
 * every onResume. onCreateView inflates the lateinit binding that reset writes into, so reset must
 * not run before the view exists. When userPoint is null, reset leaves the whole screen untouched,
 * membership icon included.
 */
package com.ixleren.app.fanpoint.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ixleren.app.fanpoint.base.DefaultBaseFragment
import com.ixleren.app.fanpoint.base.UserData
import com.ixleren.app.fanpoint.databinding.FragmentMainMypointBinding
import com.ixleren.app.fanpoint.network.pub.ImageInfo
import com.ixleren.app.fanpoint.util.NumberUtils

class MainMypointFragment : DefaultBaseFragment() {

    private lateinit var binding: FragmentMainMypointBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMainMypointBinding.inflate(inflater)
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

    /**
     * Sums normal and bonus points (1200 + 300 shows NumberUtils.toPointString(1500)), then shows
     * the first membership image or hides the icon. It returns early when detached because the
     * Glide call needs a non-null activity.
     */
    fun reset() {
        if (null == activity || !isAdded) return

        val info = UserData.getInstance().userPoint
        if(null != info) {
            val myPoint = info.normalPoint+info.bonusPoint
            binding.apply {
                tvMypoint.text = NumberUtils.toPointString(myPoint)
            }

            // 유저멤버쉽정보
            val membership = UserData.getInstance().userMembership
            if (null != membership) {
                var image : ImageInfo? = null

                if (membership.images != null && (membership.images?.isNotEmpty() == true)) {
                    image = membership.images!![0]
                }
                if(null != image) {
                    GlideApp.with(activity!!)
                            .load(image.url)
                            .into(binding.ivIconGold)

                    binding.ivIconGold.visibility = View.VISIBLE
                } else {
                    // Clears any icon loaded earlier so the hidden view does not keep an old
                    // image.
                    binding.ivIconGold.setImageDrawable(null)
                    binding.ivIconGold.visibility = View.GONE
                }
            } else {
                binding.ivIconGold.visibility = View.GONE
            }
        }
    }
}
