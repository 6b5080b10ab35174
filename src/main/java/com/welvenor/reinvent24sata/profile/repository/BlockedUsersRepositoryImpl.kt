/*
 * Fetches the blocked-user list from the network once, then serves it from an in-memory cache.
 * Block and unblock patch that cache after each successful network call, so the list stays current
 * without refetching. Until blockedUsers has succeeded, the cache is uninitialized and block or
 * unblock only call the network. Responses are turned into entities through BlockedUserMapper.
 */
package com.welvenor.reinvent24sata.profile.repository

import com.welvenor.base.core.networking.NetworkService
import com.welvenor.base.core.networking.Result
import com.welvenor.base.core.networking.isSuccessful
import com.welvenor.izzy.models.Errors
import com.welvenor.reinvent24sata.profile.entities.BlockedUser
import com.welvenor.reinvent24sata.profile.mappers.BlockedUserMapper
import javax.inject.Inject

class BlockedUsersRepositoryImpl @Inject constructor(
    private val networkService: NetworkService,
    private val mapper: BlockedUserMapper
) : BlockedUsersRepository {
    // Filled on first fetch, then kept in sync locally on block/unblock
    private lateinit var blockedUserCache: MutableList<BlockedUser>

    override fun blockedUsers(): Result<List<BlockedUser>> {
        // The cached list itself is returned, so later block or unblock changes also appear in a
        // list already handed out.
        if (::blockedUserCache.isInitialized) {
            return Result.Success(blockedUserCache)
        }
        val response = networkService.fetchBlockedUsers()
        val result = mapper.resourceListToResult(response)
        // A failed fetch leaves the cache uninitialized, so the next call tries the network again.
        if (result is Result.Success) {
            blockedUserCache = result.data.toMutableList()
        }
        return result
    }

    override fun unblockUser(blockedUserId: String): Result<Any> {
        val response = networkService.unblockUser(blockedUserId)

        return if (response.isSuccessful) {
            if (::blockedUserCache.isInitialized) {
                // If the user is not cached, firstOrNull gives null and remove(null) leaves the
                // list unchanged.
                val userToUnblock = blockedUserCache.firstOrNull { it.blockedUserId == blockedUserId }
                blockedUserCache.remove(userToUnblock)
            }
            Result.Success(Any())
        } else {
            // The failure carries a new, empty Errors, so no details from the response are passed
            // on.
            Result.Failure(Errors())
        }
    }

    override fun blockUser(blockedUserId: String): Result<BlockedUser> {
        val response = networkService.blockUser(blockedUserId)
        return if (response.isSuccessful) {
            // A successful response is assumed to have data; a success with a null body throws
            // here.
            val blockedUser = mapper.map(response.data!!)
            if (::blockedUserCache.isInitialized) blockedUserCache.add(blockedUser)
            Result.Success(blockedUser)
        } else {
            Result.Failure(Errors())
        }
    }
}
