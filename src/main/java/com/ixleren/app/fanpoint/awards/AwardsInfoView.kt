/*
 * Fills one award list row from an AwardInfo. The name and event date go into the text views. The
 * first image of mainLangImages, or failing that of mainImages, is sized to the screen and loaded
 * with Glide. A null award clears the texts, the image and the image size, so a recycled row shows
 * nothing stale. An award with no images keeps its texts but clears the image and sizes the view
 * with zero dimensions.
 */
package com.ixleren.app.fanpoint.awards

import com.ixleren.app.fanpoint.common.GlideApp
import com.ixleren.app.fanpoint.databinding.AwardsListItemBinding
import com.ixleren.app.fanpoint.network.pub.AwardInfo
import com.ixleren.app.fanpoint.network.pub.ImageInfo
import com.ixleren.app.fanpoint.util.GlideUtils

class AwardsInfoView(private val binding: AwardsListItemBinding) {

    fun set(info: AwardInfo?) {
        if (info != null) {
            binding.tvName.text = info.name ?: ""
            binding.tvDate.text = info.eventDt ?: ""
            var imageInfo: ImageInfo? = null
            if (!info.mainImages.isNullOrEmpty()) {
                imageInfo = info.mainImages!![0]
            }
            // This is checked after mainImages so that a non-empty language list wins. For
            // example, when both lists are present the row shows mainLangImages[0].
            if (!info.mainLangImages.isNullOrEmpty()) {
                imageInfo = info.mainLangImages!![0]
            }
            if (imageInfo != null) {
                GlideUtils.fitImageSizeToScreen(binding.root.context, imageInfo.width, imageInfo.height, binding.ivImage)
                GlideApp.with(binding.root.context).load(imageInfo.url).into(binding.ivImage)
            } else {
                GlideUtils.fitImageSizeToScreen(binding.root.context, 0, 0, binding.ivImage)
                binding.ivImage.setImageDrawable(null)
            }
        } else {
            binding.tvName.text = ""
            binding.tvDate.text = ""
            GlideUtils.fitImageSizeToScreen(binding.root.context, 0, 0, binding.ivImage)
            binding.ivImage.setImageDrawable(null)
        }
    }
}
