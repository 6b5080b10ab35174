/*
 * Holds a NativeVideo reference in a plain-class interaction, so instances compare by identity,
 * not by the video.
 */
package com.welvenor.uicomponents.interactions

import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.uicomponents.cards.buildingblocks.NativeVideo

class ToggleSoundInteraction(val nativeVideo: NativeVideo) : MoleculeInteraction {
}
