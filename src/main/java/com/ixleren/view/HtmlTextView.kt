/*
 * A TextView whose text can be set from an HTML string, which StringUtils.changeStringFromHtml
 * converts into displayable text.
 */
package com.ixleren.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.ixleren.app.fanpoint.util.StringUtils

class HtmlTextView(context: Context, attrs: AttributeSet?) : TextView(context, attrs) {

    fun setHtmlText(html: String) {
        text = StringUtils.changeStringFromHtml(html)
    }
}
