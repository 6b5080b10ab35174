/*
 * Converts a network PieceCategoryResource into a PieceCategory entity. The code, the piece type
 * and the contained pieces each go to their own mapper, and a parent category goes back through
 * this same method. The list overload maps each item in order.
 */
package com.welvenor.reinvent24sata.feed.mappers

import com.welvenor.base.core.networking.ResultMapper
import com.welvenor.reinvent24sata.feed.entities.PieceCategory
import com.welvenor.reinvent24sata.feed.repository.models.PieceCategoryResource
import javax.inject.Inject

class PieceCategoryMapper @Inject constructor(
    private val pieceMapper: FeedPieceMapper,
    private val pieceCategoryTypeMapper: PieceCategoryTypeMapper,
    private val pieceCategoryCodeMapper: PieceCategoryCodeMapper
) : ResultMapper<PieceCategoryResource, PieceCategory>() {

    /**
     * Id, code, description and name are required, and a null in any of them throws through !!.
     * Missing pieces become an empty list, and a missing onlyPhoto flag becomes false.
     */
    override fun map(input: PieceCategoryResource): PieceCategory = PieceCategory(
        id = input.id!!,
        code = pieceCategoryCodeMapper.map(input.code!!),
        description = input.description!!,
        name = input.name!!,
        parent = input.parent?.let { map(it) },
        pieceType = input.pieceType?.let { pieceCategoryTypeMapper.map(it) },
        feedPieces = input.pieces?.let { pieceMapper.map(it) } ?: listOf(),
        isFullScreen = input.extraData?.onlyPhoto ?: false,
        additionalText = input.extraData?.additionalText,
        logoUrl = input.extraData?.logoUrl
    )

    override fun map(input: List<PieceCategoryResource>): List<PieceCategory> = input.map { map(it) }
}
