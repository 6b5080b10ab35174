/*
 * Holds a mutable Y and X position, each defaulting to zero when not passed.
 */
package com.welvenor.uicomponents.interactions

data class ReactionPosition(
    var positionY: Int = 0,
    var positionX: Int = 0
)
