/*
 * Sends a user content submission. It turns the contact fields and description into multipart form
 * parts and passes them, along with the caller's attachment parts, to the network service. The
 * mapper then converts the raw response into a Result holding a UgcMessage.
 */
package com.welvenor.reinvent24sata.ugc.repository

import com.welvenor.base.core.networking.NetworkService
import com.welvenor.base.core.networking.Result
import com.welvenor.reinvent24sata.ugc.mappers.UgcMessageMapper
import com.welvenor.reinvent24sata.ugc.models.UgcMessage
import com.welvenor.reinvent24sata.ugc.models.UserFormData
import okhttp3.MultipartBody
import javax.inject.Inject

class UgcRepositoryImpl @Inject constructor(
    private val ugcMessageMapper: UgcMessageMapper,
    private val networkService: NetworkService
) : UgcRepository {
  override fun sendUserContent(
      data: UserFormData,
      eventDescription: String,
      attachments: List<MultipartBody.Part>
  ): Result<UgcMessage> {
    // These literal keys name the form fields in the request, so renaming one changes what is
    // sent. Attachment parts are passed on exactly as the caller built them.
    val name = MultipartBody.Part.createFormData("name", data.name)
    val email = MultipartBody.Part.createFormData("email", data.email)
    val phone = MultipartBody.Part.createFormData("phone", data.phone)
    val message = MultipartBody.Part.createFormData("message", eventDescription)

    // The network call runs within this method, and its response goes straight to the mapper.
    return ugcMessageMapper.resourceToResult(
        networkService.submitUserContent(name, email, phone, message, attachments)
    )
  }
}
