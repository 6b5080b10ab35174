/*
 * Pairs each video kind with the provider string that identifies it.
 */
package com.welvenor.reinvent24sata.articledetails.entities

internal enum class VideoType (val provider: String) {
    YOUTUBE("youtube"),
    NATIVE("upload"),
    JW_PLAYER("jwplayer"),
    UNKNOWN("")
}
