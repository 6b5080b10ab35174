/*
 * Turns a comment sort choice into the string sent as the sort value.
 */
package com.welvenor.reinvent24sata.commentlist.mappers

import com.welvenor.reinvent24sata.commentlist.mappers.viewmodelmappers.SortCommentType
import javax.inject.Inject

class SortCommentTypeMapper @Inject constructor() {

    fun map(sortCommentType: SortCommentType): String =
        when (sortCommentType) {
            // Newest and oldest share the created_date key and differ only by the leading minus.
            SortCommentType.POPULARITY -> "-popularity"
            SortCommentType.DATE_NEWEST -> "-created_date"
            SortCommentType.DATE_OLDEST -> "created_date"
        }
}
