/*
 * Carries one charge history entry and makes it Parcelable; writeToParcel and the Parcel
 * constructor must keep the same int, string, int, string order.
 */
package com.ixleren.app.fanpoint.network.pub

import android.os.Parcel
import android.os.Parcelable

data class ChargeHistoryInfo (
    var num: Int = -1,
    var name: String? = null,
    var point: Int = -1,
    var chargeDt: String? = null
) : Parcelable {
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
        parcel.writeString(chargeDt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChargeHistoryInfo> = object : Parcelable.Creator<ChargeHistoryInfo> {
            override fun createFromParcel(parcel: Parcel): ChargeHistoryInfo {
                return ChargeHistoryInfo(parcel)
            }

            override fun newArray(size: Int): Array<ChargeHistoryInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
