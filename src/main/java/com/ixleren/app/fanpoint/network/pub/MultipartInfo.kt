/*
 * Pairs the text request bodies with the single optional file part built by getMultipart.
 */
package com.ixleren.app.fanpoint.network.pub

import okhttp3.MultipartBody
import okhttp3.RequestBody

data class MultipartInfo(
    var map: HashMap<String, RequestBody>? = null,
    var file: MultipartBody.Part? = null
)
