/*
 * Turns requests from the options screen into calls on the attached OptionsContract.View, each
 * made inside onView from the AbsPresenter base. show maps Sections through OptionsViewModelMapper
 * and switches to content, while showLoading and showError only change the screen state.
 * Navigation requests build a FeedType, or a bundle from the injected mappers, and hand it to the
 * view. The presenter keeps no state of its own between calls.
 */
package com.welvenor.reinvent24sata.options.view

import com.welvenor.android.common.view.AbsPresenter
import com.welvenor.android.common.view.ScreenState
import com.welvenor.reinvent24sata.brainTeasers.GameType
import com.welvenor.reinvent24sata.brainTeasers.mappers.BrainTeaserBundleMapper
import com.welvenor.reinvent24sata.feed.repository.models.CardClass
import com.welvenor.reinvent24sata.feed.view.FeedType
import com.welvenor.reinvent24sata.options.entity.Sections
import com.welvenor.reinvent24sata.options.mappers.OptionsViewModelMapper
import com.welvenor.reinvent24sata.pieceLandingPage.mappers.PieceBundleMapper
import com.welvenor.uicomponents.interactions.OpenPieceInteraction
import javax.inject.Inject

class OptionsPresenter @Inject constructor(
    private val optionsViewModelMapper: OptionsViewModelMapper,
    private val brainTeaserBundleMapper: BrainTeaserBundleMapper,
    private val pieceBundleMapper: PieceBundleMapper
) : AbsPresenter<OptionsContract.View>(), OptionsContract.Presenter {

    override fun requestedItemToExpand(parentId: String) {
        onView { expand(parentId) }
    }

    override fun show(sections: Sections) {
        onView {
            switchState(ScreenState.CONTENT)
            show(optionsViewModelMapper.map(sections))
        }
    }

    override fun requestedSection(sectionId: String, sectionCode: String, name: String, cardClassValue: String) {
        onView {
            // The raw card class string becomes a CardClass here, so callers pass plain strings
            // and FeedType.Section gets the parsed value.
            val cardClass = CardClass.from(cardClassValue)
            showFeed(FeedType.Section(sectionId, name, sectionCode, cardClass))
        }
    }

    override fun requestedSpecial(parentCode: String, code: String, name: String) {
        onView {
            // FeedType.Special takes name first, then parentCode and code, which is not the order
            // of this method's parameters.
            showFeed(FeedType.Special(name, parentCode, code))
        }
    }

    override fun requestedColumnPage(authorId: String, authorName: String, authorSlug: String) {
        onView {
            showFeed(FeedType.Columns(authorName, authorId, authorName, authorSlug))
        }
    }

    override fun requestForChromeTab(url: String) {
        onView { openChromeTab(url) }
    }

    override fun requestedSubsection(
        subsectionId: String,
        sectionCode: String,
        subsectionCode: String,
        name: String,
        sectionCardClassValue: String
    ) {
        onView {
            // The subsection feed uses its parent section's card class, parsed from the string the
            // same way as in requestedSection.
            val cardClass = CardClass.from(sectionCardClassValue)
            showFeed(FeedType.Subsection(subsectionId, name, sectionCode, subsectionCode, cardClass))
        }
    }

    override fun requestBrainTeaser(gameType: GameType) {
        onView {
            openBrainTeaser(brainTeaserBundleMapper.map(gameType))
        }
    }

    override fun requestForPiece(type: OpenPieceInteraction.Type) {
        onView {
            // Only Type.Piece opens a piece screen; every other OpenPieceInteraction.Type is sent
            // to openNikTitanik with the bundle from getNikBundle.
            if (type is OpenPieceInteraction.Type.Piece) {
                openPiece(pieceBundleMapper.getPieceBundle(type))
            } else {
                openNikTitanik(pieceBundleMapper.getNikBundle(type))
            }
        }
    }

    override fun requestedUgc() {
        onView { openUgc() }
    }

    override fun showLoading() {
        onView { switchState(ScreenState.LOADING) }
    }

    override fun showError() {
        onView { switchState(ScreenState.ERROR) }
    }
}
