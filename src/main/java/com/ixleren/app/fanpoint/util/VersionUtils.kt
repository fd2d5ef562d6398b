package com.ixleren.app.fanpoint.util

import android.content.Context
import com.ixleren.app.fanpoint.BuildConfig

class VersionUtils {
    companion object {
        /**
         * Needs no Context, because Config reads it while its companion loads.
         */
        @JvmStatic
        fun getVersionStr(): String = "v." + BuildConfig.VERSION_NAME

        @JvmStatic
        fun getVersionName(context: Context): String? = DeviceUtils.getAppVersion(context)
    }
}
