/*
 * Makes a record of one Int and two nullable strings Parcelable by writing and reading them in
 * matching order.
 */
package com.ixleren.app.fanpoint.network.pub

import android.os.Parcel
import android.os.Parcelable

/**
 * countryNumber is the calling code, e.g. 82.
 */
data class CountryNumber(
    var countryNumber: Int = -1,
    var name: String? = null,
    var countryCode: String? = null
) : Parcelable {
    /**
     * Calls readInt first and then readString twice, mirroring writeToParcel. The -1 and null
     * defaults are written and restored as they are.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(countryNumber)
        parcel.writeString(name)
        parcel.writeString(countryCode)
    }

    override fun describeContents(): Int {
        // 0 declares that the contents hold no file descriptors.
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CountryNumber> = object : Parcelable.Creator<CountryNumber> {
            override fun createFromParcel(parcel: Parcel): CountryNumber {
                return CountryNumber(parcel)
            }

            override fun newArray(size: Int): Array<CountryNumber?> {
                return arrayOfNulls(size)
            }
        }
    }
}
