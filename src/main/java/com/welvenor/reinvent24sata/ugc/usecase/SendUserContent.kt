/*
 * Submits a user's form data, event description and attachments through the repository, turning
 * each attachment into a multipart file part. Progress is reported to a UserContentSent presenter.
 * Calling invoke launches a coroutine through the delegated BackgroundRunner and calls showLoading
 * first. It then runs the repository request inside runInBackground and reports success or
 * failure.
 */
package com.welvenor.reinvent24sata.ugc.usecase

import com.welvenor.android.common.coroutines.BackgroundContext
import com.welvenor.android.common.coroutines.BackgroundRunner
import com.welvenor.android.common.coroutines.CoroutineRunner
import com.welvenor.android.common.extensions.launch
import com.welvenor.base.core.networking.Result
import com.welvenor.base.core.utils.Multipart
import com.welvenor.reinvent24sata.ugc.models.Attachment
import com.welvenor.reinvent24sata.ugc.models.UserFormData
import com.welvenor.reinvent24sata.ugc.repository.UgcRepository
import okhttp3.MediaType
import timber.log.Timber
import javax.inject.Inject

class SendUserContent @Inject constructor(
    backgroundContext: BackgroundContext,
    private val repository: UgcRepository
) : CoroutineRunner by BackgroundRunner(backgroundContext) {

    /**
     * Part names come from the zero-based index plus one, so two attachments yield files1 and
     * files2. The onError block shows the generic error with no message and logs the throwable.
     */
    suspend operator fun invoke(
        data: UserFormData,
        attachments: List<Attachment>,
        eventDescription: String,
        presenter: UserContentSent
    ) = launch(
        block = {
            presenter.showLoading()
            val fileParts = attachments.mapIndexed { index, attachment ->
                Multipart.prepareFilePart(
                    "files${index + 1}",
                    attachment.path,
                    MediaType.parse("application/octet-stream")!!
                )
            }
            val result = runInBackground {
                repository.sendUserContent(
                    data,
                    eventDescription,
                    fileParts
                )
            }
            when (result) {
                is Result.Success -> {
                    presenter.contentSent()
                }
                is Result.Failure -> {
                    // Only the first error's detail is shown; an empty error list passes null, the
                    // same as the default.
                    presenter.showErrorSubmittingContent(
                        result.error.errors.firstOrNull()?.detail
                    )
                }
            }
        },
        onError = {
            presenter.showErrorSubmittingContent()
            Timber.d(it)
        }
    )

    interface UserContentSent {

        fun showLoading()

        fun contentSent()

        // A null message means no server-provided detail is available.
        fun showErrorSubmittingContent(message: String? = null)
    }
}
