package com.welvenor.base.core.utils

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * This is an utility method for creating a [RequestBody] of multipart form type from a string.
 *
 *  Example: createPartFromString("My event name.")
 *
 */
private fun createPartFromString(descriptionString: String): RequestBody =
    RequestBody.create(MultipartBody.FORM, descriptionString)
