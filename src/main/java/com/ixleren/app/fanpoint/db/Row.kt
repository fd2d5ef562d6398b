/*
 * Holds one user record; isValid requires all three fields to be non-null and non-empty.
 */
package com.ixleren.app.fanpoint.db

data class Row @JvmOverloads constructor(
    var userId: String? = null,
    var email: String? = null,
    var password: String? = null
) {
    fun isValid(): Boolean {
        return !userId.isNullOrEmpty() && !email.isNullOrEmpty() && !password.isNullOrEmpty()
    }
}
