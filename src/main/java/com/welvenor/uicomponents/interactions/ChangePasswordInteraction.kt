/*
 * Interaction with no fields; as a plain class, instances compare by identity.
 */
package com.welvenor.uicomponents.interactions

import com.welvenor.android.common.view.molecules.MoleculeInteraction

class ChangePasswordInteraction : MoleculeInteraction
