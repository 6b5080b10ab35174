/*
 * Application-scoped injectable service offering logout and deleteUser calls that take no
 * arguments and return nothing.
 */
package com.welvenor.reinvent24sata.profile.service

import com.welvenor.android.common.di.scope.PerApplication

import javax.inject.Inject

@PerApplication
class FacebookLogoutService @Inject constructor() {
    fun logout() {
    }

    fun deleteUser() {
    }
}
