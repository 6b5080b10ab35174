/*
 * Declares the profile operations the app calls: loading the profile and the user, consent, field
 * edits, publishing, deletion and local data. The suspend members return the networking Result,
 * while the field editors, lookups and local deletion return plain values without suspending.
 */
package com.welvenor.reinvent24sata.profile.service

import com.welvenor.android.common.utils.models.Date
import com.welvenor.base.core.networking.Result
import com.welvenor.reinvent24sata.feed.entities.User
import com.welvenor.reinvent24sata.feed.entities.WeatherLocation
import com.welvenor.reinvent24sata.profile.entities.Profile

interface ProfileService {
    suspend fun profile(): Result<Profile>
    suspend fun user(): Result<User>
    fun userIfExists(): User?
    suspend fun updateConsent(): Result<Any>

    suspend fun publishChange(profile: User?): Result<Profile>
    /**
     * Like the other single-field editors below, this returns a nullable User with no Result, so a
     * caller gets no error detail, only null.
     */
    fun displayName(name: String): User?
    fun gender(gender: String): User?
    fun dateOfBirth(date: Date): User?
    fun avatar(image: String): User?
    fun dateOfBirthAndGender(date: Date?, gender: String): User?
    fun weatherForecastCity(city: WeatherLocation): User?
    suspend fun deleteProfilePermanently(): Result<Any>

    fun getPalmHash(): String?
    fun deleteProfileLocally()

    /**
     * Called after every login and logout; no caller reads the value.
     */
    fun getStriveFinalUrl(): String?

}
