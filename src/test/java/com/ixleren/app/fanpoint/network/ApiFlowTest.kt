/*
 * Calls Api directly against TestServer, with no screens. One test checks the order of the sign-up
 * and login calls; the other checks how the optional NetworkListener is started and stopped. Both
 * tests call TestServer.use() before any Api call, and await turns each callback into a return
 * value.
 */
package com.ixleren.app.fanpoint.network

import com.ixleren.app.fanpoint.AppRunner
import com.ixleren.app.fanpoint.TestServer
import com.ixleren.app.fanpoint.TestServer.await
import com.ixleren.app.fanpoint.base.Config
import com.ixleren.app.fanpoint.base.Constant
import com.ixleren.app.fanpoint.network.api.Api
import com.ixleren.app.fanpoint.network.pub.Code
import com.ixleren.app.fanpoint.network.pub.NetworkCallback
import com.ixleren.app.fanpoint.network.pub.NetworkListener
import com.ixleren.app.fanpoint.network.req.ApiReq
import com.ixleren.app.fanpoint.network.res.ApiRes
import com.ixleren.app.fanpoint.util.CryptoUtils
import okhttp3.Headers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import java.net.URL

@RunWith(AppRunner::class)
class ApiFlowTest {
    @Test
    fun registerAfterEmailVerificationThenLogInAndReadPoints() {
        TestServer.use()
        val api = Api.getInstance()
        val email = "flow@example.com"
        val pw = CryptoUtils.encrypt("flow1234", Config.AES_KEY, Config.AES_IV)
        // A lambda, because register is tried twice: refused before the email is confirmed and
        // accepted after.
        val register = { await<ApiRes.Register> { api.register(ApiReq.Register(email = email, password = pw, deviceType = Constant.DEVICE_TYPE_ANDROID), it) }!! }

        assertEquals(ApiRes.CODE_SUCCESS, await<ApiRes.RequestEmailAuth> { api.requestEmailAuth(ApiReq.RequestEmailAuth(deviceType = Constant.DEVICE_TYPE_ANDROID, email = email), it) }!!.code)
        // Until the confirm link is opened, both checkEmail and register answer ERROR_20100.
        assertEquals(Code.ERROR_20100, await<ApiRes.CheckEmail> { api.checkEmail(ApiReq.CheckEmail(email), it) }!!.code)
        assertEquals(Code.ERROR_20100, register().code)
        // A plain GET on the confirm URL marks the address as confirmed on TestServer.
        URL(TestServer.url + "/email/confirm?email=" + email).readText()
        assertEquals(ApiRes.CODE_SUCCESS, await<ApiRes.CheckEmail> { api.checkEmail(ApiReq.CheckEmail(email), it) }!!.code)
        val reg = register()
        assertEquals(ApiRes.CODE_SUCCESS, reg.code)

        val manual = await<ApiRes.Login2> { api.login2(ApiReq.Login2(loginType = Constant.LOGIN_TYPE_MANUAL, email = email, password = pw), it) }!!
        assertEquals(reg.userInfo!!.userId, manual.userInfo!!.userId)
        // A password that is not the encrypted form is refused with ERROR_BAD_PASSWORD
        // specifically.
        val wrong = await<ApiRes.Login2> { api.login2(ApiReq.Login2(loginType = Constant.LOGIN_TYPE_MANUAL, email = email, password = "x"), it) }!!
        assertEquals(Code.ERROR_BAD_PASSWORD, wrong.code)
        // Auto login sends the user id with the password string from the manual login's reply, not
        // the encrypted one sent in.
        val auto = await<ApiRes.Login2> { api.login2(ApiReq.Login2(loginType = Constant.LOGIN_TYPE_AUTO, userId = reg.userInfo!!.userId, password = manual.password), it) }!!
        assertEquals(ApiRes.CODE_SUCCESS, auto.code)

        val points = await<ApiRes.GetMyPoint> { api.getMyPoint(ApiReq.GetMyPoint(reg.userInfo!!.userId), it) }!!.userPoint!!
        // A new account holds 1000 points, normal and bonus combined.
        assertEquals(1000, points.normalPoint + points.bonusPoint)
    }

    @Test
    fun eachReplyStopsTheListenerThatItsRequestStarted() {
        TestServer.use()
        var active = 0
        // Only this instance carries the counting listener; the second request below goes through
        // Api.getInstance() with none.
        val shown = Api.getInstance(object : NetworkListener {
            override fun start() { active++ }
            override fun stop() { active-- }
        })
        var replies = 0
        val count = object : NetworkCallback<ApiRes.GetEula> {
            override fun onResponse(res: ApiRes.GetEula?, headers: Headers) { replies++ }
            override fun onFailure(error: String) { replies++ }
        }
        shown.getEula(ApiReq.GetEula(), count)
        Api.getInstance().getEula(ApiReq.GetEula(), count)
        TestServer.waitUntil { replies == 2 }
        // One start and one stop bring active back to 0. If the reply to the unlistened request
        // also called stop, active would end at -1.
        assertEquals(0, active)
    }
}
