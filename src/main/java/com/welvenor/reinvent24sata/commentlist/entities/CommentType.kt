/*
 * Maps each comment kind to a line count, with -1 for REPLY_TOPIC.
 */
package com.welvenor.reinvent24sata.commentlist.entities

enum class CommentType(val lineCount: Int) {
    REPLY_TOPIC(-1),
    TEASER(2),
    DEFAULT(5),
    REPLY(5)
}
