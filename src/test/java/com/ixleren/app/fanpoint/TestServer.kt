package com.ixleren.app.fanpoint

import android.content.Intent
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.ixleren.app.fanpoint.base.Config
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStub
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
}
