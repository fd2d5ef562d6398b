/*
 * Makes a ConstraintLayout take focus when touched, so a focused input field loses focus and the
 * focus listener closes the soft keyboard.
 */
package com.ixleren.app.fanpoint.common

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.InputMethodManager

import androidx.constraintlayout.widget.ConstraintLayout

class TouchableConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr)
{
    init {
        isFocusable = true
        // Without focus in touch mode, requestFocus from a touch is refused and the keyboard stays
        // open.
        isFocusableInTouchMode = true

        setOnTouchListener { _, event ->
            requestFocus()

            // Returning false leaves the touch unconsumed.
            false
        }

        // Hides the soft keyboard once the layout itself takes the focus
        setOnFocusChangeListener { _, hasFocus ->
            if(hasFocus) {
                // Throws ClassCastException if the layout was inflated with a non-Activity
                // context.
                val activity = context as Activity
                val currentFocus = activity.currentFocus

                if (currentFocus != null) {
                    val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(currentFocus.applicationWindowToken, 0)
                }
            }
        }
    }
}
