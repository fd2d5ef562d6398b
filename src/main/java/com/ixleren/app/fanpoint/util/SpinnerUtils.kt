/*
 * Fills a spinner with plain strings. It uses the platform's simple item layout for the closed
 * spinner and its dropdown item layout for the open list, replacing any adapter already set.
 */
package com.ixleren.app.fanpoint.util

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Spinner

class SpinnerUtils {
    companion object {
        @JvmStatic
        fun setItems(context: Context, spinner: Spinner, items: List<String>) {
            val adapter = ArrayAdapter(context, android.R.layout.simple_spinner_item, items)
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            spinner.adapter = adapter
        }
    }
}
