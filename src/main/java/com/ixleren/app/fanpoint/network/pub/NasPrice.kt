/*
 * Bundles an enable flag and an optional list of strings, both written to and read back from an
 * Android Parcel.
 */
package com.ixleren.app.fanpoint.network.pub

import android.os.Parcel
import android.os.Parcelable

data class NasPrice(
    var enable: Boolean = false,
    var content: ArrayList<String>? = null
) : Parcelable {

    /**
     * The order here must match writeToParcel, flag byte then string list, or unparcelling
     * misreads the data. A null list is restored as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readByte() > 0,
        parcel.createStringArrayList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (enable) 1 else 0)
        parcel.writeStringList(content)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NasPrice> = object : Parcelable.Creator<NasPrice> {
            override fun createFromParcel(parcel: Parcel): NasPrice {
                return NasPrice(parcel)
            }

            override fun newArray(size: Int): Array<NasPrice?> {
                return arrayOfNulls(size)
            }
        }
    }
}
