/*
 * Tests PhoneAuthActivity's SMS verification. PhoneSteps holds helpers shared with other tests:
 * smsCode reads the code from the backend's private sms map by reflection, verifyPhone runs the
 * request and check calls through Api, and tap clears old dialogs, clicks a view and returns the
 * next dialog's message. The tests pick a country through SelectCountryNumberActivity and hand its
 * result back by hand, then request and check codes. They cover a wrong code, the local field
 * checks, and a new request on a phone that is already verified.
 */
package com.ixleren.app.fanpoint.login

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixleren.app.fanpoint.AppRunner
import com.ixleren.app.fanpoint.R
import com.ixleren.app.fanpoint.TestServer
import com.ixleren.app.fanpoint.base.UserData
import com.ixleren.app.fanpoint.network.api.Api
import com.ixleren.app.fanpoint.network.req.ApiReq
import com.ixleren.app.fanpoint.network.res.ApiRes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendStub
import com.ixleren.app.fanpoint.login.PhoneSteps.ok
import com.ixleren.app.fanpoint.login.Screen.type
import com.ixleren.app.fanpoint.login.PhoneSteps.smsCode
import com.ixleren.app.fanpoint.login.PhoneSteps.tap
import com.ixleren.app.fanpoint.login.PhoneSteps.verifyPhone

/** Steps shared by the store and phone tests. */
object PhoneSteps {
    /** The SMS code the stand-in printed for [userId], read from its state. */
    fun smsCode(userId: String?): String {
        // Each map value is an array whose third element is the code; the casts fail the test if
        // the map holds anything else.
        val sms = BackendStub::class.java.getDeclaredField("sms").apply { isAccessible = true }.get(TestServer.backend) as Map<*, *>
        return (sms[userId] as Array<*>)[2] as String
    }

    /** Verifies [phone] for [userId] through the app's Api, as PhoneAuthActivity does. */
    fun verifyPhone(userId: String?, phone: String) {
        val api = Api.getInstance()
        TestServer.await<ApiRes.RequestSMSAuth> { api.requestSMSAuth(ApiReq.RequestSMSAuth(userId, phone, "KR", 82), it) }
        TestServer.await<ApiRes.CheckSMS> { api.checkSMS(ApiReq.CheckSMS(userId, smsCode(userId), phone, "KR", 82), it) }
    }

    fun ok() = ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOk).performClick()

    /** Waits for a message dialog to show and returns its message. */
    fun shown(): String {
        // Waits until the latest dialog is showing and contains htvMessage, then reads that text.
        TestServer.waitUntil { ShadowDialog.getLatestDialog()?.let { it.isShowing && it.findViewById<View>(R.id.htvMessage) != null } == true }
        return ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.htvMessage).text.toString()
    }

    /** Clicks [id] on [act] and returns the message of the dialog that then shows. */
    fun tap(act: Activity, id: Int): String {
        // Dismissing every shown dialog first keeps shown() from returning a message left over
        // from an earlier step.
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        act.findViewById<View>(id).performClick()
        return shown()
    }
}

@RunWith(AppRunner::class)
class PhoneAuthTest {
    /** Picks the country through SelectCountryNumberActivity, searching by [query]. */
    private fun pickCountry(auth: PhoneAuthActivity, query: String, rows: Int) {
        auth.findViewById<View>(R.id.tvCountryNumbers).performClick()
        // The intent the country row started is used to build the selection screen, which is then
        // filtered by query.
        val started = TestServer.nextStarted()
        val select = Robolectric.buildActivity(SelectCountryNumberActivity::class.java, started).setup().get()
        type(select, R.id.etSearch, query)
        val list = select.findViewById<RecyclerView>(R.id.recyclerView)
        // The expected count guards the pick: for example, "8" leaves 2 rows and "TAIWAN" leaves
        // 1.
        assertEquals(rows, list.adapter!!.itemCount)
        TestServer.waitUntil { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val result = shadowOf(select)
        // Robolectric does not deliver results between activities, so the selection screen's
        // result code and intent are passed to PhoneAuthActivity by hand.
        shadowOf(auth).receiveResult(started, result.resultCode, result.resultIntent)
    }

    @Test
    fun verifiesThePhoneBySmsCode() {
        val user = TestServer.signUp("phone-a@example.com").userInfo!!
        val auth = Robolectric.buildActivity(PhoneAuthActivity::class.java, Intent()).setup().get()
        pickCountry(auth, "8", 2)
        // The first of the two rows matching "8" is +82 Korea.
        assertEquals("+82 Korea", auth.findViewById<TextView>(R.id.tvCountryNumbers).text.toString())

        type(auth, R.id.etPhoneNumber, "01055550001")
        assertEquals("A code has been sent by SMS.", tap(auth, R.id.btnRequestAuthCode))
        // The phone field is locked once a code has been sent.
        assertFalse(auth.findViewById<View>(R.id.etPhoneNumber).isEnabled)
        ok()
        val code = smsCode(user.userId)
        // Chooses a six-digit code that always differs from the real one.
        type(auth, R.id.etAuthCode, if (code == "000000") "111111" else "000000")
        assertTrue(tap(auth, R.id.btnCompleteAuthCode).startsWith("This is expired authentication code"))
        ok()
        type(auth, R.id.etAuthCode, code)
        assertEquals("Phone number verified.", tap(auth, R.id.btnCompleteAuthCode))
        ok()
        // After success and OK the screen finishes, and UserData holds the number with phoneAuthYn
        // set to Y.
        TestServer.waitUntil { auth.isFinishing }
        assertEquals("01055550001", UserData.getInstance().userDetailInfo!!.phone)
        assertEquals("Y", UserData.getInstance().userDetailInfo!!.phoneAuthYn)
    }

    @Test
    fun checksTheFieldsAndResetsAVerifiedPhone() {
        val user = TestServer.signUp("phone-b@example.com").userInfo!!
        // The phone is verified and the fresh detail info loaded into UserData before the screen
        // opens, so the screen starts with a verified phone.
        verifyPhone(user.userId, "01055550002")
        UserData.getInstance().onResponse(TestServer.await<ApiRes.GetUserDetailInfo> {
            Api.getInstance().getUserDetailInfo(ApiReq.GetUserDetailInfo(user.userId), it)
        })
        val auth = Robolectric.buildActivity(PhoneAuthActivity::class.java, Intent()).setup().get()
        // Before a country is chosen, the request is refused on that ground first.
        assertEquals("Please select a country code.", tap(auth, R.id.btnRequestAuthCode))
        pickCountry(auth, "TAIWAN", 1)
        assertEquals("Please enter your phone number.", tap(auth, R.id.btnRequestAuthCode))
        // Dashes fail the digits-only check.
        type(auth, R.id.etPhoneNumber, "0912-345")
        assertEquals("Please enter digits only.", tap(auth, R.id.btnRequestAuthCode))
        type(auth, R.id.etPhoneNumber, "0912345678")
        // Empty, five digits, a letter, and seven digits all get the same 6-digit message.
        for (bad in listOf("", "12345", "12a456", "1234567")) {
            type(auth, R.id.etAuthCode, bad)
            assertEquals("Please enter the 6-digit code.", tap(auth, R.id.btnCompleteAuthCode))
        }
        // Already verified: the app asks for a reset, which the stand-in accepts where a first-time request is refused.
        assertEquals("A code has been sent by SMS.", tap(auth, R.id.btnRequestAuthCode))
        type(auth, R.id.etAuthCode, smsCode(user.userId))
        assertEquals("Phone number verified.", tap(auth, R.id.btnCompleteAuthCode))
        ok()
        TestServer.waitUntil { auth.isFinishing }
        // The new number replaces the one verified earlier.
        assertEquals("0912345678", UserData.getInstance().userDetailInfo!!.phone)
    }
}
