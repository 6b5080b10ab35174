/*
 * Declares an interaction with no fields, so instances carry no data and compare by identity.
 */
package com.welvenor.uicomponents.interactions

import com.welvenor.android.common.view.molecules.MoleculeInteraction

class SelectGenderInteraction : MoleculeInteraction
