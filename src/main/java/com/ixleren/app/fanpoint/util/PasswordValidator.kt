package com.ixleren.app.fanpoint.util

import android.widget.EditText

/**
 * Valid: at least 8 characters with at least one letter and one digit.
 */
class PasswordValidator(var message: String?) {

    fun isValid(password: EditText): Boolean {
        return Regex("(?=.*[A-Za-z])(?=.*\\d).{8,}").matches(password.text.toString())
    }
}
