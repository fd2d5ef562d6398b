/*
 * Handles Firebase Cloud Messaging for the app. When the token changes and a user id is known, it
 * reports the token to the server through Api.updatePushToken. It turns each incoming message into
 * a local notification through SendNotification. The static getToken fetches the current instance
 * token on demand and hands it to a listener.
 */
package com.ixleren.app.fanpoint.firebase

import android.os.Build
import android.util.Log
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.ixleren.app.fanpoint.GlobalApplication
import com.ixleren.app.fanpoint.base.Config
import com.ixleren.app.fanpoint.base.Constant
import com.ixleren.app.fanpoint.base.UserData
import com.ixleren.app.fanpoint.network.api.Api
import com.ixleren.app.fanpoint.network.pub.NetworkCallback
import com.ixleren.app.fanpoint.network.pub.NetworkListener
import com.ixleren.app.fanpoint.network.req.ApiReq
import com.ixleren.app.fanpoint.network.res.ApiRes
import com.ixleren.app.fanpoint.util.DeviceUtils
import com.orhanobut.logger.Logger
import okhttp3.Headers

class MyFirebaseMessagingService : FirebaseMessagingService() {

    companion object {
        private const val TAG = "MyFirebaseMsgService"

        @JvmStatic
        fun getToken(listener: GetTokenListener?) {
            FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener { task ->
                var token = ""
                if (task.isSuccessful) {
                    task.result?.token?.let {
                        token = it
                    }
                } else {
                    Log.e(TAG, task.exception?.localizedMessage ?: "error")
                }
                Log.d(TAG, "token : $token")
                listener?.getToken(token)
            }
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Logger.d("token " + token)
        // An empty token is not uploaded.
        if (token.isEmpty()) return

        // Without user info or a user id, the new token is not sent to the server by this method.
        UserData.getInstance().userInfo?.userId?.let {
            // The start and stop hooks are left empty, so this call shows no progress indication.
            Api.getInstance(object : NetworkListener {
                override fun start() {

                }

                override fun stop() {

                }
            }).updatePushToken(
                (ApiReq.UpdatePushToken()).apply {
                    userId = it
                    deviceType = Constant.DEVICE_TYPE_ANDROID
                    deviceId = DeviceUtils.getDeviceIdentifier(GlobalApplication.instance)
                    setupVersion = Config.VERSION.toString()
                    osVersion = Build.VERSION.RELEASE
                    sdkVersion = Build.VERSION.SDK_INT.toString()
                    pushToken = token
                },
                object : NetworkCallback<ApiRes.UpdatePushToken> {
                    // Response and failure are only logged; nothing retries a failed upload.
                    override fun onResponse(res: ApiRes.UpdatePushToken?, headers: Headers) {
                        Logger.d(res?.message)
                    }

                    override fun onFailure(error: String) {
                        Logger.d(error)
                    }
                }
            )
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // Any exception is caught and printed so a malformed message cannot crash the service.
        try {
            Logger.d("fcm From : " + remoteMessage.from)

            // Defaults used when neither payload supplies a value: an empty message and type "-1".
            var msg = ""
            var type = "-1"

            if (remoteMessage.notification != null) {
                msg = remoteMessage.notification?.body ?: ""
                Logger.d("fcm Message Notification Body : " + msg)
            }
            if (remoteMessage.data.isNotEmpty()) {
                val data: MutableMap<String, String> = remoteMessage.data
                Logger.d("fcm Message data payload : " + data)
                // A data "msg" overrides the notification body, and type comes only from data,
                // e.g. body "Hi" with data {type:"3"} gives msg "Hi", type "3".
                msg = data["msg"] ?: msg
                type = data["type"]?: "-1"
            }

            SendNotification.start(this, msg, type)
        } catch (e:Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Callback for getToken; it receives "" when the token could not be fetched.
     */
    interface GetTokenListener {
        fun getToken(token: String)
    }
}
