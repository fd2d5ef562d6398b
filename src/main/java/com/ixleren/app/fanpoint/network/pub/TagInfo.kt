/*
 * Parcels a tag with a nullable name and two non-null strings.
 */
package com.ixleren.app.fanpoint.network.pub

import android.os.Parcel
import android.os.Parcelable

/**
 * background and color are colour strings such as "#RRGGBB".
 */
data class TagInfo(
    var name: String? = null,
    var background: String = "",
    var color: String = ""
) : Parcelable {
    /**
     * readString can return null, so the elvis operators turn a null into an empty string to fit
     * the non-null background and color. The read order matches writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // background and color are non-null, so these writes never put a null in the parcel.
        parcel.writeString(background)
        parcel.writeString(color)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TagInfo> = object : Parcelable.Creator<TagInfo> {
            override fun createFromParcel(parcel: Parcel): TagInfo {
                return TagInfo(parcel)
            }

            override fun newArray(size: Int): Array<TagInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
