package com.welvenor.android.common.utils

import com.welvenor.android.common.view.molecules.MoleculeInteraction

/**
 * A tapped URLSpan link, reported by ListenerLinkMovementMethod.
 */
class ListenerLinkMovementMethodInteraction(val url: String) : MoleculeInteraction
