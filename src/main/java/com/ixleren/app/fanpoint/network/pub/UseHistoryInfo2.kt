/*
 * Carries a record with number, name, point value, product and creation timestamp string, and
 * makes it Parcelable so it can travel in Intents or Bundles; CREATOR calls the Parcel
 * constructor, which reads back the fields writeToParcel wrote.
 */
package com.ixleren.app.fanpoint.network.pub

import android.os.Parcel
import android.os.Parcelable

data class UseHistoryInfo2(
    var num:Int = -1,
    var name: String? = null,
    var point: Int = -1,
    var product: String? = null,
    var createDt: String? = null
) : Parcelable {
    /**
     * Field order here must mirror writeToParcel (int, string, int, string, string); a mismatch
     * would put product text into createDt or the reverse.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(num)
        parcel.writeString(name)
        parcel.writeInt(point)
        parcel.writeString(product)
        parcel.writeString(createDt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UseHistoryInfo2> = object : Parcelable.Creator<UseHistoryInfo2> {
            override fun createFromParcel(parcel: Parcel): UseHistoryInfo2 {
                return UseHistoryInfo2(parcel)
            }

            override fun newArray(size: Int): Array<UseHistoryInfo2?> {
                return arrayOfNulls(size)
            }
        }
    }
}
