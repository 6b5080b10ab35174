/*
 * Contract for listing, blocking and unblocking users. Unblock returns a Result with no meaningful
 * payload, and block returns the new BlockedUser.
 */
package com.welvenor.reinvent24sata.profile.repository

import com.welvenor.base.core.networking.Result
import com.welvenor.reinvent24sata.profile.entities.BlockedUser

interface BlockedUsersRepository {
    fun blockedUsers(): Result<List<BlockedUser>>
    fun unblockUser(blockedUserId: String): Result<Any>
    fun blockUser(blockedUserId: String): Result<BlockedUser>
}
