/*
 * Implements profile operations by calling NetworkService and turning responses into Results
 * through UserMapper and ViolationMapper. Deletion is handed to AuthenticationService instead. No
 * state is kept between calls, so each method makes a fresh request.
 */
package com.welvenor.reinvent24sata.profile.repository

import com.welvenor.base.core.networking.NetworkService
import com.welvenor.base.core.networking.Result
import com.welvenor.izzy.models.Errors
import com.welvenor.reinvent24sata.authorization.core.AuthenticationService
import com.welvenor.reinvent24sata.authorization.core.DeleteUserResponse
import com.welvenor.reinvent24sata.feed.entities.User
import com.welvenor.reinvent24sata.feed.mappers.UserMapper
import com.welvenor.reinvent24sata.profile.entities.Violation
import com.welvenor.reinvent24sata.profile.mappers.ViolationMapper
import com.welvenor.reinvent24sata.profile.repository.models.ConsentResource
import javax.inject.Inject

class ProfileRepositoryImpl @Inject constructor(
    private val networkService: NetworkService,
    private val authenticationService: AuthenticationService,
    private val userMapper: UserMapper,
    private val violationMapper: ViolationMapper
) : ProfileRepository {

    override fun myProfile(): Result<User> {
        val response = networkService.myProfile()
        return userMapper.resourceToResult(response)
    }

    override fun updateProfile(user: User): Result<User> {
        // The user is converted back to a resource and sent under its own id; the user built from
        // the server's response, not the input, becomes the result.
        val response = networkService.updateProfile(user.id, userMapper.toResourceFrom(user))
        return userMapper.resourceToResult(response)
    }

    override fun updateConsent(): Result<Any> {
        // Unlike the other calls here, updateConsent returns a call object that is run with
        // execute(), and only the success flag is checked. A failure yields an empty Errors.
        val response = networkService.updateConsent(ConsentResource()).execute()
        return if (response.isSuccessful) {
            Result.Success(Any())
        } else {
            Result.Failure(Errors())
        }
    }

    override fun deleteProfile(): DeleteUserResponse = authenticationService.deleteProfile()

    /**
     * Violations are requested for whatever user id is given, not only for the signed-in user.
     */
    override fun profileViolations(userId: String): Result<List<Violation>> =
        violationMapper.resourceListToResult(networkService.profileViolations(userId))
}
