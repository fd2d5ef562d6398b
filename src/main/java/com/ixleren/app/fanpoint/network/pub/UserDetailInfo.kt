/*
 * Holds a user's profile fields (identifiers, email, gender, birth date split into year, month and
 * day, phone data and country) as a Parcelable so the record can be passed between Android
 * components. writeToParcel flattens the eleven fields in declaration order and CREATOR rebuilds
 * the object through the Parcel constructor, which must read them back in that same order.
 */
package com.ixleren.app.fanpoint.network.pub

import android.os.Parcel
import android.os.Parcelable

data class UserDetailInfo(
    var userId: String? = null,
    var userCode: String? = null,
    var email: String? = null,
    var genderType: Int = -1,
    var birthYear: Int = -1,
    var birthMonth: Int = -1,
    var birthDay: Int = -1,
    var phone: String? = null,
    var phoneAuthYn: String? = null,
    var countryCode: String? = null,
    var countryName: String? = null
) : Parcelable
{
    // Reads three strings, four ints, then four strings, matching writeToParcel; a new field has
    // to go at the same position in both places.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeString(userCode)
        parcel.writeString(email)
        // The -1 defaults of the int fields are written unchanged and come back as -1.
        parcel.writeInt(genderType)
        parcel.writeInt(birthYear)
        parcel.writeInt(birthMonth)
        parcel.writeInt(birthDay)
        parcel.writeString(phone)
        parcel.writeString(phoneAuthYn)
        parcel.writeString(countryCode)
        parcel.writeString(countryName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserDetailInfo> = object : Parcelable.Creator<UserDetailInfo> {
            override fun createFromParcel(parcel: Parcel): UserDetailInfo {
                return UserDetailInfo(parcel)
            }

            override fun newArray(size: Int): Array<UserDetailInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
