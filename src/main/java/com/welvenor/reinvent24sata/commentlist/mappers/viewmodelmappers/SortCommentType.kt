/*
 * Lists the three comment sort orders and maps each one to a CommentsSortInteraction carrying its
 * TrackableCommentSortLabel.
 */
package com.welvenor.reinvent24sata.commentlist.mappers.viewmodelmappers

import com.welvenor.uicomponents.trackables.comments.CommentsSortInteraction
import com.welvenor.uicomponents.trackables.comments.TrackableCommentSortLabel

enum class SortCommentType {
    POPULARITY, DATE_NEWEST, DATE_OLDEST;

    fun trackable(): CommentsSortInteraction {
        // The when is exhaustive, so a new sort type fails to compile until it is given a label.
        val label = when (this) {
            POPULARITY -> TrackableCommentSortLabel.RELEVANT
            DATE_NEWEST -> TrackableCommentSortLabel.DECS
            DATE_OLDEST -> TrackableCommentSortLabel.ASC
        }
        return CommentsSortInteraction(label)
    }
}
