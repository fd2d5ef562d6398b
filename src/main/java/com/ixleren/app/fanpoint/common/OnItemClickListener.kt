/*
 * Callback that reports the clicked item's position to its owner.
 */
package com.ixleren.app.fanpoint.common

interface OnItemClickListener {
    fun onClick(position: Int)
}
