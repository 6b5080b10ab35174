/*
 * Tells a logged-in user, which carries its User, apart from the single anonymous role.
 */
package com.welvenor.reinvent24sata.settings.notificationsettings.repository.models

import com.welvenor.reinvent24sata.feed.entities.User

sealed class UserRole {
    class LoggedIn(
        val user: User
    ) : UserRole()

    object Anon : UserRole()
}
