/*
 * Declares the one operation that submits contact details, an event description and prepared file
 * parts, and returns the server message wrapped in a Result.
 */
package com.welvenor.reinvent24sata.ugc.repository

import com.welvenor.base.core.networking.Result
import com.welvenor.reinvent24sata.ugc.models.UgcMessage
import com.welvenor.reinvent24sata.ugc.models.UserFormData
import okhttp3.MultipartBody

interface UgcRepository {
  fun sendUserContent(data: UserFormData, eventDescription: String, attachments: List<MultipartBody.Part>): Result<UgcMessage>
}
