/*
 * Reads the device's default locale to give its country code, or language and country joined by an
 * underscore.
 */
package com.ixleren.app.fanpoint.util

import java.util.Locale

class LocaleUtils {
    companion object {
        @JvmStatic
        val languageCode: String
            get() {
                val locale: Locale = Locale.getDefault()

                var language : String = locale.language
                var country : String = locale.country

                // Example: a Korean-Korea locale gives "ko_KR". A locale without a country gives
                // "ko_".
                return "${language}_${country}"
            }

        @JvmStatic
        val countryCode: String
            get() {
                val locale: Locale = Locale.getDefault()
                return locale.country
            }

    }
}
