/*
 * Prepends the device's user agent prefix and a space to the request's existing User-Agent value
 * before sending it on.
 */
package com.welvenor.base.core.networking.interceptors

import com.welvenor.base.core.utils.DeviceData
import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor(
    private val deviceData: DeviceData,
) : Interceptor {
    private val userAgentKey = "User-Agent"

    override fun intercept(chain: Interceptor.Chain): Response =
        chain
            .request()
            .run {
                // With no existing header the result is the prefix plus a trailing space, e.g.
                // prefix "X" gives "X ".
                val userAgentValue = header(userAgentKey) ?: ""
                newBuilder()
                    .header(userAgentKey, generateUserAgent(userAgentValue))
                    .build()
            }
            .let(chain::proceed)

    private fun generateUserAgent(originalUserAgent: String) = "${deviceData.userAgentPrefix()} $originalUserAgent"
}
