/*
 * Represents a widget Izzy resource that carries page view and session ids. Its cards arrive
 * through the ordered_cards relationship as MidasCardResource objects.
 */
package com.welvenor.reinvent24sata.feed.repository.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.welvenor.izzy.annotations.Relationship
import com.welvenor.izzy.annotations.Type
import com.welvenor.izzy.models.IzzyResource

@Type(type = "widget")
@JsonIgnoreProperties(ignoreUnknown = true)
class MidasResource(
    @JsonProperty("page_view_id")
    var pageViewId: String? = null,
    @JsonProperty("session_id")
    var sessionId: String? = null
) : IzzyResource() {

    /**
     * The property is named cards, which differs from the relationship name ordered_cards.
     */
    @Relationship(name = "ordered_cards")
    var cards: List<MidasCardResource>? = null
}
