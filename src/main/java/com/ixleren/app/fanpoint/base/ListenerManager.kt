/*
 * Supplies click listeners that close the given activity.
 */
package com.ixleren.app.fanpoint.base

import android.app.Activity
import android.view.View

class ListenerManager {
    companion object {
        @JvmStatic
        fun finishClickListener(activity: Activity): View.OnClickListener {
            return object: View.OnClickListener {
                override fun onClick(v: View?) {
                    // The isFinishing check stops repeated clicks from calling finish again on an
                    // activity that is already closing.
                    if(!activity.isFinishing)
                        activity.finish()
                }
            }
        }
    }
}
