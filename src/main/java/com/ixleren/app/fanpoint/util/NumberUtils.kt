/*
 * Formats numbers for display: grouped thousands for points and two decimals for floats, with
 * separators following the default locale.
 */
package com.ixleren.app.fanpoint.util

class NumberUtils {
    companion object {
        /**
         * 1234 -> "1,234"
         */
        @JvmStatic
        fun toNumberWithCommasString(number: Long): String = "%,d".format(number)

        /**
         * Any Number is truncated to Long first, so 1234.9 shows as "1,234".
         */
        @JvmStatic
        fun toPointString(point: Number): String = toNumberWithCommasString(point.toLong())

        /**
         * Two decimals, e.g. 1.5 -> "1.50"
         */
        @JvmStatic
        fun getFloatStringWithTrailingZero(number: Float): String = "%.2f".format(number)
    }
}
