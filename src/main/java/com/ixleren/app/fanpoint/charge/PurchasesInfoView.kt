/*
 * Fills one purchase row's views with the name, price text, point text, colored tags and the first
 * image, which is loaded with Glide. The child views are looked up once at construction. set maps
 * nullable purchase fields to defaults, and setView then writes every view, so each call
 * overwrites whatever a reused row showed before.
 */
package com.ixleren.app.fanpoint.charge

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import co.lujun.androidtagview.TagContainerLayout

import com.ixleren.app.fanpoint.R
import com.ixleren.app.fanpoint.common.GlideApp
import com.ixleren.app.fanpoint.network.pub.ImageInfo
import com.ixleren.app.fanpoint.network.pub.PurchaseInfo
import com.ixleren.app.fanpoint.network.pub.TagInfo
import com.ixleren.app.fanpoint.util.GlideUtils
import com.ixleren.app.fanpoint.util.NumberUtils

class PurchasesInfoView(val view: View) {
    private val tvName = view.findViewById<TextView>(R.id.tvName)
    private val tvContent = view.findViewById<TextView>(R.id.tvContent)
    private val tvPoint = view.findViewById<TextView>(R.id.tvPoint)
    private val ivImage = view.findViewById<ImageView>(R.id.ivImage)
    private val tagContainer = view.findViewById<TagContainerLayout>(R.id.tagContainer)

    /**
     * Used by list rows and the detail screen. Missing values fall back to an empty name, 0 points
     * and a price of 0.0.
     */
    fun set(purchaseInfo: PurchaseInfo?) =
        this.setView(
            purchaseInfo?.subject,
            purchaseInfo?.point ?: 0,
            purchaseInfo?.price ?: 0.0f,
            purchaseInfo?.tags,
            purchaseInfo?.images
        )

    private fun setView(
        subject: String?,
        point: Int,
        price: Float,
        tagInfos: List<TagInfo>?,
        images: List<ImageInfo>?
    ) {
        tvName.text = subject ?: ""
        tvContent.text =
            view.context.getString(R.string.format_purchase_content, NumberUtils.getFloatStringWithTrailingZero(price))
        tvPoint.text = NumberUtils.toPointString(point)

        // Cleared on every call, so when the tag list is empty no tags from an earlier bind stay
        // behind.
        tagContainer.removeAllTags()

        if (tagInfos.isNullOrEmpty()) {
            tagContainer.visibility = View.GONE
        } else {
            val tags = ArrayList<String>()
            val tagColors = ArrayList<IntArray>()
            tagInfos.forEach {
                // Each tag's array holds it.background first, then a transparent entry, then
                // it.color. Color.parseColor throws IllegalArgumentException for a string it
                // cannot parse, and that exception is not caught here.
                val tagColor = intArrayOf(
                    Color.parseColor(it.background),
                    Color.TRANSPARENT,
                    Color.parseColor(it.color)
                )
                tags.add(it.name ?: "")
                tagColors.add(tagColor)
            }
            tagContainer.setTags(tags, tagColors)
            tagContainer.visibility = View.VISIBLE
        }

        // Only the first image is shown; a null or empty list takes the no-image branch.
        val image = if (images.isNullOrEmpty()) null else images.first()

        if (image == null) {
            GlideUtils.fitImageSizeToScreen(view.context, 0, 0, ivImage)
            // The drawable is cleared so a reused row does not keep the previous purchase's image.
            ivImage.setImageDrawable(null)
        } else {
            GlideUtils.fitImageSizeToScreen(view.context, image.width, image.height, ivImage)

            GlideApp.with(view.context)
                .load(image.url)
                .into(ivImage)
        }
    }
}
