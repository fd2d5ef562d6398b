/*
 * Shows the signed-in user's account page and routes its actions. Each time the screen resumes,
 * reset() reads the cached user, detail and membership data from the UserData singleton and fills
 * the bound views. A single click listener sends each tapped view to its action: opening another
 * screen, copying the user code, or opening a logout, drop or membership dialog. The settings,
 * account-drop and profile-entry actions first call an inherited request helper and continue only
 * inside its onResponse callback, whose onFailure bodies here are empty. Logout and drop both wipe
 * the local user table and restart LoginActivity in a fresh task.
 */
package com.ixleren.app.fanpoint.mypage

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.ixleren.app.fanpoint.R
import com.ixleren.app.fanpoint.base.Constant
import com.ixleren.app.fanpoint.base.DefaultBaseActivity
import com.ixleren.app.fanpoint.base.UserData
import com.ixleren.app.fanpoint.base.UserDefault
import com.ixleren.app.fanpoint.databinding.ActivityMypageBinding
import com.ixleren.app.fanpoint.db.DefaultDb
import com.ixleren.app.fanpoint.db.UserTable
import com.ixleren.app.fanpoint.login.LoginActivity
import com.ixleren.app.fanpoint.login.PhoneAuthActivity
import com.ixleren.app.fanpoint.login.ResetPasswordActivity
import com.ixleren.app.fanpoint.common.DialogListener
import com.ixleren.app.fanpoint.common.DropDialog
import com.ixleren.app.fanpoint.common.HtmlTextDialog
import com.ixleren.app.fanpoint.common.MembershipDetailDialog
import com.ixleren.app.fanpoint.network.pub.NetworkCallback
import com.ixleren.app.fanpoint.network.res.ApiRes
import com.ixleren.app.fanpoint.settings.SettingsActivity
import com.ixleren.app.fanpoint.util.DeviceUtils

import java.util.Locale

import okhttp3.Headers

class MypageActivity : DefaultBaseActivity() {
    private lateinit var binding: ActivityMypageBinding

    /**
     * One listener serves the eight views registered in onCreate and branches on the view id; an
     * id with no branch falls through and does nothing.
     */
    private val clickListener = object : View.OnClickListener {
        override fun onClick(v: View) {
            when (v.id) {
                R.id.rlSettings -> {
                    // Settings opens only after the user-config request answers, inside
                    // connectGetUserConfig.
                    connectGetUserConfig()
                }

                R.id.rlPointHistory -> {
                    gotoPointUseHistory()
                }

                R.id.rlResetPassword -> {
                    val intent = Intent(this@MypageActivity, ResetPasswordActivity::class.java)
                    startActivity(intent)
                }

                R.id.tvAuth -> {
                    val intent = Intent(this@MypageActivity, PhoneAuthActivity::class.java)
                    startActivity(intent)
                }

                R.id.tvCopy -> {
                    // When userInfo or its code is null, an empty string is copied and the toast
                    // is still shown.
                    val usercode = UserData.getInstance().userInfo?.userCode?:""
                    // 클립보드 매니저 생성
                    val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // 데이터를 가지고 ClipData객체 생성
                    val clipData = ClipData.newPlainText("usercode",usercode )
                    // 생성한 데이터를 클립보드에 복사
                    clipboardManager.setPrimaryClip(clipData)
                    showToast(getString(R.string.message_copy))
                }

                R.id.btnLogout -> {
                    // Logout waits for confirmation, and only the positive button's listener
                    // clears data and leaves the screen.
                    HtmlTextDialog(this@MypageActivity)
                        .setTitle(R.string.label_logout)
                        .setMessage(R.string.dialog_logout)
                        .setPositiveButton(R.string.label_logout,
                            ContextCompat.getColor(this@MypageActivity, android.R.color.white),
                            ContextCompat.getColor(this@MypageActivity, R.color.color_d01818),
                            object : View.OnClickListener {
                                override fun onClick(v: View) {
                                    // Deletes every row of the user table. The cast assumes
                                    // getTable returns a UserTable for USER_TABLE, otherwise it
                                    // throws ClassCastException. Unlike connectDropUser, this path
                                    // does not touch the auto-login setting.
                                    val table = DefaultDb.getInstance().getTable(DefaultDb.USER_TABLE)
                                    (table as UserTable).deleteAll()

                                    val intent = Intent(this@MypageActivity, LoginActivity::class.java)
                                    // CLEAR_TASK takes effect only together with NEW_TASK;
                                    // together they empty the back stack, so Back from the login
                                    // screen cannot return to this page.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    startActivity(intent)
                                    finish()
                                }
                            }
                        )
                        .setNegativeButton()
                        .show()
                }

                R.id.btnDrop -> {
                    // Only the OK button acts, by sending the drop request; cancel leaves
                    // everything unchanged.
                    DropDialog(this@MypageActivity)
                        .setListener(object : DialogListener {
                            override fun onClickOk() {
                                connectDropUser()
                            }
                            override fun onClickCancel() {
                            }
                        })
                        .show()
                }
                R.id.tvMembershipDetail -> {
                    // The membership value is passed as it stands, so it may be null.
                    MembershipDetailDialog(this@MypageActivity)
                        .show(UserData.getInstance().userMembership)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before the listeners are attached and before reset() runs in
        // onResume, which comes after onCreate.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mypage)

        setSupportActionBar(binding.toolbar)
        setToolbarTitle(getString(R.string.title_mypage))
        setToolbarGoBack(true)

        binding.incAction.rlResetPassword.setOnClickListener(clickListener)
        binding.incAction.rlSettings.setOnClickListener(clickListener)
        binding.incAction.rlPointHistory.setOnClickListener(clickListener)
        binding.incUserCode.tvCopy.setOnClickListener(clickListener)
        binding.incPhone.tvAuth.setOnClickListener(clickListener)
        binding.btnLogout.setOnClickListener(clickListener)
        binding.btnDrop.setOnClickListener(clickListener)
        binding.incMembership.tvMembershipDetail.setOnClickListener(clickListener)
    }

    override fun onResume() {
        super.onResume()

        // Refreshing on every resume means changes made to the UserData values while another
        // screen was in front appear when the user comes back.
        reset()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.default_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The Up arrow simply closes this screen, action_home goes through
        // DeviceUtils.navigateToParent, and any other item is left to the superclass.
        when (item?.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }

            R.id.action_home -> {
                DeviceUtils.navigateToParent(this)
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun reset() {
        val userInfo = UserData.getInstance().userInfo
        val userDetailInfo = UserData.getInstance().userDetailInfo
        val userMembership = UserData.getInstance().userMembership

        // Null fields show as empty text, never as "null".
        binding.incEmail.tvEmail.text = userInfo?.email ?: ""
        binding.incUserCode.tvUserCode.text = userInfo?.userCode ?: ""

        // Without a membership the whole section is hidden. With one, the expiration value is
        // shown as the raw string it holds, or empty when it is null.
        if (userMembership != null) {
            binding.incMembership.tvExpireDate.text = userMembership.expirationDt?: ""
            binding.incMembership.root.visibility = View.VISIBLE
        } else {
            binding.incMembership.root.visibility = View.GONE
        }


        // Only "y" in any letter case counts as verified: "Y" shows the phone number, while null,
        // empty or "N" shows the not-verified label. INVISIBLE rather than GONE keeps the row's
        // space, so swapping the two labels does not shift the layout.
        val phoneAuthYn = userDetailInfo?.phoneAuthYn?: ""
        if ("y" != phoneAuthYn.lowercase()) {
            binding.incPhone.tvPhone.visibility = View.INVISIBLE
            binding.incPhone.tvNotAuth.visibility = View.VISIBLE
        } else {
            binding.incPhone.tvPhone.visibility = View.VISIBLE
            binding.incPhone.tvNotAuth.visibility = View.INVISIBLE
            binding.incPhone.tvPhone.text = userDetailInfo?.phone ?: ""
        }

        resetUserInfoLayout()
    }

    private fun resetUserInfoLayout() {
        val userDetailInfo = UserData.getInstance().userDetailInfo

        // Each missing field defaults to 0, and a zero in any of the four marks the profile as
        // incomplete.
        val genderType = userDetailInfo?.genderType?:0
        val birthYear = userDetailInfo?.birthYear?:0
        val birthMonth = userDetailInfo?.birthMonth?:0
        val birthDay = userDetailInfo?.birthDay?:0

        if (genderType == 0 || birthYear == 0 || birthMonth == 0 || birthDay == 0) {
            binding.incUserInfo.rlUserDetailInfo.visibility = View.GONE
            binding.incUserInfo.ivDetailInfo.visibility = View.VISIBLE
            // Each reset installs a new listener, replacing the old one. Tapping it fetches
            // country codes before the profile-entry screen opens.
            binding.incUserInfo.ivDetailInfo.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    connectGetCountryCodes()
                }
            })
        } else {
            binding.incUserInfo.rlUserDetailInfo.visibility = View.VISIBLE
            binding.incUserInfo.ivDetailInfo.visibility = View.GONE

            // Any gender value other than the two constants shows empty text.
            binding.incUserInfo.incGender.tvGenderType.text = when(genderType) {
                Constant.GENDER_TYPE_FEMALE -> getString(R.string.label_female)
                Constant.GENDER_TYPE_MALE -> getString(R.string.label_male)
                else -> ""
            }

            // For 1990, 3 and 7, the result is "1990" followed by the year label, then "03" with
            // the month label, then "07" with the day label. Locale.ROOT keeps the digits ASCII
            // whatever the device locale.
            binding.incUserInfo.incBirthDay.tvBirthDay.text =
                String.format(
                    Locale.ROOT,
                    "%d%s %02d%s %02d%s",
                    birthYear, getString(R.string.label_year),
                    birthMonth, getString(R.string.label_month),
                    birthDay, getString(R.string.label_day)
                )

            binding.incUserInfo.incCountry.tvCountryName.text = userDetailInfo?.countryName?:""
        }
    }

    private fun connectGetCountryCodes() {
        // On success, UserInfoActivity opens with the returned country list. A null response puts
        // a null extra, so the next screen must handle that case.
        reqGetCountryCodes(object : NetworkCallback<ApiRes.GetCountryCodes> {
            override fun onResponse(res: ApiRes.GetCountryCodes?, headers: Headers) {
                val intent = Intent(this@MypageActivity, UserInfoActivity::class.java)
                // It is null when the response is null.
                intent.putParcelableArrayListExtra(Constant.countryCodes, res?.codes)
                startActivity(intent)
            }

            override fun onFailure(error: String) {
            }
        })
    }

    fun connectDropUser() {
        reqDropUser(object : NetworkCallback<ApiRes.DropUser> {
            // Local cleanup happens only after the server answers the drop request; on failure the
            // user stays signed in on this page.
            override fun onResponse(res: ApiRes.DropUser?, headers: Headers) {
                val table = DefaultDb.getInstance().getTable(DefaultDb.USER_TABLE)
                (table as UserTable).deleteAll()
                // The auto-login setting is cleared as well, which the logout path does not do.
                UserDefault.getInstance().setAutoLogin(false)

                val intent = Intent(this@MypageActivity, LoginActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                finish()
            }

            override fun onFailure(error: String) {

            }
        })
    }

    /**
     * Settings receives the fetched userConfig, which is null when the response body is null.
     */
    fun connectGetUserConfig() {
        reqGetUserConfig(object : NetworkCallback<ApiRes.GetUserConfig> {
            override fun onResponse(res: ApiRes.GetUserConfig?, headers: Headers) {
                val intent = Intent(this@MypageActivity, SettingsActivity::class.java)
                intent.putExtra(Constant.userConfig, res?.userConfig)
                startActivity(intent)
            }

            override fun onFailure(error: String) {

            }
        })
    }
}
