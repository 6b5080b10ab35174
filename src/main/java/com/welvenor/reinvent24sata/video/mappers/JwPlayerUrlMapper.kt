/*
 * Rewrites JW Player dashboard links into HLS manifest URLs, and passes other URLs and null
 * through unchanged.
 */
package com.welvenor.reinvent24sata.video.mappers

import javax.inject.Inject

private const val jwPlayerVideoUrl = "https://cdn.jwplayer.com/manifests/%s.m3u8"

class JwPlayerUrlMapper @Inject constructor() {
    fun map(url: String?): String? =
        url?.run {
            val videoHash =
                when {
                    // The last path segment becomes the hash, so .../p/abc12 gives
                    // manifests/abc12.m3u8. The else branch returns from map itself, not just from
                    // run.
                    startsWith("https://dashboard.jwplayer.com/p/") -> {
                        url.split("/").last()
                    }
                    else -> return url
                }

            String.format(jwPlayerVideoUrl, videoHash)
        }
}
