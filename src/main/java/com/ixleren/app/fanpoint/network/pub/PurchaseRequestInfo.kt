/*
 * Pairs a numeric request id with a purchase id and hash so they can travel between Android
 * components in a Parcel. The fields are written as int, string, string and read back in that same
 * order by the Parcel constructor.
 */
package com.ixleren.app.fanpoint.network.pub

import android.os.Parcel
import android.os.Parcelable

data class PurchaseRequestInfo(
        var requestId: Int = -1,
        var purchaseId: String? = null,
        var purchaseHash: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(requestId)
        parcel.writeString(purchaseId)
        // A null hash is written as a null string, and readString returns null for it.
        parcel.writeString(purchaseHash)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PurchaseRequestInfo> {
            override fun createFromParcel(parcel: Parcel): PurchaseRequestInfo {
                return PurchaseRequestInfo(parcel)
            }

            override fun newArray(size: Int): Array<PurchaseRequestInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
