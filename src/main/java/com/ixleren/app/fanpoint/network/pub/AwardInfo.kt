/*
 * Carries one award or event entry, with text details, store links, a date string and four image
 * lists, as a Parcelable. The Parcel constructor and writeToParcel must follow the same field
 * sequence, since a Parcel holds values by position only. CREATOR rebuilds instances through that
 * constructor, and newArray gives null-filled arrays for the framework to fill.
 */
package com.ixleren.app.fanpoint.network.pub

import android.os.Parcel
import android.os.Parcelable

/**
 * Ints default to -1 and all other fields to null, so an instance built without arguments marks
 * every field unset.
 */
data class AwardInfo(var awardId:Int = -1,
                     var position:Int = -1,
                     var name:String? = null,
                     var place:String?= null,
                     var organizer:String? = null,
                     var sponsor:String? = null,
                     var content:String?= null,
                     var homePage:String? = null,
                     var androidUrl:String?= null,
                     var iosUrl:String?= null,
                     var eventDt:String?= null,
                     var mainImages:ArrayList<ImageInfo>? = null,
                     var mainLangImages:ArrayList<ImageInfo>? = null,
                     var detailImages:ArrayList<ImageInfo>? = null,
                     var detailLangImages:ArrayList<ImageInfo>? = null): Parcelable {

    /**
     * Two ints, nine strings and four image lists are read here in the order writeToParcel wrote
     * them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createTypedArrayList(ImageInfo.CREATOR),
        parcel.createTypedArrayList(ImageInfo.CREATOR),
        parcel.createTypedArrayList(ImageInfo.CREATOR),
        parcel.createTypedArrayList(ImageInfo.CREATOR)
        ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(awardId)
        parcel.writeInt(position)
        parcel.writeString(name)
        parcel.writeString(place)
        parcel.writeString(organizer)
        parcel.writeString(sponsor)
        parcel.writeString(content)
        parcel.writeString(homePage)
        parcel.writeString(androidUrl)
        parcel.writeString(iosUrl)
        parcel.writeString(eventDt)
        // writeTypedList stores a null list as a marker, so createTypedArrayList reads it back as
        // null rather than as an empty list.
        parcel.writeTypedList(mainImages)
        parcel.writeTypedList(mainLangImages)
        parcel.writeTypedList(detailImages)
        parcel.writeTypedList(detailLangImages)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AwardInfo> = object : Parcelable.Creator<AwardInfo> {
            override fun createFromParcel(parcel: Parcel): AwardInfo {
                return AwardInfo(parcel)
            }

            override fun newArray(size: Int): Array<AwardInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
