/*
 * Extends UgcOpenInteraction and also implements MoleculeInteraction and GoogleEvent, adding no
 * members of its own.
 */
package com.welvenor.uicomponents.interactions

import com.welvenor.android.common.tracking.GoogleEvent
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.uicomponents.trackables.ugc.UgcOpenInteraction

class OpenUgcScreenInteraction : UgcOpenInteraction(), MoleculeInteraction, GoogleEvent
