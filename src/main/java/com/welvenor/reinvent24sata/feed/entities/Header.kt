/*
 * Sealed header hierarchy; SectionHeader wraps a Section, and when-expressions over it can be
 * exhaustive.
 */
package com.welvenor.reinvent24sata.feed.entities

sealed class Header {
    class SectionHeader(val section: Section) : Header()
}
