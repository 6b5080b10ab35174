/*
 * Turns network article resources into Article entities by handing each field to a specialised
 * mapper and filling defaults wherever the resource leaves a value null. The single-resource map
 * is the main path. The list overload and the inlineArticles and relatedArticles fields call back
 * into it, so a nested article with a null id makes the whole top-level mapping throw. A separate
 * overload builds a minimal gallery-type Article from a GalleryContent, leaving most collections
 * empty. The images field merges the resource's own images with image items found in the article
 * body, using a private flattening helper.
 */
package com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper

import com.welvenor.base.R
import com.welvenor.base.core.networking.ResultMapper
import com.welvenor.base.core.utils.mappers.DateMapper
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.articledetails.entities.Article
import com.welvenor.reinvent24sata.articledetails.entities.ContentType
import com.welvenor.reinvent24sata.articledetails.entities.GalleryContent
import com.welvenor.reinvent24sata.articledetails.mappers.ArticleContentMapper
import com.welvenor.reinvent24sata.articledetails.mappers.ShareLinkMapper
import com.welvenor.reinvent24sata.articledetails.mappers.VideoMapper
import com.welvenor.reinvent24sata.articledetails.repository.models.ArticleContentResource
import com.welvenor.reinvent24sata.articledetails.repository.models.ArticleResource
import com.welvenor.reinvent24sata.commentlist.entities.CommentType
import com.welvenor.reinvent24sata.commentlist.mappers.CommentMapper
import com.welvenor.reinvent24sata.commonfeatures.mappers.ReactionCounterMapper
import com.welvenor.reinvent24sata.commonfeatures.mappers.ReactionMapper
import com.welvenor.reinvent24sata.feed.mappers.AuthorMapper
import com.welvenor.reinvent24sata.feed.mappers.CardClassMapper
import com.welvenor.reinvent24sata.feed.mappers.ImageVariantsMapper
import com.welvenor.reinvent24sata.feed.mappers.LabelTextMapper
import com.welvenor.reinvent24sata.feed.mappers.LiveCastMapper
import com.welvenor.reinvent24sata.feed.repository.models.CardType
import javax.inject.Inject

/**
 * Holds only the injected mappers and the dictionary, so each call builds its result purely from
 * its arguments. In the shown code, dictionary is read only by the gallery overload, for its
 * section name.
 */
class ArticleMapper @Inject internal constructor(
    private val dateMapper: DateMapper,
    private val imageVariantsMapper: ImageVariantsMapper,
    private val articleContentMapper: ArticleContentMapper,
    private val reactionCounterMapper: ReactionCounterMapper,
    private val reactionMapper: ReactionMapper,
    private val commentsMapper: CommentMapper,
    private val authorMapper: AuthorMapper,
    private val liveCastMapper: LiveCastMapper,
    private val nativeArticlesMapper: NativeArticlesMapper,
    private val galleryMapper: GalleryMapper,
    private val cardClassMapper: CardClassMapper,
    private val videoMapper: VideoMapper,
    private val keywordsMapper: KeywordsMapper,
    private val dictionary: Dictionary,
    private val shareLinkMapper: ShareLinkMapper,
    private val labelTextMapper: LabelTextMapper
) : ResultMapper<ArticleResource, Article>() {

    /**
     * The images list is the resource's top-level images combined with the image items from the
     * content, flattened one level. filterNotNull then drops any entry that imageVariantsMapper
     * returns as null. mostReadContent passes the raw mostReadArticles as content with no extra
     * contents. Every nullable collection becomes an empty list before it reaches a child mapper,
     * so those mappers never receive null.
     */
    override fun map(resource: ArticleResource): Article {
        // Throws if the resource has no id. Other missing text becomes "" and missing counts
        // become 0. A missing ads or isForComment flag counts as true, and reactions stay enabled
        // unless isReactionBlocked is true. Only popular comments with a postedBy are kept. Inline
        // and related articles are mapped recursively through this mapper, and most-read articles
        // start empty (the use case fills them).
        return Article(
            id = resource.id!!,
            title = resource.title ?: "",
            leadText = resource.leadText ?: "",
            slug = resource.slug ?: "",
            label = labelTextMapper.map(resource),
            publishDate = dateMapper.map(resource.publishDate),
            articleType = resource.articleType ?: CardType.ARTICLE,
            cardClass = cardClassMapper.map(resource.section?.slug),
            content = articleContentMapper.map(resource.content ?: listOf(), resource.extraContents ?: listOf()),
            reactionCount = resource.reactionCount ?: 0,
            commentCount = resource.commentCount ?: 0,
            sectionName = resource.section?.name ?: "",
            sectionSlug = resource.section?.slug ?: "",
            subSectionSlug = resource.subSection?.slug ?: "",
            subSectionId = resource.subSection?.id ?: "",
            coverImage = imageVariantsMapper.map(resource.image),
            authors = authorMapper.map(resource.authors ?: listOf()),
            keywords = keywordsMapper.map(resource.keywords ?: listOf()),
            native = resource.native?.let { nativeArticlesMapper.map(it) },
            galleries = galleryMapper.map(resource.galleries ?: listOf()),
            videos = videoMapper.map(resource.video ?: listOf()),
            images = imageVariantsMapper
                .mapAndCombine(
                    resource.images ?: listOf(),
                    flatMapArticleContentImages(resource.content ?: listOf())
                ).filterNotNull(),
            live = resource.live?.let { liveCastMapper.map(it) },
            inlineArticles = map(resource.inlineArticles ?: listOf()),
            reactions = reactionCounterMapper.map(resource.reactions ?: listOf()),
            ownReaction = resource.ownReaction?.let { reactionMapper.map(it) },
            popularComments = commentsMapper.mapPopularComments(
                input = resource.popularComments?.filter { it.postedBy != null } ?: listOf(),
                commentType = CommentType.TEASER,
                articleLink = resource.link
            ),
            flashExternalLink = resource.flashExternalLink ?: "",
            relatedArticles = resource.relatedArticles?.let { map(it) } ?: listOf(),
            shareLink = shareLinkMapper.map(link = resource.link ?: ""),
            link = resource.link ?: "",
            ads = resource.ads ?: true,
            isSpecial = resource.subSection?.sectionIsSpecial ?: false,
            isForComment = resource.isForComment ?: true,
            isForReaction = resource.isReactionBlocked?.not() ?: true,
            isPianoLocked = resource.isPianoLocked ?: false,
            pianoTag = resource.premiumContentType ?: "",
            isPremium = resource.isPremium ?: false,
            mostReadArticles = listOf(),
            mostReadContent = articleContentMapper.map(resource.mostReadArticles ?: listOf(), listOf())
        )
    }

    // Collects image entries from the top-level content and from nested content objects
    private fun flatMapArticleContentImages(content: List<ArticleContentResource>): List<ArticleContentResource> {
        // Keeps only items whose contentObject has a non-empty objects list. Because the filter
        // already requires a non-null contentObject, the !! here cannot throw. Only one level of
        // nesting is read; objects inside nested objects are not visited.
        val contentImagesNested = content.filter { it.contentObject?.objects?.isNotEmpty() ?: false }
            .map { it.contentObject!!.objects ?: listOf() }
            .flatten()
        // Top-level items come before nested ones, and the type is matched by string value. For
        // example, content [text, image, object holding two images] gives nested = [image, image].
        // The combined list has five entries, and three images survive the filter.
        return (content + contentImagesNested).filter { it.type == ContentType.IMAGE.value }
    }

    /**
     * Builds a gallery-type Article with no publish date and zero counts, and its content, authors
     * and other lists are left empty. The link field stays "" while shareLink is built from
     * resourceLink, with null treated as "". isForComment is passed through and defaults to true;
     * ads and isForReaction are always true here.
     */
    fun map(galleryContent: GalleryContent, resourceLink: String?, isForComment: Boolean = true): Article {
        return Article(
            id = galleryContent.articleId,
            title = galleryContent.title,
            leadText = galleryContent.leadText,
            slug = galleryContent.slug,
            label = labelTextMapper.map(galleryContent),
            publishDate = null,
            articleType = CardType.GALLERY,
            cardClass = cardClassMapper.map(galleryContent.slug),
            content = listOf(),
            reactionCount = 0,
            commentCount = 0,
            sectionName = dictionary.getString(R.string.article_details_screen_gallery_title),
            sectionSlug = "",
            subSectionSlug = "",
            subSectionId = "",

            coverImage = null,
            authors = listOf(),
            keywords = listOf(),
            native = null,
            galleries = listOf(),
            videos = listOf(),
            images = listOf(),
            live = null,
            inlineArticles = listOf(),
            reactions = listOf(),
            ownReaction = null,
            popularComments = listOf(),
            flashExternalLink = "",
            relatedArticles = listOf(),
            shareLink = shareLinkMapper.map(link = resourceLink ?: ""),
            link = "",
            ads = true,
            isSpecial = false,
            isForComment = isForComment,
            isForReaction = true,
            isPianoLocked = false,
            pianoTag = "",
            isPremium = false,

            mostReadArticles = listOf(),
            mostReadContent = emptyList()
        )
    }

    /**
     * Maps element by element through the single-resource map, keeping input order. An empty list
     * gives an empty list, and any element with a null id throws and aborts the whole list.
     */
    override fun map(resources: List<ArticleResource>): List<Article> {
        return resources.map { map(it) }
    }
}
