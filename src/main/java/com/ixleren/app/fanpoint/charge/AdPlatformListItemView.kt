/*
 * Fills one charge list row from an ad platform record: title and guide text, plus the first main
 * image sized to the screen and loaded with Glide.
 */
package com.ixleren.app.fanpoint.charge

import com.ixleren.app.fanpoint.common.GlideApp
import com.ixleren.app.fanpoint.databinding.ChargeListItemBinding
import com.ixleren.app.fanpoint.network.pub.AdPlatformInfo
import com.ixleren.app.fanpoint.util.GlideUtils

class AdPlatformListItemView(private val binding: ChargeListItemBinding) {
    fun set(info: AdPlatformInfo?) {
        binding.tvTitle.text = info?.title ?: ""
        binding.tvGuide.text = info?.guide ?: ""

        val list = info?.mainImages
        if (list != null && list.isNotEmpty()) {
            val image = list[0]
            GlideUtils.fitImageSizeToScreen(binding.root.context, image.width, image.height, binding.ivImage)
            GlideApp.with(binding.root.context).load(image.url).into(binding.ivImage)
        } else {
            // Rows are reused, so clearing the image keeps an earlier item's picture from staying
            // on screen.
            binding.ivImage.setImageDrawable(null)
        }
    }
}
