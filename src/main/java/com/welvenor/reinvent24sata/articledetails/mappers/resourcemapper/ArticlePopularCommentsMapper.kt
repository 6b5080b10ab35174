/*
 * Pulls an article resource's popular comments out as TEASER-type Comment entities through
 * CommentMapper. resourceToResult first converts the JsonDocument with toResult, maps the data
 * only on success, and returns a failure unchanged. The two single-resource overloads differ only
 * in whether an article link is forwarded. Unlike ArticleMapper, comments with a null postedBy are
 * not filtered out here.
 */
package com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper

import com.welvenor.base.core.networking.Result
import com.welvenor.base.core.networking.ResultMapper
import com.welvenor.base.core.networking.toResult
import com.welvenor.izzy.models.JsonDocument
import com.welvenor.reinvent24sata.articledetails.repository.models.ArticleResource
import com.welvenor.reinvent24sata.commentlist.entities.Comment
import com.welvenor.reinvent24sata.commentlist.entities.CommentType
import com.welvenor.reinvent24sata.commentlist.mappers.CommentMapper
import javax.inject.Inject

class ArticlePopularCommentsMapper @Inject constructor(
    private val commentsMapper: CommentMapper
) : ResultMapper<ArticleResource, List<Comment>>() {

    /**
     * The when covers only Success and Failure, and the Failure branch returns the same object
     * without wrapping it again.
     */
    fun resourceToResult(resource: JsonDocument<ArticleResource>, articleLink: String? = null): Result<List<Comment>> =
        when (val result = resource.toResult()) {
            is Result.Success -> Result.Success(map(result.data, articleLink))
            is Result.Failure -> result
        }

    fun map(resource: ArticleResource, articleLink: String? = null): List<Comment> =
        commentsMapper.mapPopularComments(
            input = resource.popularComments ?: listOf(),
            commentType = CommentType.TEASER,
            articleLink = articleLink
        )

    /**
     * The ResultMapper override leaves out articleLink, so CommentMapper receives no link argument
     * at all.
     */
    override fun map(resource: ArticleResource): List<Comment> =
        commentsMapper.mapPopularComments(
            input = resource.popularComments ?: listOf(),
            commentType = CommentType.TEASER
        )

    /**
     * Produces one comment list per resource, in input order.
     */
    override fun map(resources: List<ArticleResource>) = resources.map { map(it) }
}
