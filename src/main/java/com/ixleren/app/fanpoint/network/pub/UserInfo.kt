/*
 * Carries a user's email, id and code as nullable strings between Android components through a
 * Parcel. The Parcel constructor must read the fields in the same order that writeToParcel writes
 * them: email, userId, then userCode.
 */
package com.ixleren.app.fanpoint.network.pub

import android.os.Parcel
import android.os.Parcelable

data class UserInfo(
      var email: String? = null
    , var userId: String? = null
    , var userCode: String? = null
) : Parcelable {
    /**
     * Reads the three strings back in write order; a null written by writeString comes back as
     * null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        parcel.writeString(userId)
        parcel.writeString(userCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserInfo> = object : Parcelable.Creator<UserInfo> {
            override fun createFromParcel(parcel: Parcel): UserInfo {
                return UserInfo(parcel)
            }

            override fun newArray(size: Int): Array<UserInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
