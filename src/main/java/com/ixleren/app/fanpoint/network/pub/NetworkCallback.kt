/*
 * Delivers either a possibly null result with the response headers, or an error message.
 */
package com.ixleren.app.fanpoint.network.pub

import okhttp3.Headers

interface NetworkCallback<T> {
    fun onResponse(res: T?, headers: Headers)
    fun onFailure(error: String)
}
