/*
 * Describes one button of a store history entry (link, label and type) and flattens it into a
 * Parcel. The constructor restores it by reading a string, a string and an int, the same sequence
 * writeToParcel writes. buttonType stays -1 when unset.
 */
package com.ixleren.app.fanpoint.network.pub

import android.os.Parcel
import android.os.Parcelable

data class StoreHistoryButtonInfo(
    var url: String? = null,
    var subject: String? = null,
    var buttonType: Int = -1
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()
    ) {
    }

    /**
     * The string, string, int order here must match the constructor's reads, or the fields come
     * back mixed up.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(subject)
        parcel.writeInt(buttonType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoreHistoryButtonInfo> = object : Parcelable.Creator<StoreHistoryButtonInfo> {
            override fun createFromParcel(parcel: Parcel): StoreHistoryButtonInfo {
                return StoreHistoryButtonInfo(parcel)
            }

            // Returns a sized array of nulls for the framework to fill when it unmarshals arrays
            // of buttons.
            override fun newArray(size: Int): Array<StoreHistoryButtonInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
