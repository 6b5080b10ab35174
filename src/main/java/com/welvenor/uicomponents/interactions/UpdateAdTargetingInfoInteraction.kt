/*
 * Molecule interaction with no fields, so only its type carries meaning.
 */
package com.welvenor.uicomponents.interactions

import com.welvenor.android.common.view.molecules.MoleculeInteraction

class UpdateAdTargetingInfoInteraction : MoleculeInteraction
