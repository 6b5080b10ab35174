/*
 * Stateless MoleculeInteraction with no fields, so instances compare only by reference.
 */
package com.welvenor.uicomponents.interactions

import com.welvenor.android.common.view.molecules.MoleculeInteraction

class LawNoticeInteraction : MoleculeInteraction
