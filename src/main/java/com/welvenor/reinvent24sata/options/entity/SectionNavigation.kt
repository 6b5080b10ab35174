/*
 * Tree node for one navigation section: childrenNavigation nests its subsections, and name, logo
 * and display flag stay mutable.
 */
package com.welvenor.reinvent24sata.options.entity

import com.welvenor.reinvent24sata.feed.repository.models.CardClass

data class SectionNavigation(
    val id: String,
    val anchor: String,
    var name: String,
    val code: String,
    val cardClass: CardClass,
    val externalUrl: String?,
    val childrenNavigation: List<SectionNavigation>,
    var logoImageName: String? = null,
    var showTextAndImage: Boolean? = false
)
