/*
 * Builds the single-choice dialog for deleting a comment. It holds one preselected delete option
 * that carries the comment id, parent id and parent URL, plus a translated title and a cancel
 * entry from the shared cancel factory.
 */
package com.welvenor.reinvent24sata.commentlist.mappers.viewmodelmappers

import com.welvenor.base.R
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.commentlist.view.models.DeleteCommentViewModel
import com.welvenor.reinvent24sata.commonfeatures.mappers.CancelSelectionViewModelFactory
import com.welvenor.uicomponents.selectitemdialog.SingleSelectViewModels
import javax.inject.Inject

class DeleteCommentViewModelFactory @Inject constructor(
    private val dictionary: Dictionary,
    private val cancelItemFactory: CancelSelectionViewModelFactory
) {
    fun createSelection(
        commentId: String,
        parentId: String,
        parentUrl: String?,
    ): SingleSelectViewModels<DeleteCommentViewModel> {
        // The list holds exactly one entry, so the dialog offers only delete or cancel.
        val items = listOf(
            createReportCommentViewModel(
                commentId = commentId,
                parentId = parentId,
                parentUrl = parentUrl,
            )
        )
        return SingleSelectViewModels(
            list = items,
            title = dictionary.getString(R.string.comment_list_deletecomment_dialog_title),
            cancelItem = cancelItemFactory.create()
        )
    }

    /**
     * The id reuses the translated label, so it changes with the language. parentUrl must not be
     * null here, because the !! throws a NullPointerException while the item is built.
     */
    private fun createReportCommentViewModel(
        commentId: String,
        parentId: String,
        parentUrl: String?,
    ) = DeleteCommentViewModel(
        text = dictionary.getString(R.string.comment_list_delete_comment),
        id = dictionary.getString(R.string.comment_list_delete_comment),
        disabled = false,
        selected = true,
        commentId = commentId,
        parentId = parentId,
        parentUrl = parentUrl!!,
    )
}
