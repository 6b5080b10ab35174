package com.welvenor.uicomponents.interactions

import com.welvenor.android.common.view.molecules.MoleculeInteraction

/**
 * Asks for the dialer to be opened with [phoneNumber].
 */
data class PhoneInteraction(val phoneNumber: String) : MoleculeInteraction
