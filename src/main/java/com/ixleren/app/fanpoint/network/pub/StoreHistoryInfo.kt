/*
 * Represents one store history record, including its list of buttons, as a Parcelable. Writing
 * emits the record's own fields and delegates each button to StoreHistoryButtonInfo.writeToParcel.
 * Reading rebuilds that list with createTypedArrayList and StoreHistoryButtonInfo.CREATOR, in the
 * same position within the sequence.
 */
package com.ixleren.app.fanpoint.network.pub

import android.os.Parcel
import android.os.Parcelable

data class StoreHistoryInfo(
    var num: Int = -1,
    var name: String? = null,
    var point: Int = -1,
    var product: String? = null,
    var buttons: ArrayList<StoreHistoryButtonInfo>? = null,
    var createDt: String? = null

) : Parcelable {
    /**
     * The button list sits between product and createDt, so its read must stay in that slot to
     * keep createDt aligned.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.createTypedArrayList(StoreHistoryButtonInfo.CREATOR),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(num)
        parcel.writeString(name)
        parcel.writeInt(point)
        parcel.writeString(product)
        // A null buttons list comes back as null, and an empty list comes back as an empty list.
        parcel.writeTypedList(buttons)
        parcel.writeString(createDt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoreHistoryInfo> = object : Parcelable.Creator<StoreHistoryInfo> {
            override fun createFromParcel(parcel: Parcel): StoreHistoryInfo {
                return StoreHistoryInfo(parcel)
            }

            override fun newArray(size: Int): Array<StoreHistoryInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
