/*
 * Turns article resources from the repository into feed cards by filling every FeedCard field
 * through a set of injected field mappers. The public map picks the grade and card type for each
 * resource, then delegates to the private map, which builds the card. Missing required values (the
 * id, and the article type when a grade is given) throw NullPointerException and abort the mapping
 * of the whole list. Missing optional values fall back to zero, empty strings, empty lists, null
 * or fixed flags, as each field below shows.
 */
package com.welvenor.reinvent24sata.feed.mappers

import com.welvenor.reinvent24sata.articledetails.entities.GalleryItem
import com.welvenor.reinvent24sata.articledetails.mappers.ShareLinkMapper
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.ArticleMapper
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.GalleryItemMapper
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.KeywordsMapper
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.NativeArticlesMapper
import com.welvenor.reinvent24sata.articledetails.repository.models.ArticleResource
import com.welvenor.reinvent24sata.commentlist.entities.CommentType
import com.welvenor.reinvent24sata.commentlist.mappers.CommentMapper
import com.welvenor.reinvent24sata.commonfeatures.mappers.ReactionCounterMapper
import com.welvenor.reinvent24sata.commonfeatures.mappers.ReactionMapper
import com.welvenor.reinvent24sata.feed.entities.FeedCard
import com.welvenor.reinvent24sata.feed.entities.Grade
import com.welvenor.reinvent24sata.feed.repository.models.CardType

import javax.inject.Inject

class ArticleFeedCardMapper @Inject constructor(
    private val imageVariantsMapper: ImageVariantsMapper,
    private val labelSettingsMapper: LabelSettingsMapper,
    private val authorMapper: AuthorMapper,
    private val cardClassMapper: CardClassMapper,
    private val liveCastMapper: LiveCastMapper,
    private val reactionCounterMapper: ReactionCounterMapper,
    private val reactionMapper: ReactionMapper,
    private val commentsMapper: CommentMapper,
    private val articleMapper: ArticleMapper,
    private val galleryItemMapper: GalleryItemMapper,
    private val nativeArticlesMapper: NativeArticlesMapper,
    private val shareLinkMapper: ShareLinkMapper,
    private val gradeResourceMapper: GradeResourceMapper,
    private val labelTextMapper: LabelTextMapper,
    private val keywordsMapper: KeywordsMapper
) {
    /** Maps each resource to a card. A resource that has its own grade is mapped with that grade
     *  and its own article type; otherwise the given default grade and card type are used.
     */
    fun map(
        resources: List<ArticleResource>,
        defaultGrade: Grade,
        defaultCardType: CardType,
        canReact: Boolean
    ): List<FeedCard> =
        resources.map { resource ->
            if (resource.grade != null) {
                // The resource's own grade goes through gradeResourceMapper, and the article type
                // is then mandatory: a graded resource without one throws and no list is returned.
                map(
                    resource,
                    gradeResourceMapper.map(resource.grade),
                    resource.articleType ?: throw NullPointerException(),
                    canReact
                )
            } else {
                // Ungraded resources all get the same caller-supplied grade and card type,
                // regardless of their own articleType.
                map(resource, defaultGrade, defaultCardType, canReact)
            }
        }

    /**
     * Builds one card. The resource id is required and fills both id and articleId. Missing counts
     * become 0 and missing lists become empty. specialArticles and specialSection are always empty
     * or null here, and totalGalleryItemCount is always 0, so cards built here never carry a
     * special section.
     */
    private fun map(
        resource: ArticleResource,
        grade: Grade,
        cardType: CardType,
        canReact: Boolean
    ) = FeedCard(
        id = resource.id ?: throw NullPointerException(),
        label = labelTextMapper.map(resource),
        title = resource.title.orEmpty(),
        articleId = resource.id ?: throw NullPointerException(),
        description = resource.leadText,
        cardClass = cardClassMapper.map(resource.section?.slug),
        commentCount = resource.commentCount ?: 0,
        grade = grade,
        cardContentType = cardType,
        labelSettings = labelSettingsMapper.map(resource),
        imageVariants = imageVariantsMapper.map(resource.image),
        authors = resource.authors?.let { authorMapper.map(it) }
            ?: emptyList(),
        live = resource.live?.let { liveCastMapper.map(it) },
        totalReactionCount = resource.reactionCount ?: 0,
        ownReaction = resource.ownReaction?.let { reactionMapper.map(it) },
        reactions = resource.reactions?.let { reactionCounterMapper.map(it) },
        popularComments = resource.popularComments?.let {
            // The comment mapper receives the resource id and link alongside the comments, and
            // each comment is mapped with CommentType.DEFAULT.
            commentsMapper.map(it, CommentType.DEFAULT, resource.id, resource.link)
        } ?: emptyList(),
        relatedArticles = resource.relatedArticles?.let { articleMapper.map(it) }
            ?: emptyList(),
        specialArticles = emptyList(),
        specialSection = null,
        galleryItems = extractArticleGalleryItems(resource)
            ?: emptyList(),
        totalGalleryItemCount = 0,
        canReact = canReact,
        nativeArticle = resource.native?.let { nativeArticlesMapper.map(it) },
        flashExternalLink = resource.flashExternalLink ?: "",
        isForComment = resource.isForComment ?: true,
        isForReaction = if (resource.isReactionBlocked != null) {
            // Reactions are allowed unless explicitly blocked: isReactionBlocked true gives false,
            // false gives true, and null takes the branch below and gives true.
            resource.isReactionBlocked!!.not()
        } else {
            true
        },
        isPremium = resource.isPremium ?: false,
        shareLink = shareLinkMapper.map(resource.link.orEmpty()),
        keywords = keywordsMapper.map(resource.keywords ?: emptyList())
    )

    /**
     * Only the first gallery's items are used, and any further galleries are ignored.
     */
    private fun extractArticleGalleryItems(article: ArticleResource): List<GalleryItem> {
        article.galleries?.let { galleries ->
            if (galleries.isNotEmpty()) {
                // The return leaves the function with the mapped items of the first gallery as
                // soon as that gallery has a non-null item list.
                galleries.first().items?.let { return galleryItemMapper.map(it) }
            }
        }

        // Reached when galleries is null or empty, or when the first gallery's items are null.
        return emptyList()
    }
}
