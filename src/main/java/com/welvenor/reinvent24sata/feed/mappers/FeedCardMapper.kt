/*
 * Turns the feed repository's manual card resources into FeedCard entities for the feed. Each
 * nested part (images, authors, comments, reactions, related articles, gallery items and others)
 * is handed to its own injected mapper. Missing values get fixed defaults. The list overload just
 * runs the single-card overload on each element.
 */
package com.welvenor.reinvent24sata.feed.mappers

import com.welvenor.reinvent24sata.articledetails.mappers.ShareLinkMapper
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.ArticleMapper
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.GalleryItemMapper
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.KeywordsMapper
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.NativeArticlesMapper
import com.welvenor.reinvent24sata.commentlist.entities.CommentType
import com.welvenor.reinvent24sata.commentlist.mappers.CommentMapper
import com.welvenor.reinvent24sata.commonfeatures.mappers.ReactionCounterMapper
import com.welvenor.reinvent24sata.commonfeatures.mappers.ReactionMapper
import com.welvenor.reinvent24sata.feed.entities.FeedCard
import com.welvenor.reinvent24sata.feed.repository.models.CardType
import com.welvenor.reinvent24sata.feed.repository.models.ManualCardResource

import javax.inject.Inject

import timber.log.Timber

/**
 * Keeps no state beyond its injected mappers, so one instance can map any number of cards.
 */
class FeedCardMapper
@Inject constructor(
    private val imageVariantsMapper: ImageVariantsMapper,
    private val labelSettingsMapper: LabelSettingsMapper,
    private val authorMapper: AuthorMapper,
    private val cardClassMapper: CardClassMapper,
    private val liveCastMapper: LiveCastMapper,
    private val reactionCounterMapper: ReactionCounterMapper,
    private val reactionMapper: ReactionMapper,
    private val commentsMapper: CommentMapper,
    private val articleMapper: ArticleMapper,
    private val specialSectionMapper: SpecialSectionMapper,
    private val galleryItemMapper: GalleryItemMapper,
    private val nativeArticlesMapper: NativeArticlesMapper,
    private val shareLinkMapper: ShareLinkMapper,
    private val gradeResourceMapper: GradeResourceMapper,
    private val labelTextMapper: LabelTextMapper,
    private val keywordsMapper: KeywordsMapper,
) {

    // Gives one card per resource in the same order; an empty list gives an empty list.
    fun map(resource: List<ManualCardResource>): List<FeedCard> {
        return resource.map { map(it) }
    }

    // The id is force-unwrapped below, so a resource with a null id throws here instead of being
    // skipped. A missing content type becomes ARTICLE, and that value is also passed to the grade
    // mapper.
    fun map(resource: ManualCardResource): FeedCard {
        val cardContentType = resource.cardContentType ?: CardType.ARTICLE

        // Absent counts become 0, a missing title or flash link becomes "", isForComment defaults
        // to true and isPremium to false. isForReaction inverts isReactionBlocked: blocked true
        // gives false, false gives true, and null gives true.
        return FeedCard(
            id = resource.id!!,
            articleId = extractIdFromResourceMeta(resource),
            label = labelTextMapper.map(resource),
            title = resource.title ?: "",
            description = resource.description,
            cardClass = cardClassMapper.map(resource.cardClass),
            cardContentType = resource.cardContentType ?: CardType.ARTICLE,
            commentCount = resource.commentCount ?: 0,
            grade = gradeResourceMapper.map(resource.marks, cardType = cardContentType),
            imageVariants = imageVariantsMapper.map(resource.marks?.coverImage),
            labelSettings = labelSettingsMapper.map(resource),
            authors = resource.marks?.authors?.let { authorMapper.mapMarksAuthor(it) } ?: emptyList(),
            live = resource.live?.let { liveCastMapper.map(it) },
            totalReactionCount = resource.totalReactionCounter ?: 0,
            reactions = resource.reactions?.let { reactionCounterMapper.map(it) },
            ownReaction = resource.ownReaction?.let { reactionMapper.map(it) },
            popularComments = resource.popularComments?.let {
                // Popular comments are mapped as teasers and tied to this card's own id and link.
                commentsMapper.map(it, CommentType.TEASER, resource.id, resource.link)
            } ?: emptyList(),
            relatedArticles = resource.relatedArticles?.let { articleMapper.map(it) } ?: emptyList(),
            specialArticles = resource.specialArticles?.let { articleMapper.map(it) } ?: emptyList(),
            specialSection = resource.marks?.specialSection?.let { specialSectionMapper.map(it) },
            galleryItems = resource.galleryItems?.let { galleryItemMapper.map(it) } ?: emptyList(),
            totalGalleryItemCount = resource.totalGalleryItemsCount ?: 0,
            nativeArticle = resource.marks?.native?.let { nativeArticlesMapper.map(it) },
            flashExternalLink = resource.flashExternalLink ?: "",
            shareLink = shareLinkMapper.map(resource.link ?: ""),
            snakeUrl = if (isExternal(resource)) resource.link else null,
            isForComment = resource.isForComment ?: true,
            isForReaction = resource.isReactionBlocked?.not() ?: true,
            isPremium = resource.isPremium ?: false,
            keywords = keywordsMapper.map(resource.keywords ?: emptyList()),
        )
    }

    // A null marks or objectInfo makes the left side null, which never equals the constant, so the
    // result is false. Only when this is true does map copy the card's link into snakeUrl.
    private fun isExternal(resource: ManualCardResource): Boolean {
        return resource.marks?.objectInfo?.module == SNAKE_CARD_MODULE
    }

    // Falls back to an empty id when the card carries no article metadata.
    private fun extractIdFromResourceMeta(resource: ManualCardResource): String {
        // Each !! throws a NullPointerException at the first null among marks, objectInfo and
        // articleId. The catch logs the card id at debug level and returns "".
        return try {
            resource.marks!!.objectInfo!!.articleId!!
        } catch (e: Exception) {
            Timber.d("Article id not included in card: ${resource.id}")
            ""
        }
    }
}

/**
 * Module value that marks a card as external in isExternal.
 */
const val SNAKE_CARD_MODULE = "snakeurl"
