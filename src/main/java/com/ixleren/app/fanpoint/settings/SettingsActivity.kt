/*
 * Shows a settings screen with a push toggle, a keep-login toggle, two agreement entries and the
 * app version. The user config arrives from the launching Intent or a saved Bundle and is stored
 * back into the Bundle, so a changed push value survives re-creation. Keep-login is held in
 * UserDefault instead. Each toggle click changes the stored value first and then redraws both
 * switches through reset. The push toggle also sends its new value to the server and flips it back
 * on failure. The agreement entries fetch their text and show it in a dialog.
 */
package com.ixleren.app.fanpoint.settings

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.databinding.DataBindingUtil

import com.ixleren.app.fanpoint.R
import com.ixleren.app.fanpoint.base.Constant
import com.ixleren.app.fanpoint.base.DefaultBaseActivity
import com.ixleren.app.fanpoint.base.UserDefault
import com.ixleren.app.fanpoint.common.EulaSingleDialog
import com.ixleren.app.fanpoint.databinding.ActivitySettingsBinding
import com.ixleren.app.fanpoint.network.pub.NetworkCallback
import com.ixleren.app.fanpoint.network.pub.UserConfig
import com.ixleren.app.fanpoint.network.res.ApiRes
import com.ixleren.app.fanpoint.util.DeviceUtils
import com.ixleren.app.fanpoint.util.VersionUtils

import okhttp3.Headers

class SettingsActivity: DefaultBaseActivity() {
    private lateinit var binding: ActivitySettingsBinding
    private var userConfig: UserConfig? = null

    override fun onRestoreFromIntent(intent: Intent?) {
        super.onRestoreFromIntent(intent)
        // If the Intent or its extra is missing, userConfig stays null. The push switch then shows
        // off, and clicks on it change nothing.
        userConfig = intent?.getParcelableExtra(Constant.userConfig)
    }

    override fun onRestoreFromBundle(bundle: Bundle?) {
        super.onRestoreFromBundle(bundle)
        userConfig = bundle?.getParcelable(Constant.userConfig)
    }

    override fun onSaveToBundle(bundle: Bundle?) {
        super.onSaveToBundle(bundle)
        // Saves the config, which the push toggle may have changed, so onRestoreFromBundle gets
        // the current value back.
        bundle?.putParcelable(Constant.userConfig, userConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings)

        setSupportActionBar(binding.toolbar)
        setToolbarGoBack(true)
        setToolbarTitle(getString(R.string.title_setting))

        binding.incPush.ivPush.setOnClickListener(clickListener)
        binding.incKeepLogin.ivLogin.setOnClickListener(clickListener)

        // Clicks on the include roots reach the shared listener, which matches them by the ids
        // R.id.incEulaUse and R.id.incEulaPrivacy.
        binding.incEulaUse.root.setOnClickListener(clickListener)
        binding.incEulaPrivacy.root.setOnClickListener(clickListener)

        binding.incVersion.tvVersion.text=VersionUtils.getVersionStr()

        reset()
    }

    /**
     * Redraws both switches from the current state. It runs at creation, after each toggle and
     * after a failed push request.
     */
    private fun reset(){
        setPush()
        setLogin()
    }

    private fun setLogin(){
        if(UserDefault.getInstance().isAutoLogin){
            binding.incKeepLogin.ivLogin.setImageResource(R.drawable.gnr_btn_set_on)
        }else{
            binding.incKeepLogin.ivLogin.setImageResource(R.drawable.gnr_btn_set_off)
        }
    }

    private fun setPush(){
        // The check ignores case, so "Y" or "y" shows on. A null config or a null value becomes ""
        // and shows off.
        val pushYn = userConfig?.isPushYn?:""
        if(pushYn.lowercase() == "y"){
            binding.incPush.ivPush.setImageResource(R.drawable.gnr_btn_set_on)
        }else{
            binding.incPush.ivPush.setImageResource(R.drawable.gnr_btn_set_off)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.default_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            // The up arrow only closes this screen. action_home goes to the parent screen through
            // DeviceUtils instead.
            android.R.id.home -> {
                finish()
                return true
            }
            R.id.action_home -> {
                DeviceUtils.navigateToParent(this)
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * One listener serves all four views and branches on the clicked view's id. Any other id is
     * ignored.
     */
    private val clickListener = View.OnClickListener { view ->
        when(view.id){
            R.id.ivPush -> {
                // Any value other than "y", "n" included, is turned into "y". With a null config
                // both assignments are skipped.
                val pushYn= (userConfig?.isPushYn?:"").lowercase()
                if(pushYn == "y")
                    userConfig?.isPushYn = "n"
                else
                    userConfig?.isPushYn = "y"
                // The image is redrawn before the request is sent. A network failure turns it
                // back.
                reset()
                connectSetUserConfig()
            }
            R.id.ivLogin -> {
                // Keep-login changes only the local setting; no request is sent for it.
                UserDefault.getInstance().setAutoLogin(!UserDefault.getInstance().isAutoLogin)
                reset()
            }
            R.id.incEulaUse -> {
                connectGetEulaUse()
            }
            R.id.incEulaPrivacy -> {
                connectGetEulaPrivacy()
            }
        }
    }

    private fun connectSetUserConfig(){
        reqSetUserConfig(userConfig?.isPushYn, object :
            NetworkCallback<ApiRes.SetUserConfig> {
            // A successful response does nothing, because the new state is already stored and
            // drawn.
            override fun onResponse(res: ApiRes.SetUserConfig?, headers: Headers) { }
            override fun onFailure(error: String) {
                // The check is exact and does not ignore case. For example, after "n" is clicked
                // to "y", a failure turns it back to "n" and redraws the switch.
                userConfig?.isPushYn = if (userConfig?.isPushYn == "y") "n" else "y"
                reset()
            }
        })
    }

    private fun connectGetEulaPrivacy(){
        // The dialog opens only on a response, and a null response passes null content. A failure
        // shows nothing to the user.
        reqGetEulaPrivacy(
            object : NetworkCallback<ApiRes.GetEulaPrivacy> {
                override fun onResponse(res: ApiRes.GetEulaPrivacy?, headers: Headers) {
                    EulaSingleDialog(this@SettingsActivity)
                        .setTitle(getString(R.string.label_eula_privacy))
                        .setContent(res?.content)
                        .show()
                }

                override fun onFailure(error: String) {
                }
            }
        )
    }

    private fun connectGetEulaUse(){
        // Works the same way as the privacy entry, but uses the terms-of-use request and title.
        reqGetEulaUse(
            object : NetworkCallback<ApiRes.GetEulaUse> {
                override fun onResponse(res: ApiRes.GetEulaUse?, headers: Headers) {
                    EulaSingleDialog(this@SettingsActivity)
                        .setTitle(getString(R.string.label_eula_use))
                        .setContent(res?.content)
                        .show()
                }

                override fun onFailure(error: String) {
                }
            }
        )
    }
}
