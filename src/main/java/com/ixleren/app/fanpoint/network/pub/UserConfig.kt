/*
 * Wraps a single nullable string setting, isPushYn, in a Parcelable so it can be passed between
 * Android components; writeToParcel stores it and CREATOR reads it back.
 */
package com.ixleren.app.fanpoint.network.pub

import android.os.Parcel
import android.os.Parcelable

data class UserConfig(
    var isPushYn: String? = null
) : Parcelable {
    /**
     * A null isPushYn round-trips as null, since readString returns what writeString stored.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(isPushYn)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserConfig> = object : Parcelable.Creator<UserConfig> {
            override fun createFromParcel(parcel: Parcel): UserConfig {
                return UserConfig(parcel)
            }

            override fun newArray(size: Int): Array<UserConfig?> {
                return arrayOfNulls(size)
            }
        }
    }
}
