/*
 * Field-less marker interaction for cookies settings, compared by identity.
 */
package com.welvenor.uicomponents.interactions

import com.welvenor.android.common.view.molecules.MoleculeInteraction

class CookiesSettingsInteraction : MoleculeInteraction
