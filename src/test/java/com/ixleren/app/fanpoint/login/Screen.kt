package com.ixleren.app.fanpoint.login

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.components.ComponentDiscoveryService
import com.ixleren.app.fanpoint.R
import com.ixleren.app.fanpoint.TestServer
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Small steps a user takes on a screen: type, tap, read and answer the dialog on top. */
object Screen {
    /** Points the app at the stand-in and starts Firebase as a phone's merged manifest would (the app's manifest does not yet). */
    fun start() {
        TestServer.use()
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isNotEmpty()) return
        shadowOf(app.packageManager).addOrUpdateService(ServiceInfo().apply {
            packageName = app.packageName
            name = ComponentDiscoveryService::class.java.name
            metaData = Bundle().apply {
                for (r in listOf("iid.Registrar", "installations.FirebaseInstallationsRegistrar"))
                    putString("com.google.firebase.components:com.google.firebase.$r", "com.google.firebase.components.ComponentRegistrar")
            }
        })
        FirebaseApp.initializeApp(app, FirebaseOptions.Builder().setApplicationId("1:1:android:1")
            .setApiKey("A" + "0".repeat(38)).setProjectId("fanpoint").setGcmSenderId("1").build())
    }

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

    fun waitMessage(text: String) = TestServer.waitUntil { dialog().isShowing && message() == text }

    fun reached(cls: Class<*>): Intent = TestServer.nextStarted().also { assertEquals(cls.name, it.component!!.className) }

    fun waitNewDialog(old: Dialog?): Dialog {
        TestServer.waitUntil { ShadowDialog.getLatestDialog().let { it != null && it !== old && it.isShowing } }
        return dialog()
    }
}
