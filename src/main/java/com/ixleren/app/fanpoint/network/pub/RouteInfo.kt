/*
 * Holds a server string, a market string and an integer update value. writeToParcel packs them
 * into a Parcel, and the Parcel constructor unpacks them in the same string, string, int order.
 */
package com.ixleren.app.fanpoint.network.pub

import android.os.Parcel
import android.os.Parcelable

data class RouteInfo(
        var server: String? = null,
        var market: String? = null,
        var update: Int = -1
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(server)
        parcel.writeString(market)
        parcel.writeInt(update)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RouteInfo> {
            override fun createFromParcel(parcel: Parcel): RouteInfo {
                return RouteInfo(parcel)
            }

            // Returns an array of the requested size with every slot null until the caller fills
            // it.
            override fun newArray(size: Int): Array<RouteInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
