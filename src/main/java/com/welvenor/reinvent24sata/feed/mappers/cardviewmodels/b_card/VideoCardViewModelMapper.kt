/*
 * Builds the VideoCard view model for one feed card, and restyles it when the injected FeedType is
 * an article-details screen whose card type is VIDEO. map first assembles a normal card from the
 * label, video, headline, engagement, lead-text and premium-label mappers, passing the
 * article-video flag to those that accept it. In the article-video case it then copies that card,
 * swapping in the article-header label and title, the video description, author, keywords and a
 * PlayVideoInteraction. FeedType is fixed at injection, so every card mapped by one instance takes
 * the same branch.
 */
package com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.b_card

import com.welvenor.android.common.di.scope.PerFragment
import com.welvenor.reinvent24sata.articledetails.entities.ItemType
import com.welvenor.reinvent24sata.articledetails.entities.Video
import com.welvenor.reinvent24sata.articledetails.mappers.ArticleVideoViewModelMapperHelper
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.ArticleHeaderViewModelMapper
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.KeywordsViewModelMapper
import com.welvenor.reinvent24sata.articledetails.service.UserKeywordsService
import com.welvenor.reinvent24sata.feed.entities.FeedCard
import com.welvenor.reinvent24sata.feed.mappers.ExtraCardParamsMapper
import com.welvenor.reinvent24sata.feed.mappers.PremiumLabelMapper
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.EngagementSectionViewModelMapper
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.HeadlineViewModelMapper
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.LabelViewModelMapper
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.LeadTextViewModelMapper
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.VideoViewModelMapper
import com.welvenor.reinvent24sata.feed.repository.models.CardType
import com.welvenor.reinvent24sata.feed.view.FeedType
import com.welvenor.uicomponents.cards.btype.VideoCard
import com.welvenor.uicomponents.cards.buildingblocks.TextRow
import com.welvenor.uicomponents.interactions.ArticleCardInteraction
import com.welvenor.uicomponents.interactions.PlayVideoInteraction
import javax.inject.Inject

@PerFragment
class VideoCardViewModelMapper @Inject constructor(
    private val headlineViewModelMapper: HeadlineViewModelMapper,
    private val engagementSectionViewModelMapper: EngagementSectionViewModelMapper,
    private val leadTextViewModelMapper: LeadTextViewModelMapper,
    private val videoViewModelMapper: VideoViewModelMapper,
    private val labelViewModelMapper: LabelViewModelMapper,
    private val extraCardParamsMapper: ExtraCardParamsMapper,
    private val premiumLabelMapper: PremiumLabelMapper,
    private val feedType: FeedType,
    private val keywordsViewModelMapper: KeywordsViewModelMapper,
    private val helper: ArticleVideoViewModelMapperHelper,
    private val articleHeaderViewModelMapper: ArticleHeaderViewModelMapper,
    private val userKeywordsService: UserKeywordsService,
) {
    fun map(card: FeedCard, cardPosition: Int): VideoCard {
        // The is check smart-casts feedType so articleCardType can be read; any other FeedType, or
        // ArticleDetails with another card type, gives false.
        val isArticleVideo = feedType is FeedType.ArticleDetails && feedType.articleCardType == CardType.VIDEO

        val label = labelViewModelMapper.map(card)
        val video = videoViewModelMapper.map(card, isArticleVideo)
        val headline = headlineViewModelMapper.map(card, isArticleVideo)
        val engagementSection = engagementSectionViewModelMapper.map(card)
        // Lead text is null when the description is null or blank; see extractLeadText.
        val leadText = extractLeadText(card, isArticleVideo)
        val interaction = ArticleCardInteraction(card.articleId, cardPosition, card.shareLink, extraCardParamsMapper.mapTesParams(card), true)
        // This is true only when tesInfo.articleId is present and blank; a null tesInfo or null
        // articleId yields false and leaves engagement visible.
        val displayTesLabel = card.tesInfo?.articleId?.isBlank() ?: false
        val premiumLabel = premiumLabelMapper.map(card.isPremium)

        var videoCard = VideoCard(
            label = label,
            headline = headline,
            leadText = leadText,
            video = video,
            premiumLabel = premiumLabel,
            engagementSection = engagementSection,
            hideEngagement = displayTesLabel,
            layoutInteraction = interaction,
        )

        // Video shown inside article details: use article header styling and play the video directly
        if (isArticleVideo) {
            // The first gallery item of type VIDEO is preferred, with galleryVideo's video as the
            // fallback; when neither exists, the description and author stay null.
            val galleryVideo = card.galleryItems.find { it.type == ItemType.VIDEO }?.video ?: card.galleryVideo?.video
            val descriptionViewModel = galleryVideo?.let { helper.videoDescription(it.description, isArticleVideo) }
            val authorViewModel = galleryVideo?.let { helper.videoAuthor(it.author, isArticleVideo) }
            // The card's keywords are combined with those returned by
            // UserKeywordsService.getKeywords(), which is queried on every article-video map call.
            val keywordsViewModel = keywordsViewModelMapper.mapWatchFeedKeywords(card.keywords, userKeywordsService.getKeywords())
            val videoInteractionData = card.galleryItems.find { it.type == ItemType.VIDEO }?.video
                ?: card.galleryVideo?.video

            // Only a Video.Native supplies playback data; for any other Video type, or no video,
            // the interaction gets an empty url, no ad tag and excludeAd set to true.
            val play = videoInteractionData as? Video.Native
            val playVideoInteraction = PlayVideoInteraction(
                videoUrl = play?.url ?: "",
                adTagUrl = play?.adTagUrl,
                excludeAd = play?.excludeAds ?: true,
            )

            // The copy drops the premium label, clears the video's default horizontal margin and
            // sets nightMode, which is always true inside this branch. It also replaces the
            // ArticleCardInteraction with the PlayVideoInteraction as layoutInteraction.
            videoCard = videoCard.copy(
                video = video.copy(
                    useDefaultHorizontalMargin = false,
                ),
                premiumLabel = null,
                description = descriptionViewModel,
                author = authorViewModel,
                keywords = keywordsViewModel,
                label = articleHeaderViewModelMapper.label(
                    card.label.uppercase(),
                    card.cardClass,
                    card.cardContentType,
                    card.isPremium,
                ),
                headline = articleHeaderViewModelMapper.createTitle(card.title, card.cardContentType),
                nightMode = isArticleVideo,
                layoutInteraction = playVideoInteraction,
            )
        }

        return videoCard
    }

    /**
     * nightMode is the caller's article-video flag, forwarded to the lead-text mapper; no
     * interaction is attached, unlike the gallery mapper's lead text.
     */
    private fun extractLeadText(
        card: FeedCard,
        nightMode: Boolean,
    ): TextRow.ViewModel? {
        return if (!card.description.isNullOrBlank()) {
            leadTextViewModelMapper.map(
                articleId = card.articleId,
                text = card.description,
                interaction = null,
                nightMode = nightMode,
            )
        } else {
            null
        }
    }
}
