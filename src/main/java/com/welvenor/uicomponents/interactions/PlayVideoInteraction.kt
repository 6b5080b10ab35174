/*
 * Video event with URL, optional ad tag URL and excludeAd flag; it compares by identity.
 */
package com.welvenor.uicomponents.interactions

import com.welvenor.android.common.view.molecules.MoleculeInteraction

class PlayVideoInteraction(val videoUrl: String, val adTagUrl: String?, val excludeAd: Boolean) : MoleculeInteraction
