/*
 * Models a piece category resource. Plain attributes are read from JSON keys, and linked records
 * sit in fields marked as named relationships.
 */
package com.welvenor.reinvent24sata.feed.repository.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.welvenor.izzy.annotations.Relationship
import com.welvenor.izzy.annotations.Type
import com.welvenor.izzy.models.IzzyResource

@JsonIgnoreProperties(ignoreUnknown = true)
@Type(type = "piece-category")
class PieceCategoryResource(
    @JsonProperty("code") var code: String? = null,
    @JsonProperty("description") var description: String? = null,
    @JsonProperty("name") var name: String? = null,
    @JsonProperty("extra_data") var extraData: ExtraData? = null
) : IzzyResource() {

    /**
     * Typed as this same class, so a category can point to a parent category and form a nested
     * chain; it stays null when no parent is linked.
     */
    @Relationship(name = "parent")
    var parent: PieceCategoryResource? = null
    @Relationship(name = "piece_type")
    var pieceType: PieceCategoryTypeResource? = null
    @Relationship(name = "pieces")
    var pieces: List<PieceResource>? = null
}
