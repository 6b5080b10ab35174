/*
 * Maps a requested feed position to the position actually used, or null when the strategy gives no
 * item there.
 */
@file:JvmName("ArticleFeedParamsKt")

package com.welvenor.reinvent24sata.articledetails.entities

fun IndexingStrategy.getActualOf(index: Int): Int? {
    return when (this) {
        is IndexingStrategy.EndlessRepeating -> {
            // Indices up to upper pass through unchanged; later ones cycle over lower..upper, e.g.
            // lower 2, upper 5, index 7 gives (7-2)%4+2 = 3.
            if (index <= upper) {
                index
            } else {
                (index - lower) % (upper - lower + 1) + lower
            }
        }
        is IndexingStrategy.NotEndless -> {
            if (index <= end) {
                index
            } else {
                null
            }
        }
        IndexingStrategy.Endless -> {
            index
        }
        IndexingStrategy.NoItems -> {
            null
        }
    }
}
