/*
 * A plain class, not a data class, so equals compares identity rather than fields.
 */
package com.welvenor.reinvent24sata.feed.entities

class Section(val slug: String, val special: SpecialSection, val label: String, val name: String, val description: String)
