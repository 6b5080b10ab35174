/*
 * Turns a feed article resource into a FeedCard that the feed shows, handing each nested part
 * (images, authors, reactions, comments, articles, gallery, native content, grade, keywords and so
 * on) to its own injected mapper. A generic-resource entry point casts and forwards to the
 * single-resource map, and the list overload calls that same map for each element. Optional fields
 * that are absent are replaced with fixed defaults, so the card carries empty lists, zero counts
 * or preset flags instead of nulls for most of them.
 */
package com.welvenor.reinvent24sata.feed.mappers

import com.welvenor.base.core.networking.ResultMapper
import com.welvenor.izzy.models.IzzyResource
import com.welvenor.reinvent24sata.articledetails.mappers.ShareLinkMapper
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.ArticleMapper
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.GalleryItemMapper
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.KeywordsMapper
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.NativeArticlesMapper
import com.welvenor.reinvent24sata.articledetails.repository.models.FeedArticleResource
import com.welvenor.reinvent24sata.commentlist.entities.CommentType
import com.welvenor.reinvent24sata.commentlist.mappers.CommentMapper
import com.welvenor.reinvent24sata.commonfeatures.mappers.ReactionCounterMapper
import com.welvenor.reinvent24sata.commonfeatures.mappers.ReactionMapper
import com.welvenor.reinvent24sata.feed.entities.FeedCard
import com.welvenor.reinvent24sata.feed.repository.models.CardType

import javax.inject.Inject

/**
 * Holds no mutable state of its own, only the injected mappers, and every map call builds a fresh
 * card from its argument alone.
 */
class FeedArticleFeedCardMapper
@Inject
constructor(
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
    private val keywordsMapper: KeywordsMapper
) : ResultMapper<FeedArticleResource, FeedCard>() {

    // Callers must pass a non-null FeedArticleResource, because a null or any other IzzyResource
    // subtype makes the cast throw instead of returning a card.
    fun map(resource: IzzyResource?): FeedCard {
        val feedArticleResource = resource as FeedArticleResource
        return map(feedArticleResource)
    }

    // Output keeps the input's order and size, one card per resource, and an empty input gives an
    // empty list.
    override fun map(input: List<FeedArticleResource>): List<FeedCard> {
        return input.map { feedArticleResource ->
            map(feedArticleResource as FeedArticleResource)
        }
    }

    // The resource's id must be non-null, or the first !! throws before any nested mapper runs.
    override fun map(resource: FeedArticleResource): FeedCard {
        // Both id and articleId take the same resource id. Nullable lists fall back to empty
        // lists, counts to 0, and cardContentType to ARTICLE. Live, reactions, ownReaction,
        // specialSection, galleryVideo and nativeArticle stay null when absent. Popular comments
        // are mapped as CommentType.DEFAULT and also receive the article's id and link.
        // isForReaction is always false. isForComment defaults to true. canReact is the inverse of
        // isReactionBlocked, so true gives false, false gives true and a missing value gives true.
        // isPremium defaults to false.
        return FeedCard(
            id = resource.id!!,
            articleId = resource.id!!,
            label = labelTextMapper.map(resource),
            title = resource.title.orEmpty(),
            commentCount = resource.commentCount ?: 0,
            imageVariants = imageVariantsMapper.map(resource.image),
            labelSettings = labelSettingsMapper.map(resource),
            authors = resource.authors?.let { authorResources ->
                authorMapper.map(authorResources)
            } ?: listOf(),
            cardClass = cardClassMapper.map(resource.cardClass),
            cardContentType = resource.cardContentType ?: CardType.ARTICLE,
            live = resource.live?.let { liveCastResource ->
                liveCastMapper.map(liveCastResource)
            },
            reactions = resource.reactions?.let { reactionCounterResources ->
                reactionCounterMapper.map(reactionCounterResources)
            },
            ownReaction = resource.ownReaction?.let { userReactionResource ->
                reactionMapper.map(userReactionResource)
            },
            popularComments = resource.popularComments?.let { comments ->
                commentsMapper.map(
                    comments,
                    CommentType.DEFAULT,
                    resource.id,
                    resource.link
                )
            } ?: listOf(),
            totalReactionCount = resource.totalReactionCounter ?: 0,
            grade = gradeResourceMapper.map(resource.grade),
            description = resource.description,
            relatedArticles = resource.relatedArticles?.let { articleResources ->
                articleMapper.map(articleResources)
            } ?: listOf(),
            specialArticles = resource.specialArticles?.let { articleResources ->
                articleMapper.map(articleResources)
            } ?: listOf(),
            specialSection = resource.specialSection?.let { specialSectionResource ->
                specialSectionMapper.map(specialSectionResource)
            },
            galleryItems = resource.galleryItems?.let { galleryItemResources ->
                galleryItemMapper.map(galleryItemResources)
            } ?: listOf(),
            galleryVideo = resource.galleryVideo?.let { galleryItemResource ->
                galleryItemMapper.map(galleryItemResource)
            },
            totalGalleryItemCount = resource.totalGalleryItemsCount ?: 0,
            isForReaction = false,
            nativeArticle = resource.native?.let { nativeArticle ->
                nativeArticlesMapper.map(nativeArticle)
            },
            flashExternalLink = resource.flashExternalLink.orEmpty(),
            shareLink = shareLinkMapper.map(resource.link.orEmpty()),
            isForComment = resource.isForComment ?: true,
            canReact = resource.isReactionBlocked?.not() ?: true,
            isPremium = resource.isPremium ?: false,
            keywords = keywordsMapper.map(resource.keywords.orEmpty())
        )
    }
}
