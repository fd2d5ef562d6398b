/*
 * Carries a message and a type through WorkManager, then shows them to the user in one of two
 * ways. start packs both values into the input Data of a one-time request with no constraints, and
 * doWork reads them back into an Intent. If GlobalApplication reports an active screen other than
 * SplashActivity, the message goes to ServiceAlertDialogActivity.showDialog over that screen.
 * Otherwise SplashActivity is launched with both values as extras.
 */
package com.ixleren.app.fanpoint.firebase

import android.content.Context
import android.content.Intent

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.ixleren.app.fanpoint.GlobalApplication
import com.ixleren.app.fanpoint.SplashActivity
import com.ixleren.app.fanpoint.common.ServiceAlertDialogActivity

class RunAfterSelectedNotiService(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {
    override fun doWork(): Result {
        try {
            val intent = Intent()
            intent.putExtra(SendNotification.INTENT_EXTRA_MSG, inputData.getString(SendNotification.INTENT_EXTRA_MSG))
            intent.putExtra(SendNotification.INTENT_EXTRA_TYPE, inputData.getString(SendNotification.INTENT_EXTRA_TYPE))
            // NEW_TASK is required because startActivity is called from the application context,
            // not from an activity.
            intent.flags =
                Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP

            val globalApplication = applicationContext as GlobalApplication
            val activity = globalApplication.activeActivity

            // A null active activity gives an empty name, which falls to the splash branch.
            val activityName = activity?.javaClass?.simpleName ?: ""

            if (activityName.isNotEmpty() && !activityName.contains("SplashActivity")) {
                // 현재 액티비티에 다이얼로그 띄우기
                val message = intent.getStringExtra(SendNotification.INTENT_EXTRA_MSG)
                val category = intent.getStringExtra(SendNotification.INTENT_EXTRA_TYPE)

                // start stores null as an empty string, so a null message also stops here and
                // nothing is shown.
                if (!message.isNullOrEmpty()) {
                    ServiceAlertDialogActivity.showDialog(applicationContext, message, category)
                }

            } else {
                // 실행 중인 화면이 없으면 스플래시부터 시작

                intent.setClass(applicationContext, SplashActivity::class.java)
                applicationContext.startActivity(intent)

            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Errors are only printed, and the work reports success in every case, so WorkManager
        // never retries it.
        return Result.success()
    }

    companion object {
        @JvmStatic
        fun start(context: Context, message: String?, type: String?) {
            val constraints = Constraints.Builder()
                .build()

            // Null arguments become empty strings, which doWork treats as no message.
            val data = Data.Builder()
                .putString(SendNotification.INTENT_EXTRA_MSG, message ?: "")
                .putString(SendNotification.INTENT_EXTRA_TYPE, type ?: "")
                .build()

            val request = OneTimeWorkRequest.Builder(RunAfterSelectedNotiService::class.java)
                .setConstraints(constraints)
                .setInputData(data)
                .build()

            WorkManager.getInstance(context).enqueue(request)
        }
    }
}
