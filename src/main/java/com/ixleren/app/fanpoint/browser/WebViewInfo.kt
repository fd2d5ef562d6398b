/*
 * Holds a page title and URL and carries them between Android components as a Parcelable, writing
 * and reading the two strings in the same order.
 */
package com.ixleren.app.fanpoint.browser

import android.os.Parcel
import android.os.Parcelable

data class WebViewInfo @JvmOverloads constructor(var title: String? = "", var url: String? = "") : Parcelable {
    /**
     * Reads title and then url, the order writeToParcel writes them; changing one order without
     * the other swaps the values.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(), parcel.readString())

    fun isValid(): Boolean {
        if (title == null) return false
        if (url == null) return false
        return true
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WebViewInfo> {
            override fun createFromParcel(parcel: Parcel): WebViewInfo {
                return WebViewInfo(parcel)
            }

            override fun newArray(size: Int): Array<WebViewInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
