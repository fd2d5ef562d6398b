/*
 * Validates that an EditText holds at most length characters. The message can be built from a
 * string resource.
 */
package com.ixleren.app.fanpoint.util

import android.content.Context
import android.widget.EditText

class LengthValidator(var message: String?,
                      var length:Int
) {

    /**
     * The length is passed as the format argument of the resource string, so the message can show
     * the limit.
     */
    constructor(context:Context, res:Int, length:Int) : this(context.getString(res, length),length)

    fun isValid(editText: EditText): Boolean {
        return editText.text.toString().length <= length
    }
}
