/*
 * Runs the launch screen: it asks for version and route info, may stop to offer a store update,
 * and then, after a minimum display time, either logs the stored user in automatically or opens
 * the login screen. The notification message and type extras are taken from the launching intent,
 * refreshed by onNewIntent, and forwarded to whichever activity comes next. In this file runSplash
 * is reached only through checkVersion's response or through the optional-update dialog. A tap on
 * the toggle image alternates the server mode set in Config.
 */
package com.ixleren.app.fanpoint

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View

import androidx.databinding.DataBindingUtil

import com.ixleren.app.fanpoint.base.Config
import com.ixleren.app.fanpoint.base.Constant
import com.ixleren.app.fanpoint.base.DefaultBaseActivity
import com.ixleren.app.fanpoint.base.UserDefault
import com.ixleren.app.fanpoint.common.HtmlTextDialog
import com.ixleren.app.fanpoint.databinding.ActivitySplashBinding
import com.ixleren.app.fanpoint.db.DefaultDb
import com.ixleren.app.fanpoint.db.UserTable
import com.ixleren.app.fanpoint.firebase.SendNotification
import com.ixleren.app.fanpoint.login.LoginActivity
import com.ixleren.app.fanpoint.main.MainActivity
import com.ixleren.app.fanpoint.network.pub.NetworkCallback
import com.ixleren.app.fanpoint.network.res.ApiRes
import com.ixleren.app.fanpoint.util.LocaleUtils
import com.orhanobut.logger.Logger

import java.util.Locale

import okhttp3.Headers

class SplashActivity: DefaultBaseActivity() {

    companion object {
        /**
         * The minimum time the splash stays up, counted from onCreate through firstTime rather
         * than from when runSplash is called.
         */
        private val SPLASH_TIMEOUT = 1_500 //in millisecond
    }

    private lateinit var binding: ActivitySplashBinding

    /**
     * Set once in onCreate; retries from the start button don't reset it, so a later runSplash
     * usually waits 0 ms.
     */
    private var firstTime: Long = 0
    /**
     * Notification extras, possibly null; they are passed unchanged to LoginActivity or
     * MainActivity.
     */
    private var msg: String? = null
    private var type: String? = null

    /**
     * Reads the toggle's tag with a non-null cast, so the tag must already hold a Boolean before
     * the first tap.
     */
    private val isTestServer: Boolean
        get() = binding.ivToggleStartTestServer.tag as Boolean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
        Logger.d("LanguageCode " + LocaleUtils.languageCode)
        Logger.d("DisplayLanguage " + Locale.getDefault().displayLanguage)

        firstTime = System.currentTimeMillis()

        msg = intent?.getStringExtra(SendNotification.INTENT_EXTRA_MSG)
        type = intent?.getStringExtra(SendNotification.INTENT_EXTRA_TYPE)

        binding.ivToggleStartTestServer.setOnClickListener(clickListener)
        binding.btnStartApp.setOnClickListener(clickListener)

        checkVersion()
    }

    /**
     * Keeps the latest notification extras when the splash receives a new intent; a null intent
     * leaves the earlier values in place.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (null != intent) {
            msg = intent.getStringExtra(SendNotification.INTENT_EXTRA_MSG)
            type = intent.getStringExtra(SendNotification.INTENT_EXTRA_TYPE)
        }
    }

    private fun checkVersion() {
        reqGetVersion(object : NetworkCallback<ApiRes.GetRoute> {
            override fun onResponse(res: ApiRes.GetRoute?, headers: Headers) {
                res ?: throw NullPointerException()

                val routeInfo = res.routeInfo
                var isUpdateNeed = false
                // An update is offered only when routeInfo and its market string are both present
                // and the string is non-empty; otherwise the flow goes straight to runSplash.
                routeInfo?.market?.let { isUpdateNeed = it.isNotEmpty() }
                if (!isUpdateNeed) {
                    runSplash()
                } else {
                    // Required update: both buttons finish the splash, so the app can't go on
                    // without leaving for the market link.
                    if (routeInfo != null && routeInfo.update == Constant.UPDATE_TYPE_REQUIRED) {
                        val dialog = HtmlTextDialog(this@SplashActivity)
                        dialog.setTitle(R.string.title_update)
                        dialog.setMessage(R.string.dialog_required_update)
                        dialog.setPositiveButton(object : View.OnClickListener {
                            override fun onClick(view: View?) {
                                val uri = Uri.parse(routeInfo.market)
                                val intent = Intent(Intent.ACTION_VIEW, uri)
                                startActivity(intent)
                                finish()
                            }

                        })
                        dialog.setNegativeButton(object : View.OnClickListener {
                            override fun onClick(view: View?) {
                                finish()
                            }
                        })
                        dialog.show()
                    } else {
                        // Optional update: accepting opens the market link and finishes, while
                        // declining continues into runSplash.
                        val dialog = HtmlTextDialog(this@SplashActivity)
                        dialog.setTitle(R.string.title_update)
                        dialog.setMessage(R.string.dialog_selected_update)
                        dialog.setPositiveButton(object : View.OnClickListener {
                            override fun onClick(view: View?) {
                                val uri = Uri.parse(routeInfo?.market)
                                val intent = Intent(Intent.ACTION_VIEW, uri)
                                startActivity(intent)
                                finish()
                            }

                        })
                        dialog.setNegativeButton(object : View.OnClickListener {
                            override fun onClick(view: View?) {
                                runSplash()
                            }
                        })
                        dialog.show()
                    }
                }
            }

            // A failure does nothing here; the splash stays open until the start button calls
            // checkVersion again.
            override fun onFailure(error: String) {
            }
        })
    }

    fun runSplash() {
        // Waits only for what remains of SPLASH_TIMEOUT: 400 ms elapsed gives a 1100 ms delay, and
        // 2000 ms elapsed gives -500, which is clamped to 0.
        var delay = System.currentTimeMillis() - firstTime
        delay = (SPLASH_TIMEOUT - delay)
        if (delay < 0) {
            delay = 0
        }

        Handler().postDelayed({
            // Auto-login happens only when the saved flag is set and the stored user row is valid;
            // every other case opens LoginActivity.
            if (UserDefault.getInstance().isAutoLogin) {
                val row = UserTable(DefaultDb.getInstance()).select()
                if (row.isValid()) {
                    // 자동 로그인 시켜준다.
                    reqLogin(row.userId, row.email, row.password)
                } else {
                    gotoLoginActivity()
                }
            } else {
                gotoLoginActivity()
            }
        }, delay)
    }

    private fun gotoLoginActivity() {
        // Finishing after the start removes the splash from the back stack, so Back can't return
        // to it; gotoMainActivity does the same.
        val intent = Intent(this, LoginActivity::class.java)
        intent.putExtra(SendNotification.INTENT_EXTRA_MSG, msg)
        intent.putExtra(SendNotification.INTENT_EXTRA_TYPE, type)
        startActivity(intent)
        finish()
    }

    private fun gotoMainActivity() {
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra(SendNotification.INTENT_EXTRA_MSG, msg)
        intent.putExtra(SendNotification.INTENT_EXTRA_TYPE, type)
        startActivity(intent)
        finish()
    }

    private val clickListener = object : View.OnClickListener {
        override fun onClick(v: View?) {
            // The start button re-runs the whole version check rather than calling runSplash
            // directly, so the update prompt can appear again.
            when (v!!.id) {
                R.id.ivToggleStartTestServer -> { ivToggleStartTestServer() }

                R.id.btnStartApp -> { checkVersion() }
            }
        }
    }


    private fun reqLogin(userId: String?, email: String?, password: String?) {
        // Uses the automatic login type with the stored credentials; any response code other than
        // success falls back to the login screen, and a failure leaves the splash showing.
        reqLogin(Constant.LOGIN_TYPE_AUTO, userId, email, password, object : NetworkCallback<ApiRes.Login2> {
            override fun onResponse(res: ApiRes.Login2?, headers: Headers) {
                res ?: throw NullPointerException()

                if (ApiRes.CODE_SUCCESS != res.code) {
                    gotoLoginActivity()
                    return
                }

                //ㅇㅕ기엇 메인엑티비티
                gotoMainActivity()
            }

            override fun onFailure(error: String) {
            }
        })
    }

    private fun ivToggleStartTestServer() {
        val testServer = isTestServer

        if (testServer) {
            binding.ivToggleStartTestServer.setImageResource(R.drawable.gnr_btn_set_on)
            Config.setServerMode(true)
        } else {
            binding.ivToggleStartTestServer.setImageResource(R.drawable.gnr_btn_set_off)
            Config.setServerMode(false)
        }
        Config.setServerUrl()

        // Each tap applies the mode held in the tag and then stores its opposite, so taps
        // alternate: a tag of true shows the "on" image, calls setServerMode(true) and
        // setServerUrl, and leaves false for the next tap.
        binding.ivToggleStartTestServer.tag = !testServer
    }


}
