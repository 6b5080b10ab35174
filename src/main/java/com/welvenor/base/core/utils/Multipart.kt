/*
 * Builds a form-data part named partName from the file at path, using the file's name as filename
 * and the given media type.
 */
package com.welvenor.base.core.utils

import java.io.File

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

object Multipart {
    fun prepareFilePart(partName: String, path: String, type: MediaType): MultipartBody.Part {
        val file = File(path)
        val requestFile = RequestBody.create(type, file)
        return MultipartBody.Part.createFormData(partName, file.name, requestFile)
    }
}
