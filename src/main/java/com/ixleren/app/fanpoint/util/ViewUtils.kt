/*
 * Measures how wide a string is drawn with a TextView's paint, returning the pixel width of its
 * text bounds divided by the screen's scaled density.
 */
package com.ixleren.app.fanpoint.util

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.widget.TextView

class ViewUtils {

    companion object {

        /**
         * 텍스트의 width 는 context 의 scaledDensity 로 나눠서 계산함
         */
        @JvmStatic
        fun calculateTextViewWidth(context: Context?, view: TextView?, text: String?): Double {
            context?.let {
                view?.let {
                    text?.let {
                        val rect = Rect()
                        val paint: Paint = view.paint
                        paint.getTextBounds(text, 0, text.length, rect)
                        val viewWidth = rect.width()
                        val scaledDensity = context.resources.displayMetrics.scaledDensity
                        // Example: bounds 48 px wide at a scaledDensity of 2.0 give 24.0.
                        return viewWidth.toDouble() / scaledDensity.toDouble()
                    }
                }
            }
            // Reached only when the context, view or text is null, so callers get -1.0 as a
            // sentinel.
            return -1.0
        }

    }

}
