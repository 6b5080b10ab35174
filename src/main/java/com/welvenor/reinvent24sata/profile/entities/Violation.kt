/*
 * Counts violations of one type; the defaults give UNKNOWN with a count of zero.
 */
package com.welvenor.reinvent24sata.profile.entities

data class Violation(
    val type: ViolationType = ViolationType.UNKNOWN,
    val count: Int = 0
)
