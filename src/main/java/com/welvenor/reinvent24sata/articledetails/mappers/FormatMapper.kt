/*
 * Turns a raw list-format string into ORDERED or UNORDERED by exact comparison with their values;
 * any other string, including an empty one, yields UNKNOWN.
 */
package com.welvenor.reinvent24sata.articledetails.mappers

import com.welvenor.reinvent24sata.articledetails.entities.Format
import javax.inject.Inject

class FormatMapper @Inject constructor() {
    fun map(value: String): Format =
        when (value) {
            Format.ORDERED.value -> Format.ORDERED
            Format.UNORDERED.value -> Format.UNORDERED
            else -> Format.UNKNOWN
        }
}
