/*
 * Holds a parent code, a code and a name in a plain-class interaction, so instances compare by
 * identity.
 */
package com.welvenor.uicomponents.interactions

import com.welvenor.android.common.view.molecules.MoleculeInteraction

class SpecialInteraction(
    val parentCode: String,
    val code: String,
    val name: String
) : MoleculeInteraction
