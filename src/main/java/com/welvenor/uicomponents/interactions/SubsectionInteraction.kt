/*
 * Holds a subsection's id, parent code, code, name, nullable external URL and section card class
 * value; unlike SectionInteraction, every argument, including the URL, must be passed, and
 * instances compare by identity.
 */
package com.welvenor.uicomponents.interactions

import com.welvenor.android.common.view.molecules.MoleculeInteraction

class SubsectionInteraction(
    val subsectionId: String,
    val parentCode: String,
    val code: String,
    val name: String,
    val externalUrl: String?,
    val sectionCardClassValue: String
) : MoleculeInteraction
