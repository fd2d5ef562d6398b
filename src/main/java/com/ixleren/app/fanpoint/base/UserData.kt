/*
 * Keeps the user's profile, detail, membership, point, banner and award data in one process-wide
 * instance that screens share. Server responses overwrite fields through the onResponse overloads.
 * onSaveToBundle writes all six values under Constant keys, and onRestoreFromBundle or
 * onRestoreFromIntent read them back. The setters are private, so only these methods change the
 * stored state.
 */
package com.ixleren.app.fanpoint.base

import android.content.Intent
import android.os.Bundle
import com.ixleren.app.fanpoint.network.pub.AwardInfo
import com.ixleren.app.fanpoint.network.pub.BannerInfo
import com.ixleren.app.fanpoint.network.pub.UserDetailInfo
import com.ixleren.app.fanpoint.network.pub.UserInfo
import com.ixleren.app.fanpoint.network.pub.UserMembership
import com.ixleren.app.fanpoint.network.pub.UserPoint
import com.ixleren.app.fanpoint.network.res.ApiRes

/**
 * The private constructor forces every caller through getInstance, so all of them read and write
 * the same fields.
 */
class UserData private constructor() {
    companion object {
        @Volatile private var INSTANCE: UserData? = null

        @JvmStatic
        fun getInstance(): UserData {
            // Double-checked locking: the unlocked check skips synchronization once the instance
            // exists, and @Volatile makes the assignment visible to threads that skip the lock.
            if (INSTANCE == null) {
                synchronized(this) {
                    if (INSTANCE == null) {
                        INSTANCE = UserData()
                    }
                }
            }
            return INSTANCE!!
        }
    }

    var userInfo: UserInfo? = null
        private set

    var userDetailInfo: UserDetailInfo? = null
        private set

    var userMembership: UserMembership? = null
        private set

    var userPoint: UserPoint? = null
        private set

    /**
     * Starts as an empty list rather than null, but a restore or a response can later replace it
     * with null.
     */
    var bannerInfos: ArrayList<BannerInfo>? = ArrayList()
        private set

    var awardInfos: ArrayList<AwardInfo>? = ArrayList()
        private set


    /**
     * A field is replaced only when its key is present, so missing keys leave the current values
     * untouched. A key that is present but holds null sets the field to null.
     */
    fun onRestoreFromIntent(intent: Intent?) {
        if (intent == null) return

        if (intent.hasExtra(Constant.userInfo)) {
            userInfo = intent.getParcelableExtra(Constant.userInfo)
        }
        if (intent.hasExtra(Constant.userDetailInfo)) {
            userDetailInfo = intent.getParcelableExtra(Constant.userDetailInfo)
        }
        if (intent.hasExtra(Constant.userMembership)) {
            userMembership = intent.getParcelableExtra(Constant.userMembership)
        }
        if (intent.hasExtra(Constant.userPoint)) {
            userPoint = intent.getParcelableExtra(Constant.userPoint)
        }
        if (intent.hasExtra(Constant.bannerInfos)) {
            bannerInfos = intent.getParcelableArrayListExtra(Constant.bannerInfos)
        }
        if (intent.hasExtra(Constant.awardInfos)) {
            awardInfos = intent.getParcelableArrayListExtra(Constant.awardInfos)
        }
    }

    /**
     * Mirrors onRestoreFromIntent for a saved Bundle, with the same present-key rule.
     */
    fun onRestoreFromBundle(bundle: Bundle?) {
        if (bundle == null) return

        if (bundle.containsKey(Constant.userInfo)) {
            userInfo = bundle.getParcelable(Constant.userInfo)
        }
        if (bundle.containsKey(Constant.userDetailInfo)) {
            userDetailInfo = bundle.getParcelable(Constant.userDetailInfo)
        }
        if (bundle.containsKey(Constant.userMembership)) {
            userMembership = bundle.getParcelable(Constant.userMembership)
        }
        if (bundle.containsKey(Constant.userPoint)) {
            userPoint = bundle.getParcelable(Constant.userPoint)
        }
        if (bundle.containsKey(Constant.bannerInfos)) {
            bannerInfos = bundle.getParcelableArrayList(Constant.bannerInfos)
        }
        if (bundle.containsKey(Constant.awardInfos)) {
            awardInfos = bundle.getParcelableArrayList(Constant.awardInfos)
        }
    }

    /**
     * All six values are written even when null. A later onRestoreFromBundle on this bundle
     * therefore finds every key and sets those fields back to null.
     */
    fun onSaveToBundle(bundle: Bundle?) {
        if (bundle == null) return

        bundle.putParcelable(Constant.userInfo, userInfo)
        bundle.putParcelable(Constant.userDetailInfo, userDetailInfo)
        bundle.putParcelable(Constant.userMembership, userMembership)
        bundle.putParcelable(Constant.userPoint, userPoint)
        bundle.putParcelableArrayList(Constant.bannerInfos, bannerInfos)
        bundle.putParcelableArrayList(Constant.awardInfos, awardInfos)
    }

    /**
     * Replaces five fields exactly as the response holds them, so a null in the response clears
     * the stored value. userDetailInfo keeps its previous value until a GetUserDetailInfo or
     * SetUserDetailInfo response arrives.
     */
    fun onResponse(res: ApiRes.Register?) {
        if (res == null) return

        this.userInfo = res.userInfo
        this.userPoint = res.userPoint
        this.userMembership = res.userMembership
        this.bannerInfos = res.bannerInfos
        this.awardInfos = res.awardInfos
    }

    /**
     * Same five-field replacement as the Register response.
     */
    fun onResponse(res: ApiRes.Login2?) {
        if (res == null) return

        this.userInfo = res.userInfo
        this.userPoint = res.userPoint
        this.userMembership = res.userMembership
        this.bannerInfos = res.bannerInfos
        this.awardInfos = res.awardInfos
    }

    /**
     * Only the award list changes; the profile, points and membership stay as they were.
     */
    fun onResponse(res: ApiRes.GetAwards?) {
        if (res == null) return

        this.awardInfos = res.awardInfos
    }

    /**
     * Updates detail and membership together, leaving points unchanged.
     */
    fun onResponse(res: ApiRes.GetUserDetailInfo?) {
        if (res == null) return

        this.userDetailInfo = res.userDetailInfo
        this.userMembership = res.userMembership
    }

    /**
     * Updates points and membership together, leaving the detail info unchanged.
     */
    fun onResponse(res: ApiRes.GetMyPoint?) {
        if (res == null) return

        this.userPoint = res.userPoint
        this.userMembership = res.userMembership
    }

    /**
     * Replaces detail, points and membership in one step, after the user's detail info is changed.
     */
    fun onResponse(res: ApiRes.SetUserDetailInfo?) {
        if (res == null) return

        this.userDetailInfo = res.userDetailInfo
        this.userPoint = res.userPoint
        this.userMembership = res.userMembership
    }
}
