/*
 * Wraps a nullable string in a Date, passing null through unchanged.
 */
package com.welvenor.base.core.utils.mappers

import com.welvenor.android.common.utils.models.Date
import javax.inject.Inject

class DateMapper @Inject constructor() {
    fun map(date: String?) = date?.let { Date(it) }
}
