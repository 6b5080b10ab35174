/*
 * Field-free MoleculeInteraction; as a plain class, two separate instances never compare equal.
 */
package com.welvenor.uicomponents.interactions

import com.welvenor.android.common.view.molecules.MoleculeInteraction

class OpenHoroscopeInteraction : MoleculeInteraction
