/*
 * Builds the cancel entry for selection dialogs, whose label defaults to the translated
 * comment-list cancel string.
 */
package com.welvenor.reinvent24sata.commonfeatures.mappers

import com.welvenor.base.R
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.commentlist.view.models.CancelSelectionViewModel
import javax.inject.Inject

class CancelSelectionViewModelFactory @Inject constructor(
    private val dictionary: Dictionary,
) {

    fun create(
        title: String = dictionary.getString(R.string.comment_list_cancel_action),
    ): CancelSelectionViewModel {
        // The label serves as both id and text, and the item is never disabled or preselected.
        return CancelSelectionViewModel(
            id = title,
            text = title,
            disabled = false,
            selected = false,
        )
    }
}
