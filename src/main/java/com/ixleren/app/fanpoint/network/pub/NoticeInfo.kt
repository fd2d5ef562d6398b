/*
 * Parcels a notice record that nests a list of ImageInfo and hands that list to ImageInfo's own
 * CREATOR.
 */
package com.ixleren.app.fanpoint.network.pub

import android.os.Parcel
import android.os.Parcelable

/**
 * noticeType is Constant.NOTICE_TYPE_NOTICE, _GUIDE or _EVENT; content is HTML.
 */
data class NoticeInfo(
    var noticeType: Int = -1,
    var subject: String? = null,
    var writeDt: String? = null,
    var content: String? = null,
    var images: ArrayList<ImageInfo>? = null
) : Parcelable {
    /**
     * Reads mirror writeToParcel: an Int, three strings, then the list. createTypedArrayList
     * rebuilds each element with ImageInfo.CREATOR, and a null list written by writeTypedList
     * comes back null rather than empty.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createTypedArrayList(ImageInfo.CREATOR)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(noticeType)
        parcel.writeString(subject)
        parcel.writeString(writeDt)
        parcel.writeString(content)
        // Must stay last so it lines up with the createTypedArrayList read in the constructor.
        parcel.writeTypedList(images)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NoticeInfo> = object : Parcelable.Creator<NoticeInfo> {
            override fun createFromParcel(parcel: Parcel): NoticeInfo {
                return NoticeInfo(parcel)
            }

            override fun newArray(size: Int): Array<NoticeInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
