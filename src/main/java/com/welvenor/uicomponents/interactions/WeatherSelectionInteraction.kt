/*
 * Molecule interaction without fields; instances compare only by reference identity.
 */
package com.welvenor.uicomponents.interactions

import com.welvenor.android.common.view.molecules.MoleculeInteraction

class WeatherSelectionInteraction : MoleculeInteraction
