/*
 * Carries no data, so a handler can react only to its type.
 */
package com.welvenor.uicomponents.interactions

import com.welvenor.android.common.view.molecules.MoleculeInteraction

class PlayCrosswordsInteraction : MoleculeInteraction
