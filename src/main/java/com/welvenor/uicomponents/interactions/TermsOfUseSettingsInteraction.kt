/*
 * Declares an interaction whose empty body adds no members, so instances carry no data and compare
 * by identity.
 */
package com.welvenor.uicomponents.interactions

import com.welvenor.android.common.view.molecules.MoleculeInteraction

class TermsOfUseSettingsInteraction : MoleculeInteraction {}
