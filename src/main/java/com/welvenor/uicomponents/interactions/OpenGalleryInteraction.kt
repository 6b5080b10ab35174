/*
 * Value-compared MoleculeInteraction carrying a galleryId and an isPianoLocked flag.
 */
package com.welvenor.uicomponents.interactions

import com.welvenor.android.common.view.molecules.MoleculeInteraction

data class OpenGalleryInteraction(
    val galleryId: String,
    val isPianoLocked: Boolean
) : MoleculeInteraction
