/*
 * Assembles a SpecialCard view model from one FeedCard by handing each section to an injected
 * molecule mapper. The sponsor header comes from the card's special section, and the card also
 * gets a 3:2 cover image, the headline, a cluster built from the special articles, a button, the
 * premium label and the engagement section. The card-wide tap interaction is built once from the
 * article id, position and share link. The button gets its own SpecialInteraction and text looked
 * up through the Dictionary. The class keeps no state of its own between calls.
 */
package com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.a_card

import com.welvenor.android.common.di.scope.PerFragment
import com.welvenor.android.common.view.Ratio
import com.welvenor.base.R
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.feed.entities.FeedCard
import com.welvenor.reinvent24sata.feed.mappers.PremiumLabelMapper
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.ClusterViewModelMapper
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.CoverImageWithLabelViewModelMapper
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.DefaultButtonViewModelMapper
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.EngagementSectionViewModelMapper
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.HeadlineViewModelMapper
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.SponsorHeaderViewModelMapper
import com.welvenor.uicomponents.cards.atype.SpecialCard
import com.welvenor.uicomponents.interactions.ArticleCardInteraction
import com.welvenor.uicomponents.interactions.SpecialInteraction
import javax.inject.Inject

@PerFragment
class SpecialCardViewModelMapper
@Inject
constructor(
    private val headlineViewModelMapper: HeadlineViewModelMapper,
    private val engagementSectionViewModelMapper: EngagementSectionViewModelMapper,
    private val clusterViewModelMapper: ClusterViewModelMapper,
    private val sponsorHeaderViewModelMapper: SponsorHeaderViewModelMapper,
    private val coverImageWithLabelViewModelMapper: CoverImageWithLabelViewModelMapper,
    private val defaultButtonViewModelMapper: DefaultButtonViewModelMapper,
    private val premiumLabelMapper: PremiumLabelMapper,
    private val dictionary: Dictionary
) {
    // cardPosition is used only for the card-wide ArticleCardInteraction, and the button's
    // interaction carries no position. A null specialSection is passed as it is to the sponsor
    // header mapper, and the button's interaction fields then fall back through orEmpty.
    fun map(
        card: FeedCard,
        cardPosition: Int
    ): SpecialCard {
        val articleId = card.articleId
        val shareLink = card.shareLink
        val interaction = ArticleCardInteraction(articleId, cardPosition, shareLink)
        // In the button interaction, parentCode takes the section id while name and code both take
        // the slug. For example, a section with id "a" and slug "b" yields parentCode "a", name
        // "b" and code "b".
        return SpecialCard(
            header = sponsorHeaderViewModelMapper.map(card.specialSection),
            coverImage = coverImageWithLabelViewModelMapper.map(card, Ratio.RATIO_3_2),
            headline = headlineViewModelMapper.map(card),
            cluster = clusterViewModelMapper.mapArticles(card.specialArticles),
            button =
                defaultButtonViewModelMapper.map(
                    text = dictionary.getString(R.string.feed_screen_special_card_button_text),
                    interaction =
                        SpecialInteraction(
                            parentCode = card.specialSection?.id.orEmpty(),
                            name = card.specialSection?.slug.orEmpty(),
                            code = card.specialSection?.slug.orEmpty()
                        )
                ),
            premiumLabel = premiumLabelMapper.map(card.isPremium),
            engagementSection = engagementSectionViewModelMapper.map(card),
            layoutInteraction = interaction
        )
    }
}
