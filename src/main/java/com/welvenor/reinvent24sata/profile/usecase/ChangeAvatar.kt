/*
 * Turns a bitmap into a Base64 JPEG string, has the profile service build a User change from it,
 * publishes that change and reports the outcome to a Presenter. The Presenter calls follow a fixed
 * order: showLoading first, then either show with the published Profile or showError; showError is
 * also called from the second lambda given to launch.
 */
package com.welvenor.reinvent24sata.profile.usecase

import android.graphics.Bitmap
import android.util.Base64
import com.welvenor.android.common.coroutines.BackgroundContext
import com.welvenor.android.common.coroutines.BackgroundRunner
import com.welvenor.android.common.coroutines.CoroutineRunner
import com.welvenor.android.common.extensions.launch
import com.welvenor.base.core.networking.Result
import com.welvenor.reinvent24sata.feed.entities.User
import com.welvenor.reinvent24sata.profile.entities.Profile
import com.welvenor.reinvent24sata.profile.service.ProfileService
import timber.log.Timber
import java.io.ByteArrayOutputStream
import javax.inject.Inject

class ChangeAvatar @Inject constructor(
    backgroundContext: BackgroundContext,
    private val profileService: ProfileService,
) : CoroutineRunner by BackgroundRunner(backgroundContext) {
    suspend operator fun invoke(
        avatarBitmap: Bitmap,
        presenter: Presenter,
    ) {
        launch({
            presenter.showLoading()
            val avatarString = runInBackground {
                val stream = ByteArrayOutputStream()
                // Quality 50 on the 0–100 scale gives a smaller payload at the cost of detail, and
                // NO_WRAP on the next line keeps the Base64 text free of line breaks.
                avatarBitmap.compress(Bitmap.CompressFormat.JPEG, 50, stream)
                Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP)
            }
            // The encoded string is only ready after runInBackground returns, so the service call
            // always receives the finished avatar.
            val changes: User? = profileService.avatar(avatarString)
            when (val result = profileService.publishChange(changes)) {
                is Result.Success -> presenter.show(result.data)
                is Result.Failure -> presenter.showError()
            }
        }, {
            Timber.d(it)
            presenter.showError()
        })
    }

    interface Presenter {
        fun show(profile: Profile)
        fun showLoading()
        fun showError()
    }
}
