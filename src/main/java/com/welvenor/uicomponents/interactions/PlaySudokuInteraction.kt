/*
 * Field-less interaction; as a plain class, two instances are never equal.
 */
package com.welvenor.uicomponents.interactions

import com.welvenor.android.common.view.molecules.MoleculeInteraction

class PlaySudokuInteraction : MoleculeInteraction
