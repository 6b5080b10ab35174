/*
 * Kinds of content a reaction overlay belongs to; the value is passed on in reaction interactions.
 */
package com.welvenor.uicomponents.cards

enum class ParentType {
    ARTICLE, PIECE, COMMENT, COMMENT_REPLY
}
