package com.welvenor.uicomponents.interactions

import com.welvenor.android.common.view.molecules.MoleculeInteraction

/**
 * Asks for the mail app to be opened with [content] as the message body.
 */
data class OpenMailAppInteraction(val content: String) : MoleculeInteraction
