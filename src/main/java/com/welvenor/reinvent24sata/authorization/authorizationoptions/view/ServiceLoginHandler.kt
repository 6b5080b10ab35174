/*
 * Wraps Google Sign-In for a fragment. A lazily built client carries options asking for an ID
 * token for the configured client and the user's email. The sign-in result Intent goes to
 * onActivityResult, which hands the signed-in account to the caller's callback as
 * SocialCredentials.Google.
 */
package com.welvenor.reinvent24sata.authorization.authorizationoptions.view

import android.content.Context
import android.content.Intent

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.welvenor.android.common.di.scope.PerFragment
import com.welvenor.base.core.configuration.ApiConfiguration
import com.welvenor.reinvent24sata.authorization.authorizationoptions.entity.SocialCredentials

import javax.inject.Inject

import timber.log.Timber

/**
 * Class that handles the Google SDK setups and responses. Used for sign in and providing the callback arguments
 */
@PerFragment
class ServiceLoginHandler @Inject constructor(
    private val context: Context,
    private val apiConfiguration: ApiConfiguration
) {

    fun onActivityResult(
        data: Intent?,
        loginSuccess: (SocialCredentials) -> Unit
    ) {
        try {
            // getResult throws ApiException when the Intent holds a failed or cancelled sign-in,
            // and the callback is skipped in that case.
            val account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException::class.java)
            loginSuccess(SocialCredentials.Google(account))
        } catch (e: ApiException) {
            // Failures are only logged at debug level, so the caller receives no callback and no
            // error.
            Timber.d(e)
        }
    }

    /**
     * Created on first access, which also builds serviceOptions then.
     */
    val serviceAuth: GoogleSignInClient by lazy { GoogleSignIn.getClient(context, serviceOptions) }

    val serviceSignInResult = 101

    private val serviceOptions by lazy {
        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(apiConfiguration.googleSignInClient)
            .requestEmail()
            .build()
    }
}
