/*
 * Pairs a puzzle date with the web address of its game page.
 */
package com.welvenor.reinvent24sata.brainTeasers.entities

import com.welvenor.android.common.utils.models.Date

data class BrainTeaser(
    val date: Date,
    val gameUrl: String,
)
