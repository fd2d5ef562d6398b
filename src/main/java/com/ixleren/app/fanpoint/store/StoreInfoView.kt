/*
 * Fills one store layout from a StoreDetailInfo2: a coloured type label, two texts, a main
 * thumbnail and an optional flag image. The two public entry points pass the same fields to
 * setView. They differ only in drawing the flag at full size for the detail view or at half size
 * for a list cell. Missing images are cleared and hidden, so a view reused for another store does
 * not keep the previous store's picture.
 */
package com.ixleren.app.fanpoint.store

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ixleren.app.fanpoint.R
import com.ixleren.app.fanpoint.base.Constant
import com.ixleren.app.fanpoint.common.GlideApp
import com.ixleren.app.fanpoint.network.pub.ImageInfo
import com.ixleren.app.fanpoint.network.pub.StoreDetailInfo2
import com.ixleren.app.fanpoint.util.GlideUtils

class StoreInfoView(private val view: View) {
    private val ivImage = view.findViewById(R.id.ivImage) as ImageView
    private val tvSubject = view.findViewById(R.id.tvSubject) as TextView
    private val tvTarget = view.findViewById(R.id.tvTarget) as TextView
    private val tvName = view.findViewById(R.id.tvName) as TextView
    private val ivThumbFlag = view.findViewById(R.id.ivThumbFlag) as ImageView

    private fun setView(type: Int, name: String?, subject: String?
                        , images: ArrayList<ImageInfo>?
                        , langImages: ArrayList<ImageInfo>?
                        , flagImages: ArrayList<ImageInfo>?
                        , isStoreDetailInfo: Boolean
    ) {
        // An unknown type gives an empty label and leaves the text colour as it was.
        val typeString = when (type) {
            Constant.STORE_TYPE_ENTRY -> {
                tvSubject.setTextColor(ContextCompat.getColor(view.context, R.color.color_d01818))
                view.context.getString(R.string.label_store_type_entry)
            }
            Constant.STORE_TYPE_PURCHASE -> {
                tvSubject.setTextColor(ContextCompat.getColor(view.context, R.color.color_feb41c))
                view.context.getString(R.string.label_store_type_purchase)
            }
            else -> ""
        }
        tvSubject.text = typeString
        tvTarget.text = name ?: ""
        tvName.text = subject ?: ""

        // tvTarget is hidden when name is null or empty.
        name?.let {
            tvTarget.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
        } ?: run {
            tvTarget.visibility = View.GONE
        }

        val flagImageInfo = if (flagImages.isNullOrEmpty()) null else flagImages[0]
        var imageInfo = if (images.isNullOrEmpty()) null else images[0]
        // A non-empty langImages replaces the image chosen from images; only the first entry of
        // each list is used.
        if (!langImages.isNullOrEmpty()) imageInfo = langImages[0]

        if (imageInfo != null) {
            GlideApp.with(view.context)
                    .load(imageInfo.url)
                    .placeholder(R.drawable.store_thumb_default)
                    .into(ivImage)
        } else {
            // Clearing here stops a rebound cell from showing the previous store's thumbnail.
            ivImage.setImageDrawable(null)
        }

        if (flagImageInfo != null) {
            var flagImageSize = view.context.resources.getDimensionPixelSize(R.dimen.flag_image_size)
            // Halving uses integer division in cells, so, for example, 45 px becomes 22 px.
            if (!isStoreDetailInfo) flagImageSize /= 2
            GlideUtils.setImageSize(flagImageSize, flagImageSize, ivThumbFlag)
            GlideApp.with(view.context)
                    .load(flagImageInfo.url)
                    .into(ivThumbFlag)
            ivThumbFlag.visibility = View.VISIBLE
        } else {
            ivThumbFlag.setImageDrawable(null)
            ivThumbFlag.visibility = View.GONE
        }
    }

    fun set(info: StoreDetailInfo2?) {
        // A null info is drawn as type 0 with empty texts and no images.
        setView(
                info?.storeType ?: 0
                , info?.name
                , info?.subject
                , info?.images
                , info?.langImages
                , info?.flagImages
                , true
        )
    }

    fun setCell(info: StoreDetailInfo2?) {
        setView(
                info?.storeType ?: 0
                , info?.name
                , info?.subject
                , info?.images
                , info?.langImages
                , info?.flagImages
                , false
        )
    }
}
