/*
 * Resizes ImageViews by setting minimum dimensions. fitImageSizeToScreen scales the image to the
 * full screen width and keeps its aspect ratio.
 */
package com.ixleren.app.fanpoint.util

import android.content.Context
import android.util.DisplayMetrics
import android.widget.ImageView

class GlideUtils {
    companion object {
        @JvmStatic
        fun fitImageSizeToScreen(context:Context, imgWidth:Int, imgHeight:Int, imageView: ImageView?) {
            if (imageView == null) {
                return
            }

            val dm: DisplayMetrics = context.resources.getDisplayMetrics()

            val resizeWidth: Float = dm.widthPixels.toFloat()
            // Example: a 400×300 image on a 1080-pixel-wide screen gives a width of 1080 and a
            // height of 300 × 1080 / 400 = 810.
            val resizeHeight: Float = imgHeight.toFloat() * dm.widthPixels / imgWidth

            // Only the minimums are set, so layout can still make the view larger.
            imageView.minimumWidth = resizeWidth.toInt()
            imageView.minimumHeight = resizeHeight.toInt()
        }

        @JvmStatic
        fun setImageSize(imgViewWidth:Int, imgViewHeight:Int, imageView: ImageView?) {
            if (imageView == null) {
                return
            }

            imageView.minimumWidth = imgViewWidth
            imageView.minimumHeight = imgViewHeight
        }
    }
}
