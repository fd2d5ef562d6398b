/*
 * Receives a notification action broadcast and passes its msg and type extras on to
 * RunAfterSelectedNotiService.
 */
package com.ixleren.app.fanpoint.firebase

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class NotiActionReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        // A null intent is ignored; missing extras are passed on as null.
        intent?.let {
            val msg = it.getStringExtra(SendNotification.INTENT_EXTRA_MSG)
            val type = it.getStringExtra(SendNotification.INTENT_EXTRA_TYPE)

            RunAfterSelectedNotiService.start(context, msg, type)
        }
    }
}
