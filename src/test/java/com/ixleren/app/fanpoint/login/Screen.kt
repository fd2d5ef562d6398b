package com.ixleren.app.fanpoint.login

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.ixleren.app.fanpoint.R
import com.ixleren.app.fanpoint.TestServer
import org.junit.Assert.assertEquals
import org.robolectric.shadows.ShadowDialog

/** Small steps a user takes on a screen: type, tap, read and answer the dialog on top. */
object Screen {
    fun type(a: Activity, id: Int, text: String) = a.findViewById<TextView>(id).setText(text)
    fun tap(a: Activity, id: Int) = a.findViewById<View>(id).performClick()
    fun dialog(): Dialog = ShadowDialog.getLatestDialog()
    fun message(): String = dialog().findViewById<TextView?>(R.id.htvMessage)?.text.toString()
    fun press(id: Int) = dialog().findViewById<View>(id).performClick()

    /** Taps [id], reads the message the screen then shows and closes it. */
    fun said(a: Activity, id: Int): String {
        tap(a, id)
        return message().also { press(R.id.btnOk) }
    }

    fun waitMessage(text: String) = TestServer.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true && message() == text }

    fun reached(cls: Class<*>): Intent = TestServer.nextStarted().also { assertEquals(cls.name, it.component!!.className) }

    /** Waits for a new dialog that can be answered, past the loading indicator that a request may show first. */
    fun waitNewDialog(old: Dialog?): Dialog {
        TestServer.waitUntil { ShadowDialog.getLatestDialog().let { it != null && it !== old && it.isShowing && it.findViewById<View?>(R.id.btnOk) != null } }
        return dialog()
    }
}
