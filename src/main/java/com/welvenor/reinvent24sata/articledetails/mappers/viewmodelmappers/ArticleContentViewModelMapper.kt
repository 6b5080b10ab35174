/*
 * Turns an article's body blocks into display cards, one card per block, chosen by the block's
 * content type. Blocks that refer to media or other articles are resolved by id against the lists
 * carried by the article or live event. A missing match, a null id or an unhandled type yields
 * EmptyContentCard, so the output stays the same length and order as the input. When mapping an
 * article, list and text blocks that match its most-read content are also replaced by empty cards.
 */
package com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers

import com.welvenor.reinvent24sata.articledetails.entities.Article
import com.welvenor.reinvent24sata.articledetails.entities.ArticleContent
import com.welvenor.reinvent24sata.articledetails.entities.ContentType
import com.welvenor.reinvent24sata.articledetails.entities.Gallery
import com.welvenor.reinvent24sata.articledetails.entities.Video
import com.welvenor.reinvent24sata.articledetails.entities.VideoType
import com.welvenor.reinvent24sata.feed.entities.ImageVariants
import com.welvenor.reinvent24sata.feed.entities.LiveEvent
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.cards.articledetails.EmptyContentCard
import com.welvenor.uicomponents.interactions.OpenGalleryInteraction
import javax.inject.Inject

class ArticleContentViewModelMapper @Inject constructor(
    private val textMapper: TextViewModelMapper,
    private val embeddedViewModelMapper: EmbeddedViewModelMapper,
    private val imageViewModelMapper: ImageViewModelMapper,
    private val videoViewModelMapper: ArticleVideoViewModelMapper,
    private val quoteBlockViewModelMapper: QuoteBlockViewModelMapper,
    private val listContentViewModelMapper: ListContentViewModelMapper,
    private val inlineArticleViewModelMapper: InlineArticleViewModelMapper,
    private val chapterViewModelMapper: ChapterViewModelMapper,
) {
    /**
     * Passes the whole article with each block so that references can be resolved against the
     * article's images, videos, galleries and inline articles.
     */
    fun map(article: Article): List<LayoutComponent> =
        article
            .content
            .map { map(it, article) }

    /**
     * This when has no else branch, so adding a ContentType value stops this from compiling until
     * the new value is handled here.
     */
    fun map(content: ArticleContent, article: Article): LayoutComponent =
        when (content.type) {
            // All embed-like types go through extractEmbed, which uses the block's provider to
            // choose between a video card and a raw embed.
            ContentType.EMBED, ContentType.IFRAME, ContentType.XINLINE, ContentType.EXTRA_CONTENT, ContentType.HTML ->
                extractEmbed(content, article.videos)

            ContentType.IMAGE ->
                extractImage(content, article.images)

            ContentType.GALLERY ->
                extractGallery(content, article.galleries)

            ContentType.VIDEO ->
                extractVideo(content, article.videos)

            // A blockquote with a null content object, null objects or an empty list falls back to
            // embed handling with no videos, so only a raw embed or a provider-matched video card
            // can come out of it.
            ContentType.BLOCKQUOTE -> {
                val quoteObjects = content.contentObject?.objects
                if (quoteObjects.isNullOrEmpty()) {
                    extractEmbed(content, emptyList())
                } else {
                    quoteBlockViewModelMapper.map(quoteObjects)
                }
            }

            // List and text blocks are the only types checked against the most-read content.
            ContentType.LIST ->
                extractListWithCheck(content, article)

            ContentType.ARTICLE ->
                extractInlineArticle(content, article.inlineArticles)

            ContentType.PARAGRAPH,
            ContentType.HEADLINE1,
            ContentType.HEADLINE2,
            ContentType.HEADLINE3,
            ->
                extractTextWithCheck(content, article)

            ContentType.CHAPTER ->
                extractChapter(content, article.images)

            // UNKNOWN still produces a card, which keeps the output aligned one-to-one with
            // article.content.
            ContentType.UNKNOWN ->
                EmptyContentCard
        }

    /**
     * Live-event variant of the mapping: lists and text are never checked against most-read
     * content, and GALLERY, ARTICLE, CHAPTER and UNKNOWN blocks all reach the else branch and
     * become EmptyContentCard.
     */
    fun map(contents: List<ArticleContent>, liveEvent: LiveEvent): List<LayoutComponent> =
        contents.map { content ->
            when (content.type) {
                ContentType.EMBED, ContentType.IFRAME, ContentType.XINLINE, ContentType.EXTRA_CONTENT, ContentType.HTML ->
                    extractEmbed(content, liveEvent.videos)

                ContentType.IMAGE ->
                    extractImage(content, liveEvent.images)

                ContentType.VIDEO ->
                    extractVideo(content, liveEvent.videos)

                ContentType.BLOCKQUOTE -> {
                    val quoteObjects = content.contentObject?.objects
                    if (quoteObjects.isNullOrEmpty()) {
                        extractEmbed(content, emptyList())
                    } else {
                        quoteBlockViewModelMapper.map(quoteObjects)
                    }
                }

                ContentType.LIST ->
                    extractList(content)

                ContentType.PARAGRAPH,
                ContentType.HEADLINE1,
                ContentType.HEADLINE2,
                ContentType.HEADLINE3,
                ->
                    textMapper.map(content.text, content.type)

                else ->
                    EmptyContentCard
            }
        }

    /**
     * Builds a chapter card from the block's nested objects by taking the first of each kind it
     * finds. For example, objects [PARAGRAPH "a", HEADLINE2 "b", IMAGE id "x"] give title "b",
     * subtitle "a" and the image whose imageInfo id is "x".
     */
    private fun extractChapter(
        content: ArticleContent,
        images: List<ImageVariants>
    ): LayoutComponent {
        val chapterContentObject = content.contentObject?.objects
        // Only a null list is rejected here; an empty list still produces a chapter card with an
        // empty title.
        if (chapterContentObject == null) {
            return EmptyContentCard
        }
        val headline = chapterContentObject.find { it: ArticleContent ->
            it.type == ContentType.HEADLINE1 ||
                it.type == ContentType.HEADLINE2 ||
                it.type == ContentType.HEADLINE3
        }
        // A missing headline gives an empty title, while a missing paragraph leaves the subtitle
        // null.
        val title = headline?.text ?: ""
        val description = chapterContentObject.find { it: ArticleContent ->
            it.type == ContentType.PARAGRAPH
        }
        val subtitle = description?.text
        val imageId = chapterContentObject.find { it: ArticleContent ->
            it.type == ContentType.IMAGE
        }
        val imageVariants = findImage(imageId?.id, images)

        return chapterViewModelMapper.map(imageVariants, subtitle, title)
    }

    /**
     * Matches on imageInfo's id and returns null when no image matches.
     */
    private fun findImage(id: String?, images: List<ImageVariants>): ImageVariants? =
        images.firstOrNull { it.imageInfo?.id == id }

    private fun extractInlineArticle(
        content: ArticleContent,
        inlineArticles: List<Article>
    ): LayoutComponent {
        val contentId = content.id
        val article = inlineArticles.firstOrNull { it.id == contentId }
        // Both checks are needed: a block without an id never resolves, even if an inline article
        // also lacks an id.
        return if (contentId != null && article != null) {
            inlineArticleViewModelMapper.map(article)
        } else {
            EmptyContentCard
        }
    }

    /**
     * A null content object gives EmptyContentCard without calling the list mapper.
     */
    private fun extractList(content: ArticleContent): LayoutComponent =
        content.contentObject?.let { listContentViewModelMapper.map(it) } ?: EmptyContentCard

    private fun extractEmbed(content: ArticleContent, videos: List<Video>): LayoutComponent =
        when {
            // Only providers equal to one of these three VideoType providers become video cards;
            // any other block is rendered from its element and the content object's script.
            content.contentObject?.provider == VideoType.YOUTUBE.provider ||
                content.contentObject?.provider == VideoType.NATIVE.provider ||
                content.contentObject?.provider == VideoType.JW_PLAYER.provider
            ->
                videoViewModelMapper.map(content, videos)

            else ->
                embeddedViewModelMapper.map(content.element, content.contentObject?.script)
        }

    private fun extractVideo(content: ArticleContent, videos: List<Video>): LayoutComponent =
        videos.firstOrNull { it.id == content.id }
            ?.takeIf { content.id != null }
            ?.let {
                videoViewModelMapper.map(it)
            } ?: EmptyContentCard

    private fun extractImage(content: ArticleContent, images: List<ImageVariants>): LayoutComponent =
        findImage(content.id, images)
            ?.takeIf { content.id != null }
            ?.let {
                imageViewModelMapper.map(it)
            } ?: EmptyContentCard

    private fun extractGallery(
        content: ArticleContent,
        galleries: List<Gallery>
    ): LayoutComponent {
        // The gallery's cover image and item count come from the matched gallery, not from the
        // block.
        val gallery = galleries.firstOrNull { it.id == content.id }
        val imageVariants = gallery?.image
        val galleryImages: Int? = gallery?.itemCount

        // A gallery without a cover image also gives EmptyContentCard. A null item count is passed
        // on unchanged.
        return if (content.id != null && gallery != null && imageVariants != null) {
            imageViewModelMapper.map(
                image = imageVariants,
                imageCount = galleryImages,
                interaction = OpenGalleryInteraction(gallery.id, isPianoLocked = false)
            )
        } else {
            EmptyContentCard
        }
    }

    private fun extractListWithCheck(content: ArticleContent, article: Article): LayoutComponent {
        // A matching list is replaced by an empty card instead of being dropped, so the list
        // position is kept.
        return if (existInMostReadArticles(content, article)) {
            EmptyContentCard
        } else {
            extractList(content)
        }
    }

    private fun extractTextWithCheck(content: ArticleContent, article: Article): LayoutComponent {
        return if (existInMostReadArticles(content, article)) {
            EmptyContentCard
        } else {
            // Text and headlines share one text mapper, which uses the content type to choose the
            // style.
            textMapper.map(content.text, content.type)
        }
    }

    // Content already shown in the most-read block is not rendered again.
    private fun existInMostReadArticles(content: ArticleContent, article: Article): Boolean =
        article.mostReadContent.any { it.equal(content) }
}
