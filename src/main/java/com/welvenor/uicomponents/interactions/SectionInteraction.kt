/*
 * Bundles a section's id, code, name and card class value, plus an external URL that defaults to
 * null, into one value-compared interaction.
 */
package com.welvenor.uicomponents.interactions

import com.welvenor.android.common.view.molecules.MoleculeInteraction

data class SectionInteraction(
    val sectionId: String,
    val code: String,
    val name: String,
    val cardClassValue: String,
    val externalUrl: String? = null
) : MoleculeInteraction
