/*
 * Shows a form for a user's birth date, gender and country, and sends the choices to the server
 * through reqSetUserDetailInfo. The country list arrives as CountryCode parcelables in the intent
 * or the saved bundle. onCreate turns it and the date ranges into string lists for four spinners,
 * preselects the country whose code matches LocaleUtils.countryCode, and marks the stored gender.
 * The click listener turns the selected spinner positions back into values by indexing the same
 * lists. After a successful reply a dialog is shown, and its button closes the screen.
 */
package com.ixleren.app.fanpoint.mypage

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.databinding.DataBindingUtil

import com.ixleren.app.fanpoint.R
import com.ixleren.app.fanpoint.base.Constant
import com.ixleren.app.fanpoint.base.DefaultBaseActivity
import com.ixleren.app.fanpoint.base.UserData
import com.ixleren.app.fanpoint.databinding.ActivityUserInfoBinding
import com.ixleren.app.fanpoint.common.HtmlTextDialog
import com.ixleren.app.fanpoint.network.pub.CountryCode
import com.ixleren.app.fanpoint.network.pub.NetworkCallback
import com.ixleren.app.fanpoint.network.res.ApiRes
import com.ixleren.app.fanpoint.util.DeviceUtils
import com.ixleren.app.fanpoint.util.LocaleUtils
import com.ixleren.app.fanpoint.util.SpinnerUtils
import com.orhanobut.logger.Logger

import okhttp3.Headers

import java.util.Calendar
import java.util.Locale

/**
 * 개인정보 변경/보기
 */
class UserInfoActivity : DefaultBaseActivity() {

    /**
     * Assigned in onCreate by setContentView. The click listener and setGenderType both read it,
     * so they only work after onCreate has run.
     */
    private lateinit var binding: ActivityUserInfoBinding
    /**
     * These lists are the spinner contents, in display order. The done handler indexes them by
     * spinner position, so each list must stay in step with its spinner.
     */
    private val strYears = ArrayList<String>()
    private val strMonths = ArrayList<String>()
    private val strDays = ArrayList<String>()
    private val strCountry = ArrayList<String>()
    /**
     * onCreate's loop reads this, so one of the restore hooks must assign it before onCreate gets
     * there. Otherwise the lateinit access throws.
     */
    private lateinit var countryCodes: ArrayList<CountryCode>
    /**
     * Holds the current gender choice. The gender icons change it, and the done button sends it.
     */
    private var genderType: Int = Constant.GENDER_TYPE_MALE

    private val clickListener = object: View.OnClickListener {
        override fun onClick(v: View) {
            when (v.id) {
                R.id.btnNext -> {
                    finish()
                }
                R.id.btnDone -> {
                    val year = strYears[binding.incBirthDaySelect.spnYear.selectedItemPosition]
                    val month = strMonths[binding.incBirthDaySelect.spnMonth.selectedItemPosition]
                    val day = strDays[binding.incBirthDaySelect.spnDay.selectedItemPosition]
                    // strCountry is built from countryCodes in the same order, so the country
                    // spinner position indexes countryCodes directly. An empty spinner gives -1 and
                    // no country.
                    val countryCode = countryCodes.getOrNull(binding.incCountrySelect.spnCountry.selectedItemPosition)
                    Logger.d(Locale.getDefault().country + " " + year + " " + month + " " + day + " " + countryCode + " " + genderType)
                    // Every list entry came from an Int, so toInt() parses back. A missing country
                    // or a null country code is sent as an empty string.
                    connectSetUserDetailInfo(year.toInt(), month.toInt(), day.toInt(), genderType, countryCode?.countryCode ?: "")
                }
                R.id.ivGenderMale -> {
                    genderType = Constant.GENDER_TYPE_MALE
                    setGenderType(genderType)
                }
                R.id.ivGenderFemale -> {
                    genderType = Constant.GENDER_TYPE_FEMALE
                    setGenderType(genderType)
                }
            }
        }
    }

    override fun onRestoreFromIntent(intent: Intent?) {
        super.onRestoreFromIntent(intent)
        // A missing extra gives an empty list. The country spinner is then empty and no country is
        // sent.
        countryCodes = intent?.getParcelableArrayListExtra(Constant.countryCodes) ?: ArrayList()
    }

    override fun onRestoreFromBundle(bundle: Bundle?) {
        super.onRestoreFromBundle(bundle)
        countryCodes = bundle?.getParcelableArrayList(Constant.countryCodes) ?: ArrayList()
    }

    override fun onSaveToBundle(bundle: Bundle?) {
        super.onSaveToBundle(bundle)
        // Saved so that onRestoreFromBundle can rebuild the same spinner after the activity is
        // recreated.
        bundle?.putParcelableArrayList(Constant.countryCodes, countryCodes)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_info)

        setSupportActionBar(binding.toolbar)

        setToolbarTitle(getString(R.string.title_user_info))
        setToolbarGoBack(true)

        binding.incGender.ivGenderMale.setOnClickListener(clickListener)
        binding.incGender.ivGenderFemale.setOnClickListener(clickListener)
        binding.incButtons.btnDone.setOnClickListener(clickListener)
        binding.incButtons.btnNext.setOnClickListener(clickListener)

        val calendar = Calendar.getInstance()
        val currentYear = calendar.get(Calendar.YEAR)

        // Years run newest first. If the current year is N, position 0 is N-7 and position k is
        // N-7-k, down to 1900. So the newest birth year on offer is seven years back.
        for (i in currentYear - 7 downTo 1900) {
            strYears.add(i.toString())
        }

        // Month and day position k holds the number k+1. Days run to 31 for every month.
        for (i in 1..12) {
            strMonths.add(i.toString())
        }

        for (i in 1..31) {
            strDays.add(i.toString())
        }

        for (country in countryCodes) {
            // A label reads hanName(engName), with a null part shown as empty. For example, a null
            // hanName gives "(engName)".
            strCountry.add((country.hanName ?: "") + "(" + (country.engName ?: "") + ")")
        }

        SpinnerUtils.setItems(this, binding.incBirthDaySelect.spnYear, strYears)
        SpinnerUtils.setItems(this, binding.incBirthDaySelect.spnMonth, strMonths)
        SpinnerUtils.setItems(this, binding.incBirthDaySelect.spnDay, strDays)
        SpinnerUtils.setItems(this, binding.incCountrySelect.spnCountry, strCountry)

        val userDetailInfo = UserData.getInstance().userDetailInfo
        // A missing detail record, or a stored gender of 0, falls back to male.
        genderType = userDetailInfo?.genderType ?: 0
        if (genderType == 0) {
            genderType = Constant.GENDER_TYPE_MALE
        }

        val countryCode = LocaleUtils.countryCode
        var pos = 0
        var isExists = false
        // The first matching code wins. With no match the spinner keeps the selection that
        // SpinnerUtils gave it.
        for (i in 0 until countryCodes.size) {
            if (countryCodes[i].countryCode == countryCode) {
                isExists = true
                pos = i
                break
            }
        }
        if (isExists) {
            binding.incCountrySelect.spnCountry.setSelection(pos)
        }

        // Runs after genderType is final, so the icons match the value the done button will send.
        setGenderType(genderType)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.default_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            android.R.id.home -> {
                // 앱 아이콘을 눌렀을 때 화면이동
                finish()
                return true
            }
            R.id.action_home -> {
                // Sends the user to the parent screen, which the back arrow does not do, since
                // that only finishes this activity.
                DeviceUtils.navigateToParent(this)
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Turns on the chosen icon and turns off the other one. A value that is neither male nor
     * female leaves both icons as they were.
     */
    private fun setGenderType(genderType : Int) {
        if (genderType == Constant.GENDER_TYPE_MALE) {
            binding.incGender.ivGenderMale.setImageResource(R.drawable.gnr_btn_check_on)
            binding.incGender.ivGenderFemale.setImageResource(R.drawable.gnr_btn_check)
        }
        if (genderType == Constant.GENDER_TYPE_FEMALE) {
            binding.incGender.ivGenderMale.setImageResource(R.drawable.gnr_btn_check)
            binding.incGender.ivGenderFemale.setImageResource(R.drawable.gnr_btn_check_on)
        }
    }

    private fun connectSetUserDetailInfo(birthYear : Int, birthMonth : Int, birthDay : Int, genderType : Int, countryCode : String) {
        // Sends the request through the base activity. On success it shows the confirmation dialog
        // and finishes only when that dialog's button is pressed, so the screen stays open until
        // the user confirms.
        reqSetUserDetailInfo(birthYear, birthMonth, birthDay, genderType, countryCode,
            object: NetworkCallback<ApiRes.SetUserDetailInfo> {
                override fun onResponse(res: ApiRes.SetUserDetailInfo?, headers: Headers) {
                    HtmlTextDialog(this@UserInfoActivity)
                        .setMessage(getString(R.string.success_change_user_info))
                        .setPositiveButton(object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                finish()
                            }
                        })
                        .show()
                }

                override fun onFailure(error: String) {
                    // failures are ignored here
                }
            }
        )
    }
}
