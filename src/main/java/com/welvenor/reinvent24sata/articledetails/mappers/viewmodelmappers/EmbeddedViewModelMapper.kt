/*
 * Wraps an embed's HTML and optional script into an EmbeddedCard. It tags the card with the
 * EmbeddedSource whose identifier appears as a substring of the HTML.
 */
package com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers

import com.welvenor.uicomponents.cards.articledetails.EmbeddedCard
import com.welvenor.uicomponents.cards.buildingblocks.EmbeddedView
import com.welvenor.uicomponents.cards.buildingblocks.entities.EmbeddedSource
import javax.inject.Inject

class EmbeddedViewModelMapper @Inject constructor() {
    /**
     * The script passes through unchanged and may be null. Only the HTML decides the source.
     */
    fun map(element: String, script: String?) = EmbeddedCard(
        embed = EmbeddedView.ViewModel(
            html = element,
            script = script,
            embeddedSource = element.mapEmbeddedSource()
        )
    )

    @Suppress("ComplexMethod")
    private fun String.mapEmbeddedSource() = when {
        contains(EmbeddedSource.WuFoo.identifier) -> EmbeddedSource.WuFoo
        contains(EmbeddedSource.PlayBuzz.identifier) -> EmbeddedSource.PlayBuzz
        contains(EmbeddedSource.TikTok.identifier) -> EmbeddedSource.TikTok
        contains(EmbeddedSource.Facebook.identifier) -> EmbeddedSource.Facebook
        contains(EmbeddedSource.Twitter.identifier) -> EmbeddedSource.Twitter
        contains(EmbeddedSource.Instagram.identifier) -> EmbeddedSource.Instagram
        contains(EmbeddedSource.SofaScore.identifier) -> EmbeddedSource.SofaScore
        contains(EmbeddedSource.Pinterest.identifier) -> EmbeddedSource.Pinterest
        contains(EmbeddedSource.Youtube.identifier) -> EmbeddedSource.Youtube
        contains(EmbeddedSource.OpinionStage.identifier) -> EmbeddedSource.OpinionStage
        contains(EmbeddedSource.StrawPoll.identifier) -> EmbeddedSource.StrawPoll
        contains(EmbeddedSource.Infogram.identifier) -> EmbeddedSource.Infogram
        contains(EmbeddedSource.Reddit.identifier) -> EmbeddedSource.Reddit
        else -> EmbeddedSource.Unknown
    }
}
