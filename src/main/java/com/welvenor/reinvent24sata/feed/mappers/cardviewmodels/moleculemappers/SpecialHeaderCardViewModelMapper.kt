/*
 * Builds a special-section header card from three injected mappers: a headline, a sponsor header
 * and a 3:2 cover image. An optional lead paragraph is added from the section description. The
 * section is passed whole to the headline and cover mappers, and only its special part goes to the
 * sponsor mapper.
 */
package com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers

import com.welvenor.android.common.di.scope.PerFragment
import com.welvenor.android.common.utils.getDp
import com.welvenor.android.common.view.Ratio
import com.welvenor.reinvent24sata.feed.entities.Section
import com.welvenor.uicomponents.cards.SpecialHeaderCard
import com.welvenor.uicomponents.cards.buildingblocks.TextRow
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.taz
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import javax.inject.Inject

@PerFragment
class SpecialHeaderCardViewModelMapper @Inject constructor(
    private val headlineViewModelMapper: HeadlineViewModelMapper,
    private val sponsorHeaderViewModelMapper: SponsorHeaderViewModelMapper,
    private val coverImageWithLabelViewModelMapper: CoverImageWithLabelViewModelMapper,
) {
    /**
     * The sponsor header uses the SpecialSection overload, which dereferences its argument with
     * !!. A section whose special is null therefore throws here, not at render time.
     */
    fun map(section: Section): SpecialHeaderCard = SpecialHeaderCard(
        headline = headlineViewModelMapper.map(section),
        header = sponsorHeaderViewModelMapper.map(section.special),
        coverImage = coverImageWithLabelViewModelMapper.map(section = section, ratio = Ratio.RATIO_3_2),
        leadText = if (section.description.isNotBlank()) {
            // An empty or whitespace-only description gives no lead row. Any other description is
            // shown in black 17dp text with a 24dp line height.
            TextRow.ViewModel(
                text = PreFormattedText(
                    text = section.description,
                    styleConfig = taz.conf(
                        textStyle = 1,
                        textColor = colors.black100,
                        textSize = 17.getDp(),
                        lineHeight = 24.getDp(),
                    ),
                ),
            )
        } else {
            null
        }
    )
}
