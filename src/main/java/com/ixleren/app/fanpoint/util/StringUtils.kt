package com.ixleren.app.fanpoint.util

import android.os.Build
import android.text.Html
import android.text.Spanned
import java.util.Locale
import java.util.regex.Pattern
import org.json.JSONObject

/**
 * Utility class for working with Strings that have the possibility of being null.
 * For example: String s = StringUtils.nvl(null, "") results in s being set to ""
 */
class StringUtils {

    /**
     * The two-argument forms also treat the text "null", in any case, as missing and return the
     * default.
     */
    companion object {
        // return first if non-null and not "null"; otherwise, return second
        @JvmStatic
        fun nvl(str: String?, strDefault: String): String = if (str == null || "null" == str.lowercase(Locale.getDefault())) strDefault else str

        // return first if non-empty and not "null"; otherwise, return second
        @JvmStatic
        fun evl(str: String?, strDefault: String): String = if (str.isNullOrEmpty() || "null" == str.lowercase(Locale.getDefault())) strDefault else str

        /**
         * Unlike the two-argument forms, a literal "null" string is returned as is.
         */
        @JvmStatic
        fun nvl(str: String?): String = str ?: ""

        @JvmStatic
        fun evl(str: String?): String = str ?: ""

        /**
         * Checks if a string is empty ("") or null.
         *
         * <pre>
         * StringUtils.isEmpty(null)      = true
         * StringUtils.isEmpty("")        = true
         * StringUtils.isEmpty(" ")       = false
         * StringUtils.isEmpty("bob")     = false
         * StringUtils.isEmpty("  bob  ") = false
         * </pre>
         *
         * @param str  the String to check, may be null
         * @return `true` if the String is empty or null
         */
        @JvmStatic
        fun isEmpty(str: String?): Boolean = str == null || str.isEmpty()

        /**
         * Returns null when the map is null or cannot be serialized, e.g. {"a":"1"} for mapOf("a"
         * to "1").
         */
        @JvmStatic
        fun toString(map: Map<String, String>?): String? {
            var string: String? = null
            if (map != null) {
                try {
                    string = JSONObject(map).toString()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return string
        }

        @JvmStatic
        fun changeStringFromHtml(html: String?): Spanned? = html?.let {
            // On N and later, FROM_HTML_MODE_LEGACY keeps the older single-argument parsing. A
            // null input gives null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY)
            } else {
                Html.fromHtml(it)
            }
        }

        @JvmStatic
        fun isValidEmail(email: String?): Boolean = email?.let {
            // Strips leading and trailing spaces and control characters before matching.
            val trim = email.trim { ch -> ch <= ' ' }
            Pattern.matches("[\\w\\~\\-\\.]+@[\\w\\~\\-]+(\\.[\\w\\~\\-]+)+", trim)
        } ?: false

        /**
         * 4자리 숫자 체크 (string 값)
         * 예 isValidAuthNum("1234") == true
         */
        @JvmStatic
        fun isValidAuthNum(authNum: String?): Boolean = authNum?.let {
            it.length == 4 && isDigits(it)
        } ?: false

        /**
         * An empty string is false because at least one digit is required.
         */
        @JvmStatic
        fun isDigits(num: String?): Boolean = num?.let { "\\d+".toRegex().matches(it) } ?: false
    }
}
