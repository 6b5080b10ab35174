/*
 * Interaction without fields, so it is recognised purely by its class.
 */
package com.welvenor.uicomponents.interactions

import com.welvenor.android.common.view.molecules.MoleculeInteraction

class PrivacyPolicySettingsInteraction : MoleculeInteraction
