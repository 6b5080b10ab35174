/*
 * Models the brain teaser screen as one of three states: dates loading, dates loaded, or content
 * carrying the teaser, its texts and a piano template.
 */
package com.welvenor.reinvent24sata.brainTeasers.view.models

import com.welvenor.reinvent24sata.brainTeasers.entities.BrainTeaser
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText

sealed class BrainTeaserViewState {

    object DatesLoading : BrainTeaserViewState()
    object DatesLoaded : BrainTeaserViewState()
    /**
     * When not given, the date text defaults to null and the piano template to Hidden.
     */
    data class Content(
        val dateText: PreFormattedText? = null,
        val brainTeaserTextsViewData: BrainTeaserTextsViewData,
        val brainTeaser: BrainTeaser,
        val pianoTemplate: PianoTemplate = PianoTemplate.Hidden
    ) : BrainTeaserViewState()
}
