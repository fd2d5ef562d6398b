/*
 * Wraps a single nullable string so it can travel in a Parcel.
 */
package com.ixleren.app.fanpoint.network.pub

import android.os.Parcel
import android.os.Parcelable

/**
 * domain is the part after "@", e.g. "example.com".
 */
data class DomainInfo(
    var domain: String? = null
) : Parcelable {
    /**
     * One readString matches the one writeString, so a null domain is restored as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(domain)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DomainInfo> = object : Parcelable.Creator<DomainInfo> {
            override fun createFromParcel(parcel: Parcel): DomainInfo {
                return DomainInfo(parcel)
            }

            override fun newArray(size: Int): Array<DomainInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
