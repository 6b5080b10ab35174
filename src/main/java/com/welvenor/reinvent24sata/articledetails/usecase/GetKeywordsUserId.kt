/*
 * Returns a fixed user id string, chosen by whether the session manager reports a logged-in user.
 */
package com.welvenor.reinvent24sata.articledetails.usecase

import com.welvenor.reinvent24sata.authorization.core.UserSessionManager
import javax.inject.Inject

class GetKeywordsUserId @Inject constructor(
    private val userSessionManager: UserSessionManager,
) {
    operator fun invoke(): String {
        // No real account id is ever returned.
        return if (userSessionManager.isUserLoggedIn()) {
            "me"
        } else {
            "anonymous"
        }
    }
}
