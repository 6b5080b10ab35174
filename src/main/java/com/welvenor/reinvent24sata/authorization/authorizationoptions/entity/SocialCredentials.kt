/*
 * Credentials returned by a social sign-in. The Google case wraps a Google account that may be
 * null.
 */
package com.welvenor.reinvent24sata.authorization.authorizationoptions.entity

import com.google.android.gms.auth.api.signin.GoogleSignInAccount

sealed class SocialCredentials {

    data class Google(
        val account: GoogleSignInAccount?
    ) : SocialCredentials()
}
