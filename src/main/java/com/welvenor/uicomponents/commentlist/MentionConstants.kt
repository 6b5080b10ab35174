/*
 * Shared values for user mentions, covering colours, the markup tag and attribute names, the
 * trigger character and numeric limits.
 */
package com.welvenor.uicomponents.commentlist

import com.welvenor.uicomponents.cards.buildingblocks.params.colors

object MentionConstants {
    val MENTION_TEXT_COLOR = colors.userActionBlue
    val MENTION_BACKGROUND_COLOR = colors.userActionBlueFade
    val MENTION_OWN_BACKGROUND_COLOR = colors.accentPaleYellow
    const val MENTION_TAG = "mark"
    /**
     * Lazily matches an opening tag up to its first ">", so "<mark data-id=42>" matches as a
     * whole.
     */
    const val MENTION_REGEX = "<$MENTION_TAG data-id=.+?>"
    const val MENTION_EXPLICIT_CHAR: String = "@"
    const val MENTION_MAX_NUM_KEYWORDS = 2
    const val MENTION_THRESHOLD: Int = 4
    const val MENTION_USER_ATTRIBUTE = "data-id"
    const val MENTION_COLOR_ATTRIBUTE = "bg-color"
}
