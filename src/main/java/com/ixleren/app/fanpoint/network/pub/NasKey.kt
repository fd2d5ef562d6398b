/*
 * Pairs an enable flag with an optional string list, both stored in and restored from an Android
 * Parcel.
 */
package com.ixleren.app.fanpoint.network.pub

import android.os.Parcel
import android.os.Parcelable

data class NasKey(
    var enable: Boolean = false,
    var content: ArrayList<String>? = null
) : Parcelable {

    /**
     * Reads the flag byte before the list, matching writeToParcel. Any byte above 0 is true, and a
     * null list stays null.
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
        val CREATOR: Parcelable.Creator<NasKey> = object : Parcelable.Creator<NasKey> {
            override fun createFromParcel(parcel: Parcel): NasKey {
                return NasKey(parcel)
            }

            override fun newArray(size: Int): Array<NasKey?> {
                return arrayOfNulls(size)
            }
        }
    }
}
