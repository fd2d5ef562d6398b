/*
 * Holds one banner's text, links and image lists and makes them Parcelable, so a banner can be put
 * into an Intent or Bundle and rebuilt on the other side. writeToParcel writes the fields in
 * declaration order, and the Parcel constructor reads them back in that same order.
 */
package com.ixleren.app.fanpoint.network.pub

import android.os.Parcel
import android.os.Parcelable

data class BannerInfo (
    var langCode: String? = null,
    var bannerId: Int = -1,
    var openType: Int = -1,
    var subject: String? = null,
    var content: String? = null,
    var imageUrl: String? = null,
    var androidLink: String? = null,
    var iosLink: String? = null,
    var images: ArrayList<ImageInfo>? = null,
    var langImages: ArrayList<ImageInfo>? = null

    ) : Parcelable {
    /**
     * The reads must mirror writeToParcel exactly, because the Parcel stores no field names:
     * swapping two readString calls would silently put subject into content.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createTypedArrayList(ImageInfo.CREATOR),
        parcel.createTypedArrayList(ImageInfo.CREATOR)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(langCode)
        parcel.writeInt(bannerId)
        parcel.writeInt(openType)
        parcel.writeString(subject)
        parcel.writeString(content)
        parcel.writeString(imageUrl)
        parcel.writeString(androidLink)
        parcel.writeString(iosLink)
        // writeTypedList writes a null list differently from an empty one, so createTypedArrayList
        // gives back null for a list that was null.
        parcel.writeTypedList(images)
        parcel.writeTypedList(langImages)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BannerInfo> = object : Parcelable.Creator<BannerInfo> {
            override fun createFromParcel(parcel: Parcel): BannerInfo {
                return BannerInfo(parcel)
            }

            override fun newArray(size: Int): Array<BannerInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

}
