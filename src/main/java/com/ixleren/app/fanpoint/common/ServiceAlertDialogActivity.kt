/*
 * Shows a message as HTML in an activity that either of its buttons closes. showDialog packs the
 * message and a type into intent extras and launches the activity through a one-shot PendingIntent
 * built on the application context. onCreate reads only the message back.
 */
package com.ixleren.app.fanpoint.common

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil

import com.ixleren.app.fanpoint.R
import com.ixleren.app.fanpoint.base.DefaultBaseActivity
import com.ixleren.app.fanpoint.databinding.ActivityHtmlTextBinding
import com.ixleren.app.fanpoint.firebase.SendNotification
import com.orhanobut.logger.Logger

class ServiceAlertDialogActivity : DefaultBaseActivity() {

    private lateinit var binding:ActivityHtmlTextBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_html_text)

        // A missing extra becomes an empty string, so a missing message and an empty one both take
        // the finish path below.
        val msg = intent?.getStringExtra(SendNotification.INTENT_EXTRA_MSG) ?: ""

        // ERROR
        if(msg.isEmpty()) {
            finish()
            return
        }

        binding.btnOk.setOnClickListener(clickListener)
        binding.btnCancel.setOnClickListener(clickListener)

        // DATA LOAD & VIEW DATA BINDING
        binding.apply {
            htvMessage.setHtmlText(msg)
        }
    }

    private val clickListener = View.OnClickListener { v ->
        when (v.id) {
            R.id.btnCancel, R.id.btnOk -> {
                finish()
            }
            else -> {}
        }
    }

    companion object {
        @JvmStatic
        fun showDialog(context: Context, msg: String?, type: String?) {
            val bundle = Bundle()
            bundle.putString(SendNotification.INTENT_EXTRA_MSG, msg)
            bundle.putString(SendNotification.INTENT_EXTRA_TYPE, type)
            val intent = Intent(context.applicationContext, ServiceAlertDialogActivity::class.java)
            intent.putExtras(bundle)
            // With request code 0 and FLAG_ONE_SHOT, the PendingIntent can be sent once; sending
            // it starts the activity with the bundled extras.
            val pendingIntent = PendingIntent.getActivity(context.applicationContext, 0, intent, PendingIntent.FLAG_ONE_SHOT)
            try {
                pendingIntent.send()
            } catch (e: PendingIntent.CanceledException) {
                Logger.e(e.message ?: "")
            }
        }
    }
}
