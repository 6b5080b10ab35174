/*
 * Routes every molecule interaction from the options list to a presenter request and starts
 * loading by running ShowOptions with the presenter as its output. Each interaction is tracked
 * first, then dispatched by its type. Sections and subsections that carry an external URL go to a
 * Chrome tab instead of the normal section request. Screen-open tracking and loading are triggered
 * by the fragment, which must bind a view before requests produce output.
 */
package com.welvenor.reinvent24sata.options.view

import com.welvenor.android.common.extensions.launch
import com.welvenor.android.common.tracking.Trackable
import com.welvenor.android.common.view.AbsCoordinator
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.base.tracking.Tracker
import com.welvenor.reinvent24sata.brainTeasers.GameType
import com.welvenor.reinvent24sata.options.usecase.ShowOptions
import com.welvenor.uicomponents.interactions.AuthorInteraction
import com.welvenor.uicomponents.interactions.ExpandableItemInteraction
import com.welvenor.uicomponents.interactions.OpenPieceInteraction
import com.welvenor.uicomponents.interactions.OpenUgcScreenInteraction
import com.welvenor.uicomponents.interactions.PlayCrosswordsInteraction
import com.welvenor.uicomponents.interactions.PlaySudokuInteraction
import com.welvenor.uicomponents.interactions.SectionInteraction
import com.welvenor.uicomponents.interactions.SpecialInteraction
import com.welvenor.uicomponents.interactions.SubsectionInteraction
import javax.inject.Inject

class OptionsCoordinator @Inject constructor(
    presenter: OptionsContract.Presenter,
    private val showOptions: ShowOptions,
    private val tracker: Tracker
) : AbsCoordinator<OptionsContract.View, OptionsContract.Presenter>(presenter),
    OptionsContract.Coordinator {

    /**
     * Tracking runs before dispatch, so interaction types with no branch below are still tracked
     * but otherwise ignored, since this when is a statement.
     */
    override fun onInteraction(interaction: MoleculeInteraction) {
        trackInteraction(interaction)
        when (interaction) {
            is ExpandableItemInteraction -> presenter.requestedItemToExpand(interaction.parentId)
            is SectionInteraction -> requestedSection(interaction)
            is SubsectionInteraction -> requestedSubsection(interaction)
            is SpecialInteraction -> presenter.requestedSpecial(
                interaction.parentCode,
                interaction.code,
                interaction.name
            )
            is AuthorInteraction -> presenter.requestedColumnPage(
                interaction.id,
                interaction.name,
                interaction.slug
            )
            is OpenUgcScreenInteraction -> presenter.requestedUgc()
            is PlaySudokuInteraction -> presenter.requestBrainTeaser(GameType.SUDOKU)
            is PlayCrosswordsInteraction -> presenter.requestBrainTeaser(GameType.CROSSWORD)
            is OpenPieceInteraction -> presenter.requestForPiece(interaction.type)
        }
    }

    // Sections with an external URL open in a Chrome tab instead of the in-app feed.
    private fun requestedSection(interaction: SectionInteraction) = interaction.externalUrl?.let {
        // The elvis branch runs only when externalUrl is null, because let returns the non-null
        // Unit of the Chrome-tab call.
        presenter.requestForChromeTab(it)
    } ?: presenter.requestedSection(
        sectionId = interaction.sectionId,
        sectionCode = interaction.code,
        interaction.name,
        interaction.cardClassValue
    )

    /**
     * Same rule as sections; the interaction's parentCode becomes the sectionCode argument.
     */
    private fun requestedSubsection(interaction: SubsectionInteraction) = interaction.externalUrl?.let {
        presenter.requestForChromeTab(it)
    } ?: presenter.requestedSubsection(
        subsectionId = interaction.subsectionId,
        sectionCode = interaction.parentCode,
        subsectionCode = interaction.code,
        interaction.name,
        interaction.sectionCardClassValue
    )

    /**
     * Interactions whose trackable() is null send nothing to the tracker.
     */
    private fun trackInteraction(interaction: MoleculeInteraction) {
        interaction.trackable()?.let { tracker.track(it) }
    }

    /**
     * Runs in a coroutine via the launch extension; called both for the first load and again from
     * the fragment's retry.
     */
    override fun initOptions() {
        launch {
            showOptions(presenter)
        }
    }

    override fun trackScreenOpen(trackable: Trackable.Screen) {
        tracker.track(trackable)
    }
}
