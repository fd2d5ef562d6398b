package com.ixleren.app.fanpoint

import android.content.Intent
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.ixleren.app.fanpoint.base.Config
import com.ixleren.app.fanpoint.base.Constant
import com.ixleren.app.fanpoint.base.UserData
import com.ixleren.app.fanpoint.network.api.Api
import com.ixleren.app.fanpoint.network.pub.NetworkCallback
import com.ixleren.app.fanpoint.network.req.ApiReq
import com.ixleren.app.fanpoint.network.res.ApiRes
import com.ixleren.app.fanpoint.util.CryptoUtils
import okhttp3.Headers
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStub
import java.net.URL
import java.net.URLEncoder
import java.time.Duration

/** Points the app at one backend stand-in on 127.0.0.1 and lets its replies arrive on the main looper, as on a phone. */
object TestServer {
    val backend: BackendStub by lazy { BackendStub.start(0) }
    val url: String get() = "http://127.0.0.1:" + backend.port()

    fun use() {
        // Retrofit picks its Android platform, which hands replies to the main looper, by this property.
        System.setProperty("java.vm.name", "Dalvik")
        Config.HTTP_SERVER_URL_REAL = url
        Config.setServerMode(false)
        Config.setServerUrl()
    }

    /** Runs the main looper, with its clock, until [done] holds. */
    fun waitUntil(timeoutMs: Long = 10000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out")
            Thread.sleep(10)
        }
    }

    /** Waits for the next activity the app starts and returns its intent. */
    fun nextStarted(): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        waitUntil { app.peekNextStartedActivity() != null }
        return app.nextStartedActivity
    }

    /** Makes one call through the app's Api and waits for its reply (null on failure). */
    fun <T> await(call: (NetworkCallback<T>) -> Unit): T? {
        var result: T? = null
        var done = false
        call(object : NetworkCallback<T> {
            override fun onResponse(res: T?, headers: Headers) { result = res; done = true }
            override fun onFailure(error: String) { done = true }
        })
        waitUntil { done }
        return result
    }

    /** Registers [email] through the app's Api after confirming it at the stand-in, and logs it in as the app does. */
    fun signUp(email: String, password: String = "abcd1234"): ApiRes.Register {
        use()
        val api = Api.getInstance()
        await<ApiRes.RequestEmailAuth> { api.requestEmailAuth(ApiReq.RequestEmailAuth(deviceType = Constant.DEVICE_TYPE_ANDROID, email = email), it) }
        URL(url + "/email/confirm?email=" + URLEncoder.encode(email, "UTF-8")).readText()
        val cipher = CryptoUtils.encrypt(password, Config.AES_KEY, Config.AES_IV)
        val res = await<ApiRes.Register> { api.register(ApiReq.Register(email = email, password = cipher, deviceType = Constant.DEVICE_TYPE_ANDROID), it) }!!
        UserData.getInstance().onResponse(res)
        return res
    }
}
