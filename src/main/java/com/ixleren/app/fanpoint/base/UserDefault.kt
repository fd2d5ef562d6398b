/*
 * Persists an auto-login flag in app-private SharedPreferences behind a lazily created singleton.
 * The same constant serves as both the preference file name and the key inside it.
 */
package com.ixleren.app.fanpoint.base

import android.content.Context
import com.ixleren.app.fanpoint.GlobalApplication

class UserDefault private constructor() {
    companion object {
        @Volatile private var INSTANCE: UserDefault? = null

        @JvmStatic
        fun getInstance(): UserDefault {
            if (INSTANCE == null) {
                synchronized(this) {
                    if (INSTANCE == null) {
                        INSTANCE = UserDefault()
                    }
                }
            }

            return INSTANCE!!
        }

        /**
         * Read from GlobalApplication on each access rather than cached.
         */
        private val context: Context?
            get() = GlobalApplication.instance.applicationContext
    }

    val isAutoLogin: Boolean
        get() {
            val pref = context?.getSharedPreferences(Constant.USER_PREFERENCE, Context.MODE_PRIVATE)
            // Reports true when the flag was never saved or no context is available.
            return pref?.getBoolean(Constant.USER_PREFERENCE, true) ?: true
        }

    fun setAutoLogin(isAutoLogin: Boolean) {
        val pref = context?.getSharedPreferences(Constant.USER_PREFERENCE, Context.MODE_PRIVATE)
        pref?.edit()?.let { edit ->
            edit.putBoolean(Constant.USER_PREFERENCE, isAutoLogin)
            // apply() writes to disk in the background, but the in-memory preferences update at
            // once, so a following isAutoLogin read sees the new value.
            edit.apply()
        }
    }
}
