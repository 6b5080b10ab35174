/*
 * Turns zero comment resources into ZeroComment entities, one by one for lists.
 */
package com.welvenor.reinvent24sata.commentlist.mappers

import com.welvenor.base.core.networking.ResultMapper
import com.welvenor.reinvent24sata.commentlist.entities.ZeroComment
import com.welvenor.reinvent24sata.commentlist.repository.models.ZeroCommentResource
import javax.inject.Inject

class ZeroCommentMapper @Inject constructor() :
    ResultMapper<ZeroCommentResource, ZeroComment>() {

    override fun map(input: ZeroCommentResource) =
        with(input) {
            // A missing author or content becomes an empty string, so mapping never fails on
            // nulls; QuoteBlockViewModelMapper then shows an empty author as a bare "– ".
            ZeroComment(
                author = author ?: "",
                content = content ?: ""
            )
        }

    override fun map(input: List<ZeroCommentResource>): List<ZeroComment> =
        input.map { map(it) }
}
