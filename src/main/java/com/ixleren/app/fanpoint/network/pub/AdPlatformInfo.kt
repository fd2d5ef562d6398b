/*
 * Carries one ad platform entry (id, title, guide text, position and main images) as a Parcelable
 * so it can be put in Intents or Bundles. writeToParcel and the Parcel constructor must stay in
 * step with each other, and CREATOR hands that constructor to the Android framework.
 */
package com.ixleren.app.fanpoint.network.pub

import android.os.Parcel
import android.os.Parcelable

data class AdPlatformInfo(var platformId:Int = -1,
                          var title:String?= null,
                          var guide:String?= null,
                          var position:Int = -1,
                          var mainImages:ArrayList<ImageInfo>? = null): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.createTypedArrayList(ImageInfo.CREATOR)
        ) {
    }

    /**
     * Field order here must match the reads in the Parcel constructor exactly, because a swap
     * would shift every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(platformId)
        parcel.writeString(title)
        parcel.writeString(guide)
        parcel.writeInt(position)
        parcel.writeTypedList(mainImages)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdPlatformInfo> = object : Parcelable.Creator<AdPlatformInfo> {
            override fun createFromParcel(parcel: Parcel): AdPlatformInfo {
                return AdPlatformInfo(parcel)
            }

            override fun newArray(size: Int): Array<AdPlatformInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
