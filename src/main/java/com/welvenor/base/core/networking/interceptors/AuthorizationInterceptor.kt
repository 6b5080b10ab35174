/*
 * Attaches identity headers to outgoing OkHttp requests. intercept first adds a push-notification
 * token header. It then reads the AuthRequest annotation from the Retrofit method behind the
 * request. Unless that annotation sets includeToken to false, a logged-in user gets a bearer
 * access token and anyone else gets an anonymous id header. Each lookup is a suspend call wrapped
 * in runBlocking and capped at 1000 ms, so one request can block the calling thread for about two
 * seconds before it proceeds.
 */
package com.welvenor.base.core.networking.interceptors

import android.util.Log

import com.welvenor.base.core.networking.AnonymousUserIdFactory
import com.welvenor.base.core.networking.AuthRequest
import com.welvenor.reinvent24sata.authorization.core.PushNotificationTokenService
import com.welvenor.reinvent24sata.authorization.core.Token
import com.welvenor.reinvent24sata.authorization.core.TokenPromise
import com.welvenor.reinvent24sata.authorization.core.UserSessionManager

import dagger.Lazy

import java.io.IOException

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.first

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

import retrofit2.Invocation

/**
 * The session manager and push token service are Dagger Lazy values, so they are resolved on the
 * first get inside intercept, not when the interceptor is built.
 */
class AuthorizationInterceptor(
    private val userSessionManager: Lazy<UserSessionManager>,
    internal val anonymousUserIdFactory: AnonymousUserIdFactory,
    internal val pushNotificationTokenService: Lazy<PushNotificationTokenService>
) : Interceptor {

    private val authKey = "Authorization"
    private val auth2Prefix = "Bearer"
    private val authKeyAnonymous = "Firebase-Authorization"
    private val firebaseToken = "Firebase-Token"

    override fun intercept(chain: Interceptor.Chain): Response {
        val userSessionManager = userSessionManager.get()

        var originalRequest = chain.request()

        // This runs before the opt-out check, so requests with includeToken = false still carry
        // the push token header.
        originalRequest = addPushNotificationTokenHeader(originalRequest)

        // This is null when the request has no Retrofit Invocation tag or the method lacks
        // AuthRequest.
        val authRequest = getAuthRequest(chain)

        return when {
            // Requests without the annotation are authorized too; only an explicit opt-out skips it
            authRequest?.includeToken != false -> {
                if (userSessionManager.isUserLoggedIn()) {
                    proceedAsLoggedInUser(chain, userSessionManager, originalRequest)
                } else {
                    proceedAsAnonymousUser(chain, originalRequest)
                }
            }
            else -> chain.proceed(originalRequest)
        }
    }

    private fun proceedAsLoggedInUser(
        chain: Interceptor.Chain,
        userSessionManager: UserSessionManager,
        originalRequest: Request
    ): Response {
        val timeout: Long = 1000 // ms before early exit from runBlocking
        // A token flow that emits nothing within 1 s fails the call out of intercept with an
        // IOException.
        return when (val promise = runBlocking {
            // Only the first emission of the token flow is used: a Success adds the Authorization
            // header, and an Error sends the request without it.
            withTimeoutOrNull(timeout) {
                userSessionManager.token().first()
            }
        }) {
            is TokenPromise.Success ->
                proceedWithToken(
                    chain = chain,
                    originalRequest = originalRequest,
                    success = promise
                )

            is TokenPromise.Error ->
                chain.proceed(originalRequest)

            null ->
                throw IOException("Token not available within $timeout ms")
        }
    }

    private fun proceedAsAnonymousUser(
        chain: Interceptor.Chain,
        originalRequest: Request
    ): Response {
        // If the id lookup times out, throws or yields null, the call falls back to an unchanged
        // copy of the request, so a missing anonymous id does not fail the call.
        return runBlocking {
            fetchAnonymousId()
        }?.let { anonymousId ->
            Log.i("DEVTEST", "Firebase-Authorization header set")
            chain.proceed(
                originalRequest
                    .newBuilder()
                    .header(authKeyAnonymous, anonymousId)
                    .build()
            )
        } ?: chain.proceed(originalRequest.newBuilder().build())
    }

    /**
     * Exceptions from the factory become null, so a failing id source is handled the same as a
     * slow one or one with no id.
     */
    private suspend fun fetchAnonymousId(): String? {
        val timeout: Long = 1000 // ms before early exit from runBlocking
        return withTimeoutOrNull(timeout) {
            try {
                anonymousUserIdFactory.getId()
            } catch (e: Exception) {
                null
            }
        }
    }

    private fun proceedWithToken(
        chain: Interceptor.Chain,
        originalRequest: Request,
        success: TokenPromise.Success
    ) = chain.proceed(
        originalRequest
            .newBuilder()
            .header(authKey, generateValue(success.token))
            .build()
    )

    private fun addPushNotificationTokenHeader(originalRequest: Request): Request {
        val requestBuilder = originalRequest.newBuilder()

        // A null token, an exception or a wait over 1000 ms all leave the header out instead of
        // failing the request.
        val pushNotificationToken: String? = runBlocking {
            val timeout: Long = 1000 // ms before early exit from runBlocking
            withTimeoutOrNull(timeout) {
                try {
                    pushNotificationTokenService.get().getToken()
                } catch (e: Exception) {
                    null
                }
            }
        }

        Log.i("DEVTEST", "Firebase-Token present: ${pushNotificationToken != null}")

        pushNotificationToken?.let {
            requestBuilder.header(firebaseToken, it)
        }

        return requestBuilder.build()
    }

    /**
     * Reflection finds AuthRequest here only if that annotation is kept at runtime.
     */
    private fun getAuthRequest(chain: Interceptor.Chain): AuthRequest? = chain
        .request()
        .tag(Invocation::class.java)
        ?.method()
        ?.getAnnotation(AuthRequest::class.java)

    /**
     * For an access value of abc, the header becomes "Bearer abc", with one space after the
     * prefix.
     */
    private fun generateValue(token: Token) = "$auth2Prefix ${token.access}"
}
