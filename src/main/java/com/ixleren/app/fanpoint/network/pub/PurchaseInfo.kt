/*
 * Carries one purchase's id, type, point and price values plus its subject, tags, images and guide
 * text, and lets Android copy it between components through a Parcel. The Parcel constructor
 * rebuilds the fields in exactly the order writeToParcel writes them, and CREATOR hands that
 * constructor to the framework.
 */
package com.ixleren.app.fanpoint.network.pub

import android.os.Parcel
import android.os.Parcelable

data class PurchaseInfo(
        var purchaseId: String? = null,
        var purchaseType: Int = -1,
        var point: Int = -1,
        var price: Float = -1f,
        var subject: String? = null,
        var tags: ArrayList<TagInfo>? = null,
        var images: ArrayList<ImageInfo>? = null,
        var guide: String? = null
) : Parcelable {
    /**
     * Read order must mirror writeToParcel field for field; reading the two ints in swapped order
     * would silently exchange purchaseType and point.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readFloat(),
            parcel.readString(),
            parcel.createTypedArrayList(TagInfo.CREATOR),
            parcel.createTypedArrayList(ImageInfo.CREATOR),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(purchaseId)
        parcel.writeInt(purchaseType)
        parcel.writeInt(point)
        parcel.writeFloat(price)
        parcel.writeString(subject)
        parcel.writeTypedList(tags)
        parcel.writeTypedList(images)
        parcel.writeString(guide)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Exposes CREATOR as a static Java field, which is where the Parcelable framework looks it
         * up.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<PurchaseInfo> {
            override fun createFromParcel(parcel: Parcel): PurchaseInfo {
                return PurchaseInfo(parcel)
            }

            override fun newArray(size: Int): Array<PurchaseInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
