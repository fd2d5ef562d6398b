/*
 * Sends a login request once a push token is delivered through getToken, combining the
 * constructor's credentials with the device identifier, build version and OS details. The
 * anonymous callback handles the reply. A success code stores the response in the UserData
 * singleton, while any other code shows the server's message, and in both cases the optional
 * listener then receives the response. A null reply or a network failure shows an error dialog and
 * reaches the listener as onFailure.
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

class ReqLoginTokenListener(
    private val activity: DefaultBaseActivity,
    private val loginType: Int,
    private val userId: String?,
    private val email: String?,
    private val password: String?,
    private val listener: NetworkCallback<ApiRes.Login2>?
) : MyFirebaseMessagingService.GetTokenListener {
    override fun getToken(token: String) {
        val login: ApiReq.Login2 = ApiReq.Login2()
        login.loginType = loginType
        login.userId = userId
        login.email = email
        login.password = password
        login.deviceId = DeviceUtils.getDeviceIdentifier(activity)
        login.deviceType = Constant.DEVICE_TYPE_ANDROID
        // Sends Config's yyyyMMdd build number as text.
        login.setupVersion = Config.VERSION.toString()
        login.osVersion = android.os.Build.VERSION.RELEASE
        login.sdkVersion = android.os.Build.VERSION.SDK_INT.toString()
        login.pushToken = token
        activity.getHttpService().login2(login, object : NetworkCallback<ApiRes.Login2> {
            override fun onResponse(res: ApiRes.Login2?, headers: Headers) {
                // A null response is shown here and passed on as a failure.
                if (res == null) {
                    activity.showDialog(activity.getString(R.string.error_unknown))
                    listener?.onFailure(activity.getString(R.string.error_unknown))
                } else {
                    if (res.code != ApiRes.CODE_SUCCESS) {
                        activity.showDialog(res.message)
                    } else {
                        // UserData gets the response before the listener below runs.
                        UserData.getInstance().onResponse(res)
                    }
                    // Non-success replies also reach this point, so the listener has to check
                    // res.code itself.
                    if (listener != null) {
                        listener.onResponse(res, headers)
                    }
                }
            }

            override fun onFailure(error: String) {
                // The listener gets the raw error text, while the user sees the generic
                // unstable-network message.
                Logger.e(error)
                activity.showDialog(activity.getString(R.string.error_network_unstable))
                if (listener != null) {
                    listener.onFailure(error)
                }
            }
        })
    }
}
