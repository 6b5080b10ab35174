/*
 * Builds ad request builders from page context and custom targeting. Each call returns a new
 * builder that callers can extend before building.
 */
package com.welvenor.uicomponents

import com.google.android.gms.ads.admanager.AdManagerAdRequest

object AdLoadingService {
    private val adRequestBuilder = AdManagerAdRequest.Builder()

    fun createRequestBuilder(
        contentUrls: List<String>?,
        contentUrl: String?,
        targetingParams: Map<String, String>,
    ): AdManagerAdRequest.Builder {
        val adRequestBuilder = AdManagerAdRequest.Builder()
        adRequestBuilder.apply {
            // A non-empty neighbouring list takes precedence; the single content URL is used only
            // when the list is null or empty.
            if (!contentUrls.isNullOrEmpty()) {
                setNeighboringContentUrls(contentUrls)
            } else if (contentUrl != null) {
                setContentUrl(contentUrl)
            }
            targetingParams.forEach { addCustomTargeting(it.key, it.value) }
        }
        return adRequestBuilder
    }
}
