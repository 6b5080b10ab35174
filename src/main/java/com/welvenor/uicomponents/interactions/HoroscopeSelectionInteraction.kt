/*
 * Field-less marker interaction; carries no data, so instances compare by identity.
 */
package com.welvenor.uicomponents.interactions

import com.welvenor.android.common.view.molecules.MoleculeInteraction

class HoroscopeSelectionInteraction : MoleculeInteraction
