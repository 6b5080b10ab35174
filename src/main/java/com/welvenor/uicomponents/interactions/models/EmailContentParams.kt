/*
 * Data class grouping an address, subject and content string, compared by value.
 */
package com.welvenor.uicomponents.interactions.models

data class EmailContentParams(
    val address: String,
    val subject: String,
    val content: String
)
