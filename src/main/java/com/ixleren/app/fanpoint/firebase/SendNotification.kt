/*
 * Posts one system notification per run of this worker, titled with the app name and showing the
 * message from its input data. start enqueues a one-time request carrying the message and the
 * type. doWork builds a broadcast PendingIntent to NotiActionReceiver with the same two extras and
 * attaches it as the tap action. createChannels registers the channel before each notify, because
 * from Android O a notification needs an existing channel. The extra keys live in the companion
 * and are also read by RunAfterSelectedNotiService.
 */
package com.ixleren.app.fanpoint.firebase

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.ixleren.app.fanpoint.R

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SendNotification(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {
    override fun doWork(): Result {
        val title = applicationContext.getString(R.string.app_name)
        val message = inputData.getString(INTENT_EXTRA_MSG) ?: ""
        val category = inputData.getString(INTENT_EXTRA_TYPE) ?: ""

        val intent = Intent(applicationContext, NotiActionReceiver::class.java)
        intent.putExtra(INTENT_EXTRA_MSG, message)
        intent.putExtra(INTENT_EXTRA_TYPE, category)

        // Day, hour, minute and second form an ID that fits in an Int: the 25th at 14:03:07 gives
        // "25140307", so 25140307 is used as both the request code and the notification ID.
        val tick = SimpleDateFormat("ddHHmmss", Locale.getDefault()).format(Date())
        val tickId = tick.toInt()

        // A distinct request code keeps each PendingIntent separate, and FLAG_UPDATE_CURRENT
        // replaces the extras if one with the same code already exists.
        val pendingIntent = PendingIntent.getBroadcast(applicationContext, tickId, intent, PendingIntent.FLAG_UPDATE_CURRENT)

        val notificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        createChannels(notificationManager, title, message)

        val notificationBuilder = NotificationCompat.Builder(applicationContext, CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_stat_ic_notification)
            .setContentTitle(title)
            .setContentText(message)
            .setTicker(message)
            .setAutoCancel(true)
            .setDefaults(NotificationCompat.DEFAULT_ALL)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setCategory(NotificationCompat.CATEGORY_MESSAGE)
            .setColor(ContextCompat.getColor(applicationContext, R.color.colorPrimary))
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setContentIntent(pendingIntent)

        // Two runs within the same second share an ID, and the later notification replaces the
        // earlier one.
        notificationManager.notify(tickId, notificationBuilder.build())

        return Result.success()
    }

    private fun createChannels(notificationManager: NotificationManager, title: String, description: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists only updates its name and description, so
            // repeating this on each run is allowed.
            val notificationChannel = NotificationChannel(CHANNEL_ID, title, NotificationManager.IMPORTANCE_DEFAULT)

            notificationChannel.enableVibration(true)
            notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            // The description is the current message, so it changes on each run.
            notificationChannel.description = description

            notificationManager.createNotificationChannel(notificationChannel)
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, message: String, type: String) {
            val constraints = Constraints.Builder()
                .build()

            val data = Data.Builder()
                .putString(INTENT_EXTRA_MSG, message)
                .putString(INTENT_EXTRA_TYPE, type)
                .build()

            val request = OneTimeWorkRequest.Builder(SendNotification::class.java)
                .setConstraints(constraints)
                .setInputData(data)
                .build()

            WorkManager.getInstance(context).enqueue(request)
        }

        @JvmField
        var INTENT_EXTRA_MSG = "IntentExtraMsg"
        @JvmField
        var INTENT_EXTRA_TYPE = "IntentExtraType"
        private const val CHANNEL_ID = "ch1"
    }
}
