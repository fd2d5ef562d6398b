/*
 * Adds a charge type and an optional nested PurchaseRequestInfo to the charge history entry and
 * carries them through a Parcel. The field order in writeToParcel and in the Parcel constructor
 * must match, with the nested object written and read last.
 */
package com.ixleren.app.fanpoint.network.pub

import android.os.Parcel
import android.os.Parcelable

data class ChargeHistoryInfo2(
    var num: Int = -1,
    var name: String? = null,
    var point: Int = -1,
    var chargeDt: String? = null,
    var chargeType: Int = -1,
    var purchaseRequestInfo: PurchaseRequestInfo? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readParcelable<PurchaseRequestInfo>(PurchaseRequestInfo::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(num)
        parcel.writeString(name)
        parcel.writeInt(point)
        parcel.writeString(chargeDt)
        parcel.writeInt(chargeType)
        // writeParcelable writes the nested object's class name before its data, or a null marker.
        // That is why the read side passes PurchaseRequestInfo's class loader, and why a null
        // purchaseRequestInfo comes back as null.
        parcel.writeParcelable(purchaseRequestInfo, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChargeHistoryInfo2> = object : Parcelable.Creator<ChargeHistoryInfo2> {
            override fun createFromParcel(parcel: Parcel): ChargeHistoryInfo2 {
                return ChargeHistoryInfo2(parcel)
            }

            override fun newArray(size: Int): Array<ChargeHistoryInfo2?> {
                return arrayOfNulls(size)
            }
        }
    }
}
