/*
 * Contract for turning an ErrorDetails value into the ErrorViewModel shown for it.
 */
package com.welvenor.reinvent24sata.home.mappers

import com.welvenor.android.common.view.ErrorDetails
import com.welvenor.reinvent24sata.home.view.models.ErrorViewModel

interface ErrorViewModelMapper {
    fun map(errorDetails: ErrorDetails): ErrorViewModel
}
