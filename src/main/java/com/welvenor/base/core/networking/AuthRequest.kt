package com.welvenor.base.core.networking

/**
 * Marks an endpoint and whether its request should include the auth token.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class AuthRequest(
    val includeToken: Boolean
)
