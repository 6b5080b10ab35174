/*
 * Carries only a YouTube video id; as a plain class it has identity equality.
 */
package com.welvenor.uicomponents.interactions

import com.welvenor.android.common.view.molecules.MoleculeInteraction

class PlayYoutubeVideoInteraction(val videoId: String) : MoleculeInteraction
