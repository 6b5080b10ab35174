/*
 * Interaction carrying a Date and a type string; as a plain class, instances compare by identity.
 */
package com.welvenor.uicomponents.interactions

import com.welvenor.android.common.utils.models.Date
import com.welvenor.android.common.view.molecules.MoleculeInteraction

class ChangePiece(val date: Date, val type: String) : MoleculeInteraction
