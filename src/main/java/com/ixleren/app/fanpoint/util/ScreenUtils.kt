/*
 * Caches one activity's display metrics for later static reads. Reading displayMetrics before init
 * has run throws UninitializedPropertyAccessException.
 */
package com.ixleren.app.fanpoint.util

import android.app.Activity
import android.util.DisplayMetrics

class ScreenUtils {
    companion object {
        lateinit var displayMetrics: DisplayMetrics
            private set

        @JvmStatic
        fun init(activity: Activity) {
            displayMetrics = activity.resources.displayMetrics
        }
    }
}
