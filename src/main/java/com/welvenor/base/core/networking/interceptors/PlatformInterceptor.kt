/*
 * Adds a Client-Platform header with the device's system name to each request, except those whose
 * full URL ends with the JWPlayer settings query.
 */
package com.welvenor.base.core.networking.interceptors

import com.welvenor.base.core.utils.DeviceData
import okhttp3.Interceptor
import okhttp3.Response

class PlatformInterceptor(
    private val deviceData: DeviceData,
) : Interceptor {
    private val platformKey = "Client-Platform"

    override fun intercept(chain: Interceptor.Chain): Response {
        // The whole URL string is compared, so any text after the query defeats the exemption.
        return if (chain.request().url().toString().endsWith("/settings/?search=JWPlayer")) {
            chain.proceed(chain.request())
        } else {
            chain.request().newBuilder()
                .header(platformKey, deviceData.systemName())
                .build()
                .let { chain.proceed(it) }
        }
    }
}
