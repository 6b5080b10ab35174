/*
 * Gives each of the seven reactions a numeric string identifier and a lowercase slug.
 */
package com.welvenor.reinvent24sata.commonfeatures.entities

enum class ReactionType(val identifier: String, val slug: String) {
    LIKE("1", "like"),
    DISLIKE("2", "dislike"),
    LOVE("3", "love"),
    HAHA("4", "haha"),
    WOW("5", "wow"),
    SAD("6", "sad"),
    ANGRY("7", "angry")
}
