/*
 * Builds the sort-order selection dialog. It has one entry per SortCommentType with a translated
 * title, the current order marked as selected, a translated dialog title and a shared cancel
 * entry.
 */
package com.welvenor.reinvent24sata.commentlist.mappers.viewmodelmappers

import com.welvenor.base.R
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.commentlist.view.models.SortCommentViewModel
import com.welvenor.reinvent24sata.commonfeatures.mappers.CancelSelectionViewModelFactory
import com.welvenor.uicomponents.selectitemdialog.SingleSelectViewModels
import javax.inject.Inject

class SortCommentViewModelFactory @Inject constructor(
    private val dictionary: Dictionary,
    private val cancelItemFactory: CancelSelectionViewModelFactory
) {

    fun createSelection(
        currentSortType: SortCommentType,
    ): SingleSelectViewModels<SortCommentViewModel> {
        // The entries come in a fixed order: popularity, newest, oldest. Exactly one is selected,
        // because currentSortType equals exactly one of the three types.
        val items = listOf(
            createSortCommentViewModel(currentSortType, SortCommentType.POPULARITY),
            createSortCommentViewModel(currentSortType, SortCommentType.DATE_NEWEST),
            createSortCommentViewModel(currentSortType, SortCommentType.DATE_OLDEST)
        )
        return SingleSelectViewModels(
            list = items,
            title = dictionary.getString(R.string.comment_list_sort_comments_dialog_title),
            cancelItem = cancelItemFactory.create()
        )
    }

    /**
     * text and id both come from titleByType, so the id is the translated title and changes with
     * the language. The enum value itself travels in type.
     */
    private fun createSortCommentViewModel(
        currentSortType: SortCommentType,
        type: SortCommentType,
    ) = SortCommentViewModel(
        text = titleByType(type),
        id = titleByType(type),
        disabled = false,
        selected = currentSortType == type,
        type = type
    )

    /**
     * The exhaustive when gives every SortCommentType its own dictionary string, and a new type
     * fails to compile until it is added here.
     */
    fun titleByType(type: SortCommentType): String {
        return when (type) {
            SortCommentType.POPULARITY -> dictionary.getString(R.string.comment_list_sort_type_popularity)
            SortCommentType.DATE_NEWEST -> dictionary.getString(R.string.comment_list_sort_type_date_newest)
            SortCommentType.DATE_OLDEST -> dictionary.getString(R.string.comment_list_sort_type_date_oldest)
        }
    }
}
