/*
 * Turns a Midas JSON document into a Result holding Midas, whose cards become FeedCard entities.
 * mapResourceToResult converts the document with toResult first, and only a success is mapped
 * further. Each card is classed TES_INTERNAL when it carries an article id and TES otherwise, and
 * that class also picks its label settings. Fields the source lacks get fixed defaults. A card
 * with a video URL gets a single native video gallery item.
 */
package com.welvenor.reinvent24sata.feed.mappers

import com.welvenor.android.common.view.Ratio
import com.welvenor.base.core.networking.Result
import com.welvenor.base.core.networking.toResult
import com.welvenor.izzy.models.JsonDocument
import com.welvenor.reinvent24sata.articledetails.entities.GalleryItem
import com.welvenor.reinvent24sata.articledetails.entities.ItemType
import com.welvenor.reinvent24sata.articledetails.entities.NativeArticle
import com.welvenor.reinvent24sata.articledetails.entities.Video
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.KeywordsMapper
import com.welvenor.reinvent24sata.commonfeatures.mappers.ReactionCounterMapper
import com.welvenor.reinvent24sata.commonfeatures.mappers.ReactionMapper
import com.welvenor.reinvent24sata.feed.entities.FeedCard
import com.welvenor.reinvent24sata.feed.entities.Grade
import com.welvenor.reinvent24sata.feed.entities.ImageVariants
import com.welvenor.reinvent24sata.feed.entities.Midas
import com.welvenor.reinvent24sata.feed.entities.TesInfo
import com.welvenor.reinvent24sata.feed.repository.models.CardClass
import com.welvenor.reinvent24sata.feed.repository.models.MidasCardResource
import com.welvenor.reinvent24sata.feed.repository.models.MidasResource
import com.welvenor.reinvent24sata.video.mappers.JwPlayerUrlMapper
import java.util.Locale
import javax.inject.Inject

class MidasResourceMapper @Inject constructor(
    private val labelSettingsMapper: LabelSettingsMapper,
    private val reactionCounterMapper: ReactionCounterMapper,
    private val gradeResourceMapper: GradeResourceMapper,
    private val tesTypeMapper: TesTypeMapper,
    private val reactionMapper: ReactionMapper,
    private val labelTextMapper: LabelTextMapper,
    private val keywordsMapper: KeywordsMapper,
    private val jwPlayerUrlMapper: JwPlayerUrlMapper
) {
    /**
     * A failure from toResult is returned as it is, without mapping.
     */
    fun mapResourceToResult(resource: JsonDocument<MidasResource>): Result<Midas> =
        when (val result = resource.toResult()) {
            is Result.Success -> Result.Success(map(result.data))
            is Result.Failure -> result
        }

    /**
     * cards stays null when the resource has no card list, rather than becoming an empty list.
     */
    private fun map(input: MidasResource): Midas = Midas(
        sessionId = input.sessionId,
        pageViewId = input.pageViewId,
        cards = input.cards?.map { mapCard(it) }
    )

    private fun mapCard(resource: MidasCardResource): FeedCard {
        // An empty articleId counts as absent, so such a card is classed TES.
        val cardClass = if (!resource.articleId.isNullOrEmpty()) {
            CardClass.TES_INTERNAL
        } else {
            CardClass.TES
        }

        // The design type wins: the card type is used only when mapDesignType returns null. The
        // label is uppercased with the default locale. Comments and reactions are allowed unless
        // the source says otherwise: isForReaction is the inverse of isReactionBlocked and is true
        // when that is null. Premium, authors, related and special content are always off or empty
        // for these cards.
        return FeedCard(
            id = resource.id ?: "",
            articleId = resource.articleId ?: "",
            label = labelTextMapper.map(resource).uppercase(Locale.getDefault()),
            title = resource.title ?: "",
            description = resource.summary ?: "",
            cardClass = cardClass,
            cardContentType = tesTypeMapper.mapDesignType(
                designTypeId = resource.designTypeId.toString()
            ) ?: tesTypeMapper.mapCardType(cardTypeId = resource.cardTypeId.toString()),
            commentCount = resource.commentCount ?: 0,
            grade = if (resource.grade.isNullOrBlank()) {
                // A null or blank grade defaults to B without calling the grade mapper.
                Grade.B
            } else {
                // resource.grade is smart-cast to non-null here because isNullOrBlank returned
                // false.
                gradeResourceMapper.map(resource.grade)
            },
            imageVariants = ImageVariants.unModified(
                url = resource.coverImageUrl ?: ""
            ),
            labelSettings = labelSettingsMapper.map(cardClass),
            reactions = resource.reactions?.let { reactionCounterMapper.map(it) },
            ownReaction = resource.ownReaction?.let { reactionMapper.map(it) },
            totalReactionCount = resource.totalReactionCount ?: 0,
            isPremium = false,
            authors = emptyList(),
            live = null,
            popularComments = emptyList(),
            relatedArticles = emptyList(),
            specialArticles = emptyList(),
            specialSection = null,
            totalGalleryItemCount = 0,
            nativeArticle = mapNativeArticle(resource),
            flashExternalLink = "",
            shareLink = resource.link ?: "",
            tesInfo = TesInfo(
                articleId = resource.articleId ?: "",
                clickUrl = resource.clickUrl ?: "",
                impressionUrl = resource.impressionUrl ?: "",
                tesCardType = tesTypeMapper.mapTesCardType(resource.contentTypeId)
            ),
            galleryItems = extractVideo(resource),
            isForComment = resource.isForComment ?: true,
            isForReaction = resource.isReactionBlocked?.not() ?: true,
            keywords = keywordsMapper.map(resource.keywords ?: emptyList())
        )
    }

    /**
     * Returns at most one gallery item. It is empty when the video URL is null or blank, and
     * otherwise holds a native video with ads excluded. Its cover image and player share the ratio
     * from videoRatio.
     */
    private fun extractVideo(resource: MidasCardResource): List<GalleryItem> {
        val videoUrl = resource.videoUrl

        if (videoUrl.isNullOrBlank()) return emptyList()

        val ratio = videoRatio(resource)

        // The !! means a null from jwPlayerUrlMapper throws NullPointerException. The item's id,
        // title and description are left empty.
        return listOf(
            GalleryItem(
                id = "",
                type = ItemType.VIDEO,
                video = Video.Native(
                    url = jwPlayerUrlMapper.map(videoUrl)!!,
                    null,
                    excludeAds = true,
                    id = "",
                    title = "",
                    description = "",
                    coverImage = ImageVariants.unModified(
                        url = resource.coverImageUrl ?: "",
                        desiredRatio = ratio
                    ),
                    author = null,
                    ratio = ratio,
                    duration = resource.duration
                ),
                null
            )
        )
    }

    /**
     * Uses the card's own height and width only when both are present. For example, height 9 and
     * width 16 give Custom(9, 16), while a missing width falls back to 16:9.
     */
    private fun videoRatio(resource: MidasCardResource): Ratio =
        if (resource.videoHeight != null && resource.videoWidth != null) {
            Ratio.Custom(heightRatio = resource.videoHeight!!, widthRatio = resource.videoWidth!!)
        } else {
            Ratio.RATIO_16_9
        }

    /**
     * Missing native advertiser fields become empty strings, so a NativeArticle is built for every
     * card even when it carries no native data.
     */
    private fun mapNativeArticle(resource: MidasCardResource) = NativeArticle(
        clientLabel = resource.nativeClientLabel ?: "",
        clientName = resource.nativeClientName ?: "",
        logoImage = ImageVariants.unModified(resource.nativeLogoImage ?: ""),
        logoUrl = resource.nativeLogoUrl ?: ""
    )
}
