/*
 * Keeps an in-memory list of attachments, adding ones under a 20 MiB size limit and removing them
 * on request. Each call returns an Update holding either a fresh copy of the list or an error
 * reason.
 */
package com.welvenor.reinvent24sata.ugc.usecase

import com.welvenor.reinvent24sata.ugc.models.Attachment
import javax.inject.Inject

class Attachments @Inject constructor() {

    private val attachments = ArrayList<Attachment>()

    fun attach(attachment: Attachment): Update = when {
        attachment is Attachment.None -> Update.Error("Attachment is none")
        // The comparison is strict, so a file of exactly 20,971,520 bytes is still accepted.
        isOverSizeLimit(attachment.size) -> Update.Error("Over limit")
        else -> {
            attachments.add(attachment)
            Update.Updated(
                attachments.toList()
            )
        }
    }

    fun get(): List<Attachment> = attachments.toList()

    fun detach(attachment: Attachment): Update = when {
        attachment is Attachment.None -> Update.Error("Attachment is none")
        // remove drops only the first equal element and returns false when none matches, which
        // leads to the error branch.
        attachments.remove(attachment) -> Update.Updated(attachments.toList())
        else -> Update.Error("No such attachment")
    }

    private fun isOverSizeLimit(fileSize: Long): Boolean = fileSize > maxSizeInBytes

    sealed class Update {
        class Error(val reason: String) : Update()
        class Updated(val attachments: List<Attachment>) : Update()
    }

    private companion object {
        /**
         * 20 * 1024 * 1024 gives 20,971,520 bytes.
         */
        val maxSizeInBytes: Long = 20 * 1024 * 1024
    }
}
