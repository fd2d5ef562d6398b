/*
 * Holds one store item's details (ids, point and quota counts, date and text fields, three image
 * lists) so they can be passed between Android components through a Parcel. The secondary
 * constructor rebuilds an instance by reading values in exactly the order writeToParcel writes
 * them, and CREATOR is the hook the framework calls to do that. Unset ints stay -1 and unset
 * strings and lists stay null, and both survive the round trip unchanged.
 */
package com.ixleren.app.fanpoint.network.pub

import android.os.Parcel
import android.os.Parcelable

data class StoreDetailInfo2(
    var storeId: Int = -1,
    var point: Int = -1,
    var quota: Int = -1,
    var quotaDay: Int = -1,
    var quotaMonth: Int = -1,
    var quantity: Int = -1,
    var name: String? = null,
    var begDt: String? = null,
    var endDt: String? = null,
    var guide: String? = null,
    var subject: String? = null,
    var storeType: Int = -1,
    var storeCategory: Int = -1,
    var images: ArrayList<ImageInfo>? = null,
    var flagImages: ArrayList<ImageInfo>? = null,
    var langImages: ArrayList<ImageInfo>? = null,
) : Parcelable {
    /**
     * Reads must follow writeToParcel's order and types one for one, since a Parcel has no field
     * names; swapping two lines on either side silently shifts values into the wrong properties.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.createTypedArrayList(ImageInfo.CREATOR),
        parcel.createTypedArrayList(ImageInfo.CREATOR),
        parcel.createTypedArrayList(ImageInfo.CREATOR),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(storeId)
        parcel.writeInt(point)
        parcel.writeInt(quota)
        parcel.writeInt(quotaDay)
        parcel.writeInt(quotaMonth)
        parcel.writeInt(quantity)
        parcel.writeString(name)
        parcel.writeString(begDt)
        parcel.writeString(endDt)
        parcel.writeString(guide)
        parcel.writeString(subject)
        parcel.writeInt(storeType)
        parcel.writeInt(storeCategory)
        // A null list is written as a -1 length, so createTypedArrayList returns null for it
        // rather than an empty list; each ImageInfo is flattened by its own writeToParcel.
        parcel.writeTypedList(images)
        parcel.writeTypedList(flagImages)
        parcel.writeTypedList(langImages)
    }

    /**
     * Returning 0 declares that the contents carry no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoreDetailInfo2> = object : Parcelable.Creator<StoreDetailInfo2> {
            override fun createFromParcel(parcel: Parcel): StoreDetailInfo2 {
                return StoreDetailInfo2(parcel)
            }

            override fun newArray(size: Int): Array<StoreDetailInfo2?> {
                return arrayOfNulls(size)
            }
        }
    }
}
