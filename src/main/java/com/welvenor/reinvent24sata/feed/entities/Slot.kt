/*
 * Pairs a slot string with a div string; both are required and non-null.
 */
package com.welvenor.reinvent24sata.feed.entities

data class Slot(
    val slot: String,
    val div: String,
)
