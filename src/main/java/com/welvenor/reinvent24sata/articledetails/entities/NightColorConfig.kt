/*
 * Wraps one Int background colour; data class supplies equality and copy.
 */
package com.welvenor.reinvent24sata.articledetails.entities

data class NightColorConfig(
    val backgroundColor: Int
)
