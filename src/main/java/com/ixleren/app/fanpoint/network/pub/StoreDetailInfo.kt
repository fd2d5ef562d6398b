/*
 * Describes a store item by storeId, point, quota and quantity, text and date strings, and two
 * image lists, and moves it between Android components through a Parcel. writeToParcel and the
 * Parcel constructor must agree on order: four ints, four strings, then images before langImages.
 */
package com.ixleren.app.fanpoint.network.pub

import android.os.Parcel
import android.os.Parcelable

data class StoreDetailInfo (
        var storeId : Int = -1,
        var point : Int = -1,
        var quota : Int = -1,
        var quantity : Int = -1,
        var subject : String? = null,
        var begDt : String? = null,
        var endDt : String? = null,
        var guide : String? = null,
        var images: ArrayList<ImageInfo>? = null,
        var langImages: ArrayList<ImageInfo>? = null) : Parcelable {
    /**
     * Both lists use the same ImageInfo creator, so swapping them here would not fail but would
     * exchange images and langImages.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.createTypedArrayList(ImageInfo.CREATOR),
            parcel.createTypedArrayList(ImageInfo.CREATOR)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(storeId)
        parcel.writeInt(point)
        parcel.writeInt(quota)
        parcel.writeInt(quantity)
        parcel.writeString(subject)
        parcel.writeString(begDt)
        parcel.writeString(endDt)
        parcel.writeString(guide)
        // A null list is written as a length marker of -1, so the matching createTypedArrayList
        // read returns null rather than an empty list.
        parcel.writeTypedList(images)
        parcel.writeTypedList(langImages)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StoreDetailInfo> {
            override fun createFromParcel(parcel: Parcel): StoreDetailInfo {
                return StoreDetailInfo(parcel)
            }

            override fun newArray(size: Int): Array<StoreDetailInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
