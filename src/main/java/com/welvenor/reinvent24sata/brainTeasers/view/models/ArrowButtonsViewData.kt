/*
 * Describes the next and previous arrow buttons, each as an enabled flag plus a drawable resource
 * id.
 */
package com.welvenor.reinvent24sata.brainTeasers.view.models

import com.welvenor.base.R

/**
 * With no arguments, both buttons start disabled and show the disabled arrow icons.
 */
data class ArrowButtonsViewData(
    val nextArrowButton: ArrowButton = ArrowButton(
        isEnabled = false,
        resource = R.drawable.ic_arrow_right_disabled
    ),
    val previousArrowButton: ArrowButton = ArrowButton(
        isEnabled = false,
        resource = R.drawable.ic_arrow_left_disabled
    )
) {
    data class ArrowButton(
        val isEnabled: Boolean,
        val resource: Int
    )
}
