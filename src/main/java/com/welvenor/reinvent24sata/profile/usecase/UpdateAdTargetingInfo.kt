/*
 * Saves date of birth and gender for ad targeting. It first updates consent, then builds the
 * changed user from the two fields and publishes that change. The presenter gets showLoading at
 * the start and onSuccess with the returned Profile. It gets showError when consent fails or the
 * block throws. When publishing fails, it gets validationError with per-field messages.
 */
package com.welvenor.reinvent24sata.profile.usecase

import com.welvenor.android.common.coroutines.BackgroundContext
import com.welvenor.android.common.coroutines.BackgroundRunner
import com.welvenor.android.common.coroutines.CoroutineRunner
import com.welvenor.android.common.extensions.launch
import com.welvenor.android.common.utils.models.Date
import com.welvenor.base.R
import com.welvenor.base.core.networking.Result
import com.welvenor.base.translations.Dictionary
import com.welvenor.izzy.models.Errors
import com.welvenor.reinvent24sata.feed.entities.User
import com.welvenor.reinvent24sata.profile.entities.Profile
import com.welvenor.reinvent24sata.profile.service.ProfileService
import javax.inject.Inject
import timber.log.Timber

class UpdateAdTargetingInfo @Inject constructor(
    backgroundContext: BackgroundContext,
    internal val profileService: ProfileService,
    private val dictionary: Dictionary
) : CoroutineRunner by BackgroundRunner(backgroundContext) {

    suspend operator fun invoke(dateOfBirth: String, gender: String, presenter: Presenter) {
        launch(
            {
                presenter.showLoading()
                // Consent must succeed before any profile change is built or published. On Failure
                // the block returns early, and the date of birth and gender are left untouched.
                val consent: Result<Any> = profileService.updateConsent()
                when (consent) {
                    is Result.Success -> {}
                    is Result.Failure -> {
                        presenter.showError()
                        return@launch
                    }
                }
                // An empty dateOfBirth string is passed as null rather than parsed into a Date.
                // Gender is passed through as is.
                val user: User? = profileService.dateOfBirthAndGender(
                    if (dateOfBirth.isEmpty()) null else Date(dateOfBirth),
                    gender
                )
                val result = profileService.publishChange(user)
                when (result) {
                    is Result.Success -> {
                        presenter.onSuccess(result.data)
                    }
                    is Result.Failure -> {
                        extractError(result.error, presenter)
                    }
                }
            },
            {
                Timber.d(it)
                presenter.showError()
            }
        )
    }

    /**
     * Scans each error's customProperties for "gender" and "date_of_birth" strings, and the last
     * error carrying a key wins. For example, a single error with only a gender message gives
     * validationError(null, thatMessage, null).
     */
    internal fun extractError(errors: Errors, presenter: Presenter) {
        var gender: String? = null
        var dateOfBirth: String? = null
        var unKnown: String? = null
        errors.errors.map { it.customProperties }
            .filterNotNull()
            .forEach {
                (it["gender"] as String?)?.let { error -> gender = error }
                (it["date_of_birth"] as String?)?.let { error -> dateOfBirth = error }
            }
        // Fall back to a generic message only when no field-specific error was returned
        if (gender == null && dateOfBirth == null) {
            unKnown = dictionary.getString(R.string.generic_error_message)
        }
        presenter.validationError(dateOfBirth, gender, unKnown)
    }

    interface Presenter {

        fun onSuccess(profile: Profile)

        fun validationError(dateOfBirth: String?, gender: String?, unKnown: String?)

        fun showError()

        fun showLoading()
    }
}
