/*
 * Assembles the single-choice report dialog for a comment from one translated report option, a
 * translated dialog title and the cancel item from CancelSelectionViewModelFactory.
 * createSelection builds the option through createReportCommentViewModel, which stores the comment
 * id, parent id and optional parent URL on that option.
 */
package com.welvenor.reinvent24sata.commonfeatures.mappers

import com.welvenor.base.R
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.commentlist.view.models.ReportCommentViewModel
import com.welvenor.uicomponents.selectitemdialog.SingleSelectViewModels
import javax.inject.Inject

class ReportCommentViewModelFactory @Inject constructor(
    private val dictionary: Dictionary,
    private val cancelItemFactory: CancelSelectionViewModelFactory,
) {

    fun createSelection(
        commentId: String,
        parentId: String,
        parentUrl: String? = null,
    ): SingleSelectViewModels<ReportCommentViewModel> {
        // The list always holds exactly one entry, the report option.
        val viewModels = listOf(
            createReportCommentViewModel(
                commentId = commentId,
                parentId = parentId,
                parentUrl = parentUrl,
            ),
        )

        // No title is passed, so the cancel item takes its default translated label.
        val cancelItemViewModel = cancelItemFactory.create()

        return SingleSelectViewModels(
            list = viewModels,
            title = dictionary.getString(R.string.comment_list_report_comment_dialog_title),
            cancelItem = cancelItemViewModel,
        )
    }

    private fun createReportCommentViewModel(
        commentId: String,
        parentId: String,
        parentUrl: String? = null,
    ): ReportCommentViewModel {
        val reportCommentText = dictionary.getString(R.string.comment_list_report_comment)

        // The translated label doubles as the id, and this option starts selected, unlike the
        // cancel item.
        return ReportCommentViewModel(
            id = reportCommentText,
            text = reportCommentText,
            disabled = false,
            selected = true,
            commentId = commentId,
            parentId = parentId,
            parentUrl = parentUrl,
        )
    }
}
