/*
 * Field-less marker interaction; as a plain class, instances compare by identity.
 */
package com.welvenor.uicomponents.interactions

import com.welvenor.android.common.view.molecules.MoleculeInteraction

class DidomiSettingsInteraction : MoleculeInteraction
