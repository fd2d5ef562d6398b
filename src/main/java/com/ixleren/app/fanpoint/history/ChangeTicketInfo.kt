/*
 * Carries a count, a list position and an optional StoreHistoryInfo between Android components as
 * a Parcelable. The Parcel constructor reads the three fields in the order writeToParcel writes
 * them, and CREATOR passes each parcel to that constructor.
 */
package com.ixleren.app.fanpoint.history

import android.os.Parcel
import android.os.Parcelable

import com.ixleren.app.fanpoint.network.pub.StoreHistoryInfo

data class ChangeTicketInfo @JvmOverloads constructor(
        var num: Int = 0,
        var position : Int = -1,
        var storeHistoryInfo: StoreHistoryInfo? = null): Parcelable {

    /**
     * Read order must match writeToParcel (int, int, parcelable), or num and position would swap
     * or the read would misalign.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readParcelable<StoreHistoryInfo>(StoreHistoryInfo::class.java.classLoader))

    /**
     * Both fields must differ from their defaults; for example, num 2 with position -1 returns
     * false.
     */
    fun isValid(): Boolean {
        if (num == 0) return false
        if (position == -1) return false
        return true
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(num)
        parcel.writeInt(position)
        parcel.writeParcelable(storeHistoryInfo, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChangeTicketInfo> = object : Parcelable.Creator<ChangeTicketInfo> {
            override fun createFromParcel(parcel: Parcel): ChangeTicketInfo {
                return ChangeTicketInfo(parcel)
            }

            override fun newArray(size: Int): Array<ChangeTicketInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
