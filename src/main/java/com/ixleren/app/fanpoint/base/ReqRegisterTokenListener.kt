/*
 * Sends a registration request once a push token arrives through getToken, filling it with the
 * given email, the encryptedPassword value and device and OS details. Unlike the login flow, a
 * null reply or a non-success code only shows a dialog and returns, and UserData is not touched.
 * The optional listener is called with onResponse for success codes and with onFailure for network
 * errors only.
 */
package com.ixleren.app.fanpoint.base

import com.ixleren.app.fanpoint.R
import com.ixleren.app.fanpoint.firebase.MyFirebaseMessagingService
import com.ixleren.app.fanpoint.network.pub.NetworkCallback
import com.ixleren.app.fanpoint.network.req.ApiReq
import com.ixleren.app.fanpoint.network.res.ApiRes
import com.ixleren.app.fanpoint.util.DeviceUtils
import com.orhanobut.logger.Logger
import okhttp3.Headers

class ReqRegisterTokenListener(
    private val activity: DefaultBaseActivity,
    private val encryptedPassword: String?,
    private val email: String?,
    private val listener: NetworkCallback<ApiRes.Register>?
) : MyFirebaseMessagingService.GetTokenListener {
    override fun getToken(token: String) {
        val register: ApiReq.Register = ApiReq.Register()
        // The value is stored as given; no encryption happens in this class.
        register.password = encryptedPassword
        register.email = email
        register.deviceId = DeviceUtils.getDeviceIdentifier(activity)
        register.deviceType = Constant.DEVICE_TYPE_ANDROID
        register.setupVersion = Config.VERSION.toString()
        register.osVersion = android.os.Build.VERSION.RELEASE
        register.sdkVersion = android.os.Build.VERSION.SDK_INT.toString()
        register.pushToken = token
        activity.getHttpService().register(register, object : NetworkCallback<ApiRes.Register> {
            override fun onResponse(res: ApiRes.Register?, headers: Headers) {
                // Returning here skips the listener entirely, so a caller waiting on it gets no
                // callback for a null reply.
                if (res == null) {
                    activity.showDialog(activity.getString(R.string.error_unknown))
                    return
                }
                // A rejected registration is also returned without a callback; the server's
                // message appears only in the dialog.
                if (res.code != ApiRes.CODE_SUCCESS) {
                    activity.showDialog(res.message)
                    return
                }
                if (listener != null) {
                    listener.onResponse(res, headers)
                }
            }

            // Network errors, unlike bad replies, do reach the listener.
            override fun onFailure(error: String) {
                Logger.e(error)
                activity.showDialog(activity.getString(R.string.error_network_unstable))
                if (listener != null) {
                    listener.onFailure(error)
                }
            }
        })
    }
}
