/*
 * Contract for the current user's profile: reading, updating, recording consent, deleting, and
 * looking up violations by user id. Deletion returns a DeleteUserResponse instead of a Result.
 */
package com.welvenor.reinvent24sata.profile.repository

import com.welvenor.base.core.networking.Result
import com.welvenor.reinvent24sata.authorization.core.DeleteUserResponse
import com.welvenor.reinvent24sata.feed.entities.User
import com.welvenor.reinvent24sata.profile.entities.Violation

interface ProfileRepository {
    fun myProfile(): Result<User>
    fun updateProfile(user: User): Result<User>
    fun updateConsent(): Result<Any>
    fun deleteProfile(): DeleteUserResponse
    fun profileViolations(userId: String): Result<List<Violation>>
}
