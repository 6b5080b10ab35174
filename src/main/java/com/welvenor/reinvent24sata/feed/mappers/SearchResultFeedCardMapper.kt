/*
 * Builds FeedCard entities from search result resources by handing each nested field to an
 * injected sub-mapper and filling defaults where values are absent. Only the list overload is
 * public, and it runs every element through the private single-item map, so one resource with a
 * null id throws and aborts the whole list. Nested lists default to empty lists, while single
 * nested objects such as live, reactions, specialSection, galleryVideo and nativeArticle stay null
 * when absent. The article id is not read from the resource but cut from the end of its link.
 */
package com.welvenor.reinvent24sata.feed.mappers

import com.welvenor.reinvent24sata.articledetails.mappers.ShareLinkMapper
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.ArticleMapper
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.GalleryItemMapper
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.NativeArticlesMapper
import com.welvenor.reinvent24sata.commentlist.entities.CommentType
import com.welvenor.reinvent24sata.commentlist.mappers.CommentMapper
import com.welvenor.reinvent24sata.commonfeatures.mappers.ReactionCounterMapper
import com.welvenor.reinvent24sata.commonfeatures.mappers.ReactionMapper
import com.welvenor.reinvent24sata.feed.entities.FeedCard
import com.welvenor.reinvent24sata.feed.repository.models.CardType
import com.welvenor.reinvent24sata.feed.repository.models.SearchResultResource
import javax.inject.Inject

class SearchResultFeedCardMapper @Inject constructor(
    private val imageVariantsMapper: ImageVariantsMapper,
    private val labelSettingsMapper: LabelSettingsMapper,
    private val authorMapper: AuthorMapper,
    private val cardClassMapper: CardClassMapper,
    private val liveCastMapper: LiveCastMapper,
    private val reactionCounterMapper: ReactionCounterMapper,
    private val reactionMapper: ReactionMapper,
    private val commentsMapper: CommentMapper,
    private val articleMapper: ArticleMapper,
    private val nativeArticlesMapper: NativeArticlesMapper,
    private val shareLinkMapper: ShareLinkMapper,
    private val specialSectionMapper: SpecialSectionMapper,
    private val galleryItemMapper: GalleryItemMapper,
    private val gradeResourceMapper: GradeResourceMapper,
    private val labelTextMapper: LabelTextMapper
) {

    fun map(resources: List<SearchResultResource>): List<FeedCard> = resources.map { map(it) }

    /**
     * Constructor arguments are evaluated in order, so id is checked with !! before any sub-mapper
     * runs.
     */
    private fun map(resource: SearchResultResource): FeedCard {
        // isForComment defaults to true, and isForReaction is the negation of isReactionBlocked:
        // null gives true, true gives false. canReact is always false and keywords is always empty
        // whatever the input holds. A null link still produces a share link, built from an empty
        // string.
        return FeedCard(
            id = resource.id!!,
            articleId = extractIdFromUrl(resource.link),
            label = labelTextMapper.map(resource),
            title = resource.title ?: "",
            description = resource.description,
            cardClass = cardClassMapper.map(resource.cardClass),
            cardContentType = resource.cardContentType ?: CardType.ARTICLE,
            commentCount = resource.commentCount ?: 0,
            grade = gradeResourceMapper.map(resource.grade),
            imageVariants = imageVariantsMapper.map(resource.image),
            labelSettings = labelSettingsMapper.map(resource),
            authors = resource.authors?.let { authorMapper.map(it) } ?: emptyList(),
            live = resource.live?.let { liveCastMapper.map(it) },
            totalReactionCount = resource.totalReactionCounter ?: 0,
            ownReaction = resource.ownReaction?.let { reactionMapper.map(it) },
            reactions = resource.reactions?.let { reactionCounterMapper.map(it) },
            popularComments = resource.popularComments?.let {
                // Popular comments are mapped as TEASER comments and receive the resource's own id
                // and link alongside the comment list.
                commentsMapper.map(
                    input = it,
                    commentType = CommentType.TEASER,
                    articleId = resource.id,
                    articleLink = resource.link
                )
            } ?: emptyList(),
            relatedArticles = resource.relatedArticles?.let { articleMapper.map(it) } ?: emptyList(),
            specialArticles = resource.specialArticles?.let { articleMapper.map(it) } ?: emptyList(),
            specialSection = resource.specialSection?.let { specialSectionMapper.map(it) },
            galleryItems = resource.galleryItems?.let { galleryItemMapper.map(it) } ?: emptyList(),
            galleryVideo = resource.galleryVideo?.let { galleryItemMapper.map(it) },
            totalGalleryItemCount = resource.totalGalleryItemsCount ?: 0,
            canReact = false,
            nativeArticle = resource.native?.let { nativeArticlesMapper.map(it) },
            flashExternalLink = resource.flashExternalLink ?: "",
            shareLink = shareLinkMapper.map(resource.link ?: ""),
            isForComment = resource.isForComment ?: true,
            isForReaction = resource.isReactionBlocked?.not() ?: true,
            isPremium = resource.isPremium ?: false,
            keywords = emptyList()
        )
    }

    /**
     * The result is the text after the last dash: "news-title-12345" splits into [news, title,
     * 12345] and returns "12345". A link with no dash returns unchanged, and a null link returns
     * "".
     */
    private fun extractIdFromUrl(url: String?): String = url?.split("-")?.last() ?: ""
}
