/*
 * Carries three nullable strings and makes them Parcelable by writing and reading them in one
 * fixed order.
 */
package com.ixleren.app.fanpoint.network.pub

import android.os.Parcel
import android.os.Parcelable

data class CountryCode(
    var countryCode: String? = null,
    var hanName: String? = null,
    var engName: String? = null
) : Parcelable {
    /**
     * The three readString calls must stay in the order countryCode, hanName, engName that
     * writeToParcel uses. Null values survive the round trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(countryCode)
        parcel.writeString(hanName)
        parcel.writeString(engName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CountryCode> = object : Parcelable.Creator<CountryCode> {
            override fun createFromParcel(parcel: Parcel): CountryCode {
                return CountryCode(parcel)
            }

            // Returns an array of nulls of the requested size for the platform to fill.
            override fun newArray(size: Int): Array<CountryCode?> {
                return arrayOfNulls(size)
            }
        }
    }
}
