/*
 * Formats a picked date as a two-digit day, a two-digit month and the year, each followed by a
 * dot. It adds 1 to a zero-based month, so month 0 becomes 01.
 */
package com.welvenor.reinvent24sata.profile.adtargetinginfo.mappers

import javax.inject.Inject

class DateOfBirthSelectionMapper @Inject constructor() {

    fun map(dayOfMonth: Int, month: Int, year: Int): String =
        "${format(dayOfMonth)}.${format(month + 1)}.$year."

    private fun format(value: Int): String = String.format("%02d", value)
}
