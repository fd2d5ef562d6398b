/*
 * Carries a membership's guide, subject and expiration text, plus a list of ImageInfo, through a
 * Parcel. The constructor reads the three strings and then the typed list, in the same order that
 * writeToParcel writes them.
 */
package com.ixleren.app.fanpoint.network.pub

import android.os.Parcel
import android.os.Parcelable

data class UserMembership(
      var guide: String? = null
    , var subject: String? = null
    , var expirationDt: String? = null
    , var images: ArrayList<ImageInfo>? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createTypedArrayList(ImageInfo.CREATOR)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(guide)
        parcel.writeString(subject)
        parcel.writeString(expirationDt)
        // Each ImageInfo writes itself here, so its own parcel format must match the format its
        // CREATOR reads.
        parcel.writeTypedList(images)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserMembership> = object : Parcelable.Creator<UserMembership> {
            override fun createFromParcel(parcel: Parcel): UserMembership {
                return UserMembership(parcel)
            }

            override fun newArray(size: Int): Array<UserMembership?> {
                return arrayOfNulls(size)
            }
        }
    }
}
