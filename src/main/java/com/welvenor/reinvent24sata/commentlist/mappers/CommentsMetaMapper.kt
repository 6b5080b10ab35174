/*
 * Reads the comment count, article id and thread id from a JSON document's meta map. A value is
 * kept only if it is an Int, and the two ids are turned into strings. A missing meta map or a
 * value of any other type gives null.
 */
package com.welvenor.reinvent24sata.commentlist.mappers

import com.welvenor.izzy.models.JsonDocument
import com.welvenor.reinvent24sata.commentlist.entities.CommentsMeta
import javax.inject.Inject

class CommentsMetaMapper @Inject constructor() {

    fun map(jsonDocument: JsonDocument<out Any>): CommentsMeta {
        val jsonDocumentMeta = jsonDocument.meta

        return CommentsMeta(
            commentCount = jsonDocumentMeta?.get(COMMENT_COUNT) as? Int,
            articleId = (jsonDocumentMeta?.get(ARTICLE_ID) as? Int)?.toString(),
            threadId = (jsonDocumentMeta?.get(THREAD_ID) as? Int)?.toString()
        )
    }

    companion object {
        const val COMMENT_COUNT = "comment_count"
        const val ARTICLE_ID = "object_id"
        const val THREAD_ID = "thread_id"
    }
}
