/*
 * Adds a hashed premium key header to Retrofit calls whose service method carries the PianoPremium
 * annotation, and lets every other request through unchanged. The header value comes from the
 * lazily obtained hasher, applied to the call's first argument read as a string. A 403 reply is
 * closed and the request is sent once more with the header computed again; that second response is
 * returned whatever its code.
 */
package com.welvenor.base.core.networking.interceptors

import com.welvenor.reinvent24sata.articledetails.mappers.PianoHasher
import dagger.Lazy
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import retrofit2.Invocation

/**
 * Through dagger.Lazy, the hasher is only created when get() is first called, on the first
 * annotated request.
 */
class PianoPremiumInterceptor(
    private val pianoHasher: Lazy<PianoHasher>
) : Interceptor {
    private val pianoHeaderKey: String = "Premium-key"
    private val forbiddenCode: Int = 403

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return if (needPianoPremiumKey(request)) {
            val result = proceedWithPianoHeader(chain, request)
            when (result.code()) {
                forbiddenCode -> {
                    // retry once when forbidden
                    result.close()
                    // The hasher is called again for this attempt, and there is no further retry
                    // even if this one also returns 403.
                    proceedWithPianoHeader(chain, request)
                }
                else -> result
            }
        } else {
            chain.proceed(request)
        }
    }

    private fun proceedWithPianoHeader(
        chain: Interceptor.Chain,
        originalRequest: Request,
    ): Response =
        originalRequest
            .newBuilder()
            .header(pianoHeaderKey, pianoHasher.get().invoke(extractArticleId(originalRequest)))
            .build()
            .let {
                chain.proceed(it)
            }


    private fun needPianoPremiumKey(request: Request): Boolean {
        // Retrofit attaches an Invocation tag to the requests it builds; untagged requests yield
        // null here and skip the header.
        val isAnnotationPresent = request
            .tag(Invocation::class.java)
            ?.method()
            ?.getAnnotation(PianoPremium::class.java)

        return isAnnotationPresent != null
    }

    private fun extractArticleId(request: Request): String {
        val invocation = request.tag(Invocation::class.java)
        val invocationArguments = invocation?.arguments()
        val firstArgument = invocationArguments?.get(0)
        // A missing tag or a first argument that is not a String gives an empty string to the
        // hasher.
        return firstArgument as? String ?: ""
    }
}
