package com.welvenor.reinvent24sata.brainTeasers.mappers

import com.welvenor.android.common.utils.getDp
import com.welvenor.android.common.utils.models.Date
import com.welvenor.base.core.utils.FormatDate
import com.welvenor.reinvent24sata.brainTeasers.GameType
import com.welvenor.reinvent24sata.brainTeasers.view.models.BrainTeaserViewData
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.taz
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import javax.inject.Inject

/**
 *  Class used to map params into [BrainTeaserViewData]
 */
class BrainTeaserViewDataMapper @Inject constructor(
    private val brainTeaserMapper: BrainTeaserMapper,
    private val formatDate: FormatDate,
) {

    /**
     * Maps [Date] and [GameType] into [BrainTeaserViewData]
     * @param[date] date for brain teaser
     * @param[gameType] type of game
     * @return [BrainTeaserViewData] to be displayed on screen
     */
    fun map(date: Date, gameType: GameType): BrainTeaserViewData =
        BrainTeaserViewData(
            brainTeaserMapper.map(date, gameType),
            PreFormattedText(
                formatDate.toDate(date),
                conf(taz, 1, colors.black64, 16.getDp(), 16.getDp(), 0.29f.getDp())
            )
        )
}
