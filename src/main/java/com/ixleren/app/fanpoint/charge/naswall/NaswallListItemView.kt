/*
 * Fills one ad row's views from a NASWallAdInfo and clears them all to empty text when the ad is
 * null.
 */
package com.ixleren.app.fanpoint.charge.naswall

import android.graphics.Rect
import android.text.SpannableString
import android.text.Spanned
import android.text.style.LeadingMarginSpan
import com.ixleren.app.fanpoint.R
import com.ixleren.app.fanpoint.common.GlideApp
import com.ixleren.app.fanpoint.databinding.NaswallListItemBinding
import com.nextapps.naswall.NASWallAdInfo

class NaswallListItemView(private val binding: NaswallListItemBinding) {

    fun set(info: NASWallAdInfo?) {
        val rect = Rect()

        var mission: SpannableString? = null

        if (info != null) {
            // Measures the price text as tvAdPrice would draw it, so the mission text can be
            // indented past it.
            binding.tvAdPrice.paint.getTextBounds(
                info.adPrice ?: "", 0, info.adPrice?.length ?: 0, rect
            )
            mission = SpannableString(info.missionText ?: "")
            // Only the first line is indented, by the price width plus 14 pixels; a 60-pixel price
            // gives a 74-pixel first-line margin, while later lines start at 0.
            mission.setSpan(
                LeadingMarginSpan.Standard(rect.width() + 14, 0),
                0, mission.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        binding.tvTitle.text = info?.title ?: ""
        binding.tvAdPrice.text = info?.adPrice ?: ""
        binding.tvMission.text = mission ?: ""

        if (info != null) {
            // For this ad type, once joined, the reward amount is replaced by the
            // label_install_check text.
            if (info.adType == 11 && info.joinStatus == NASWallAdInfo.JoinStatus.JOIN) {      //  앱 설치
                binding.tvReward.text = binding.root.context.getString(R.string.label_install_check)
            } else {
                binding.tvReward.text = "${info.rewardPrice}${info.rewardUnit ?: ""}"
            }
        } else {
            binding.tvReward.text = ""
        }
        GlideApp.with(binding.root.context)
            .load(info?.iconUrl)
            .placeholder(R.drawable.square_ic_default)
            .into(binding.ivImage)
    }
}
