/*
 * Turns a comment-list type into the CommentsScreen record sent for screen-view tracking, with one
 * branch for each of the three CommentListType variants. Only the article branch carries real
 * metadata; replies and pieces keep just the parent id. Each missing value is written as the
 * literal string "null", so the tracked text fields are filled even when data is absent.
 */
package com.welvenor.reinvent24sata.commentlist.mappers.tracking

import com.welvenor.base.core.utils.FormatDate
import com.welvenor.reinvent24sata.commentlist.view.models.CommentListType
import com.welvenor.uicomponents.trackables.comments.CommentsScreen
import javax.inject.Inject

class ScreenViewTrackingMapper @Inject constructor(
    private val formatDate: FormatDate,
) {
    /**
     * The when is an expression with no else branch, so it must cover every CommentListType
     * subtype to compile.
     */
    fun map(type: CommentListType): CommentsScreen =
        when (type) {
            is CommentListType.Article -> article(type)
            is CommentListType.CommentReply -> reply(type)
            is CommentListType.PieceCommentType -> piece(type)
        }

    private fun reply(type: CommentListType.CommentReply): CommentsScreen {
        // An empty parent id becomes the text "null", and every other field is fixed to "null".
        val parentId = type.parentId.ifEmpty { "null" }
        return CommentsScreen(
            articleId = parentId,
            articleUrl = "null",
            articleTitle = "null",
            sectionSlug = "null",
            subsectionSlug = "null",
            author = "null",
            publishDate = "null",
        )
    }

    private fun piece(type: CommentListType): CommentsScreen {
        val parentId = type.parentId.ifEmpty { "null" }
        return CommentsScreen(
            articleId = parentId,
            articleUrl = "null",
            articleTitle = "null",
            sectionSlug = "null",
            subsectionSlug = "null",
            author = "null",
            publishDate = "null",
        )
    }

    private fun article(type: CommentListType.Article): CommentsScreen {
        val parentId = type.parentId.ifEmpty { "null" }
        // A present publish date goes through toTrackingDate; an absent one becomes "null".
        val publishedDate =
            type.publishDate?.let {
                formatDate.toTrackingDate(it)
            } ?: "null"
        val author = type.author.ifEmpty { "null" }
        // Unlike the other fields, a null subsection stays null; only an empty one becomes "null".
        val subsection = type.subsectionSlug?.ifEmpty { "null" }
        val section = type.sectionSlug.ifEmpty { "null" }
        val articleName = type.articleTitle.ifEmpty { "null" }
        return CommentsScreen(
            articleId = parentId,
            articleTitle = articleName,
            articleUrl = "null",
            sectionSlug = section,
            subsectionSlug = subsection,
            author = author,
            publishDate = publishedDate,
        )
    }
}
