/*
 * Sealed choice of four indexing cases, so a when over it is exhaustive; two carry Int bounds.
 */
package com.welvenor.reinvent24sata.articledetails.entities

sealed class IndexingStrategy {
    object Endless : IndexingStrategy()
    data class NotEndless constructor(val end: Int) : IndexingStrategy()
    data class EndlessRepeating constructor(val lower: Int, val upper: Int) : IndexingStrategy()
    object NoItems : IndexingStrategy()
}
