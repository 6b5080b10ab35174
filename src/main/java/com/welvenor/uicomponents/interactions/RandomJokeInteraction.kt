/*
 * Marker interaction with no state; only its type distinguishes it.
 */
package com.welvenor.uicomponents.interactions

import com.welvenor.android.common.view.molecules.MoleculeInteraction

class RandomJokeInteraction: MoleculeInteraction
