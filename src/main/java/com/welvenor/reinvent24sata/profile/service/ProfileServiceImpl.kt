/*
 * Caches the signed-in user in memory and fronts ProfileRepository for loading, updating and
 * deleting the profile, with each repository call going through runInBackground from the delegated
 * BackgroundRunner. user() fills the cache on its first success and also registers with
 * pianoUserService and passes the user's weather location to WeatherLocationsRepository. profile()
 * and publishChange refresh the cache. The edit helpers only return changed copies of the cached
 * user, and nothing is saved until such a copy goes through publishChange. deleteProfileLocally
 * clears the cache, so the next user() call loads from the repository again.
 */
package com.welvenor.reinvent24sata.profile.service

import com.welvenor.android.common.coroutines.BackgroundContext
import com.welvenor.android.common.coroutines.BackgroundRunner
import com.welvenor.android.common.coroutines.CoroutineRunner
import com.welvenor.android.common.di.scope.PerApplication
import com.welvenor.android.common.utils.models.Date
import com.welvenor.base.core.networking.Result
import com.welvenor.izzy.models.Errors
import com.welvenor.reinvent24sata.authorization.core.DeleteUserResponse
import com.welvenor.reinvent24sata.feed.entities.User
import com.welvenor.reinvent24sata.feed.entities.WeatherLocation
import com.welvenor.reinvent24sata.feed.repository.WeatherLocationsRepository
import com.welvenor.reinvent24sata.profile.entities.Profile
import com.welvenor.reinvent24sata.profile.repository.ProfileRepository

import java.math.BigInteger
import java.security.MessageDigest

import javax.inject.Inject

@PerApplication
class ProfileServiceImpl @Inject constructor(
    private val weatherRepository: WeatherLocationsRepository,
    val profileRepository: ProfileRepository,
    private val pianoUserService: PianoUserService,
    backgroundContext: BackgroundContext
) : ProfileService, CoroutineRunner by BackgroundRunner(backgroundContext) {

    /**
     * Shared cache, null until a load succeeds and again after deleteProfileLocally; every edit
     * helper returns null while it is empty.
     */
    private var user: User? = null

    // Returns the cached user if present, otherwise loads and caches it
    override suspend fun user(): Result<User> =
        user?.let { Result.Success(it) } ?: runInBackground { profileRepository.myProfile() }.alsoOnSuccess {
            user = it
            // These side effects run only on the loading path, never on a cache hit.
            syncPianoData(it)
            updateUserLocalLocation(it.weatherLocation)
        }

    private suspend fun syncPianoData(it: User) {
        pianoUserService.createUser()
        pianoUserService.saveUserType(it.pianoUserType)
    }

    override suspend fun profile(): Result<Profile> {
        val userResult = runInBackground { profileRepository.myProfile() }
        // Any non-success becomes an empty Errors(), so the repository's own error is dropped.
        if (userResult !is Result.Success) {
            return Result.Failure(Errors())
        }
        val result = runInBackground { profileRepository.profileViolations(userResult.data.id) }
        return if (result is Result.Success) {
            // The cache is refreshed only when both calls succeed, so a violations failure leaves
            // the previously cached user in place.
            user = userResult.data

            Result.Success(
                Profile(
                    user = userResult.data,
                    violation = result.data
                )
            )
        } else {
            Result.Failure(Errors())
        }
    }

    override suspend fun updateConsent(): Result<Any> = runInBackground {
        profileRepository.updateConsent()
    }

    override fun userIfExists(): User? = user

    override fun deleteProfileLocally() {
        this.user = null
    }

    /**
     * Nothing in this service holds a Strive address (its switch and URL arrive only as remote
     * translations), so there is no link to build.
     */
    override fun getStriveFinalUrl(): String? = null

    private fun sha256(input: String): String {
        val bytes = MessageDigest.getInstance("SHA-256").digest(input.toByteArray())
        // BigInteger(1, ...) reads the digest as unsigned, and toString(16) drops leading zeros,
        // so a digest starting with byte 0x0a yields 63 digits and padStart restores the
        // 64-character "0a..." form.
        return BigInteger(1, bytes).toString(16).padStart(64, '0')
    }

    // Falls back to a salted hash of the user id when no palm hash is provided
    override fun getPalmHash(): String? {
        val currentUser = user ?: return null
        // Null when no user is cached; a stored palmHash takes precedence over the derived hash.
        return currentUser.palmHash ?: sha256(currentUser.id + "PALM_SALT_PLACEHOLDER")
    }

    /**
     * Any response other than DeleteUserResponse.Success is a failure, and the cached user is not
     * cleared here.
     */
    override suspend fun deleteProfilePermanently(): Result<Any> =
        when (runInBackground { profileRepository.deleteProfile() }) {
            is DeleteUserResponse.Success -> Result.Success(Any())
            else -> Result.Failure(Errors())
        }

    override suspend fun publishChange(updated: User?): Result<Profile> {
        // A null update fails without calling the repository.
        return (updated?.let {
            runInBackground { profileRepository.updateProfile(it) }
        } ?: Result.Failure(Errors())).let {
            if (it is Result.Success) {
                user = it.data
            }
            if (it is Result.Failure) {
                Result.Failure(it.error)
            } else {
                // On success the profile is loaded again, so the returned Profile comes from
                // myProfile and profileViolations rather than from the update response, and that
                // load may overwrite the cache a second time.
                profile()
            }
        }
    }

    private fun updateUserLocalLocation(loaded: WeatherLocation) {
        // Locations equal to WeatherLocation.unknown() are not forwarded.
        if (loaded != WeatherLocation.Companion.unknown()) {
            weatherRepository.updateLocation(loaded)
        }
    }

    override fun avatar(image: String): User? {
        // Only the copy receives the base64 image; the cached user object itself is left
        // untouched.
        return this.user?.copy()?.apply {
            this.uploadableImagebase64 = image
        }
    }

    override fun displayName(name: String): User? {
        return this.user?.copy(
            displayName = name
        )
    }

    override fun dateOfBirth(date: Date): User? {
        return this.user?.copy(
            dateOfBirth = date
        )
    }

    override fun dateOfBirthAndGender(
        date: Date?,
        gender: String
    ): User? {
        return this.user?.copy(
            dateOfBirth = date,
            gender = gender
        )
    }

    override fun gender(gender: String): User? {
        return this.user?.copy(
            gender = gender
        )
    }

    override fun weatherForecastCity(city: WeatherLocation): User? {
        // The location reaches the repository at once, even when no user is cached and null is
        // returned.
        this.updateUserLocalLocation(city)
        return this.user?.copy(
            weatherLocation = city
        )
    }
}

/**
 * Runs block on the data of a Success (inline, so block may suspend) and returns the result as it
 * was.
 */
private inline fun <T> Result<T>.alsoOnSuccess(block: (T) -> Unit): Result<T> {
    if (this is Result.Success) block(data)
    return this
}
