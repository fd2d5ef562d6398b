/*
 * Holds one record with a number, name, point value and use timestamp string, and makes it
 * Parcelable so Android can pass it between components: writeToParcel flattens the four fields and
 * CREATOR rebuilds them through the Parcel constructor.
 */
package com.ixleren.app.fanpoint.network.pub

import android.os.Parcel
import android.os.Parcelable

data class UseHistoryInfo(
    var num: Int = -1,
    var name: String? = null,
    var point: Int = -1,
    var useDt: String? = null
) : Parcelable {
    /**
     * Reads must follow the exact order of writeToParcel (int, string, int, string); reordering
     * either side shifts every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(num)
        parcel.writeString(name)
        parcel.writeInt(point)
        parcel.writeString(useDt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UseHistoryInfo> = object : Parcelable.Creator<UseHistoryInfo> {
            override fun createFromParcel(parcel: Parcel): UseHistoryInfo {
                return UseHistoryInfo(parcel)
            }

            override fun newArray(size: Int): Array<UseHistoryInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
