/*
 * Field-free MoleculeInteraction; as a plain class, its equality is by instance identity.
 */
package com.welvenor.uicomponents.interactions

import com.welvenor.android.common.view.molecules.MoleculeInteraction

class OpenProfileInteraction : MoleculeInteraction
