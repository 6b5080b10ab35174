/*
 * Reaction state for one parent; the counts map and parentLayoutId stay mutable inside this data
 * class.
 */
package com.welvenor.uicomponents.interactions

import com.welvenor.uicomponents.cards.ParentType

data class ReactionInfo(
    val parentId: String,
    var parentLayoutId: String = "",
    val parentType: ParentType,
    val reactionCount: MutableMap<String, Int>,
    val nightMode: Boolean
)
