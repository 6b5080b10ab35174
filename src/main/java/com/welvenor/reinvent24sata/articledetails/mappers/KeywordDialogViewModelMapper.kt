/*
 * Builds the single-select dialog shown for a followed keyword, with two localized options, a
 * cancel item and a title naming the keyword. Each option carries the keyword's id, name and slug
 * plus an action, so whoever handles the selection can act on the chosen option alone.
 */
package com.welvenor.reinvent24sata.articledetails.mappers

import com.welvenor.base.R
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.articledetails.view.models.KeywordDialogOptionViewModel
import com.welvenor.reinvent24sata.commonfeatures.mappers.CancelSelectionViewModelFactory
import com.welvenor.uicomponents.selectitemdialog.SingleSelectViewModels
import java.util.UUID
import javax.inject.Inject

class KeywordDialogViewModelMapper @Inject constructor(
    private val dictionary: Dictionary,
    private val cancelSelectionViewModelFactory: CancelSelectionViewModelFactory,
) {
    fun map(keywordId: String, keywordName: String, keywordSlug: String, nightMode: Boolean = false): SingleSelectViewModels<KeywordDialogOptionViewModel> {
        // The open-articles option is pre-selected and the unsubscribe option is not; ids come
        // from random UUIDs, so two calls to map for the same keyword give options with different
        // ids.
        val options: List<KeywordDialogOptionViewModel> = listOf(
            KeywordDialogOptionViewModel(
                id = UUID.randomUUID().toString(),
                text = dictionary.getString(R.string.article_details_show_keyword_screen),
                disabled = false,
                selected = true,
                keywordId = keywordId,
                keywordName = keywordName,
                keywordSlug = keywordSlug,
                action = KeywordDialogOptionViewModel.Action.OPEN_KEYWORD_ARTICLES,
            ),
            KeywordDialogOptionViewModel(
                id = UUID.randomUUID().toString(),
                text = dictionary.getString(R.string.article_details_stop_following_keyword),
                disabled = false,
                selected = false,
                keywordId = keywordId,
                keywordName = keywordName,
                keywordSlug = keywordSlug,
                action = KeywordDialogOptionViewModel.Action.UNSUBSCRIBE,
            ),
        )
        // The title is the localized prefix, a space, then the keyword name in typographic quotes,
        // so prefix P and name N give P “N”; nightMode is passed through unchanged.
        return SingleSelectViewModels(
            list = options,
            cancelItem = cancelSelectionViewModelFactory.create(),
            nightMode = nightMode,
            title = "${dictionary.getString(R.string.article_details_following_keyword_prefix)} “$keywordName”",
            closeButtonResource = R.drawable.ic_close,
        )
    }
}
