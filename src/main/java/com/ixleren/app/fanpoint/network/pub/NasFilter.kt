/*
 * Holds an enable flag with an optional list of strings, and writes and reads both through an
 * Android Parcel.
 */
package com.ixleren.app.fanpoint.network.pub

import android.os.Parcel
import android.os.Parcelable

data class NasFilter(
    var enable: Boolean = false,
    var content: ArrayList<String>? = null
) : Parcelable {

    /**
     * Reads in the same order writeToParcel writes: the flag byte first, then the list. Byte 1
     * becomes true and 0 becomes false, and a list written as null comes back null.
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
        val CREATOR: Parcelable.Creator<NasFilter> = object : Parcelable.Creator<NasFilter> {
            override fun createFromParcel(parcel: Parcel): NasFilter {
                return NasFilter(parcel)
            }

            override fun newArray(size: Int): Array<NasFilter?> {
                return arrayOfNulls(size)
            }
        }
    }
}
