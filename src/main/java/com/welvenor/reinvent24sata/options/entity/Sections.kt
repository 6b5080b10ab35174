/*
 * Holds the two top-level navigation lists, both empty by default.
 */
package com.welvenor.reinvent24sata.options.entity

data class Sections(
    var mainMenu: List<SectionNavigation> = emptyList(),
    var secondaryMenu: List<SectionNavigation> = emptyList()
)
