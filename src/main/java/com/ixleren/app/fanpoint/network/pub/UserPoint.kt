/*
 * Carries two point counts through a Parcel as two ints. The constructor reads normalPoint and
 * then bonusPoint, the order writeToParcel writes them.
 */
package com.ixleren.app.fanpoint.network.pub

import android.os.Parcel
import android.os.Parcelable

data class UserPoint(
      var normalPoint: Int = -1
    , var bonusPoint: Int = -1
) : Parcelable {
    /**
     * Ints cannot be null, so both values are always present and are read back exactly as written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(normalPoint)
        parcel.writeInt(bonusPoint)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserPoint> = object : Parcelable.Creator<UserPoint> {
            override fun createFromParcel(parcel: Parcel): UserPoint {
                return UserPoint(parcel)
            }

            override fun newArray(size: Int): Array<UserPoint?> {
                return arrayOfNulls(size)
            }
        }
    }
}
