/*
 * Checks email addresses against Android's Patterns.EMAIL_ADDRESS. message is only stored for
 * callers and neither method reads it.
 */
package com.ixleren.app.fanpoint.util

import android.util.Patterns
import android.widget.EditText

/**
 * 이메일 유효성 체크
 */
class EmailValidator(var message: String?) {
   fun isValid(email:EditText?) :Boolean{
       // A null EditText turns into the text "null", which fails the pattern.
       return Patterns.EMAIL_ADDRESS.matcher(email?.text.toString()).matches()
   }

    fun isValid(email:String?) :Boolean{
        return Patterns.EMAIL_ADDRESS.matcher(email?:"").matches()
    }

}
