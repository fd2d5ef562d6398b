/*
 * Holds four fields and writes them to a Parcel, rebuilding them through the secondary
 * constructor.
 */
package com.ixleren.app.fanpoint.network.pub

import android.os.Parcel
import android.os.Parcelable

data class ConsumeHistoryInfo(
    var num: Int = -1,
    var name: String? = null,
    var point: Long = -1L,
    var createDt: String? = null
) : Parcelable {
    /**
     * Reads must follow the exact order and types of writeToParcel: Int, String, Long, String. Any
     * mismatch shifts every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(num)
        parcel.writeString(name)
        parcel.writeLong(point)
        parcel.writeString(createDt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConsumeHistoryInfo> = object : Parcelable.Creator<ConsumeHistoryInfo> {
            override fun createFromParcel(parcel: Parcel): ConsumeHistoryInfo {
                return ConsumeHistoryInfo(parcel)
            }

            override fun newArray(size: Int): Array<ConsumeHistoryInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
