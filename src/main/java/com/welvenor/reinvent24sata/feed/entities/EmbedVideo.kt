/*
 * Holds raw embed code text for a video.
 */
package com.welvenor.reinvent24sata.feed.entities

data class EmbedVideo(
    val embed_code: String,
)
