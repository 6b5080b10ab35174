/*
 * Wraps one link string in a data-class interaction, so equal links give equal instances.
 */
package com.welvenor.uicomponents.interactions

import com.welvenor.android.common.view.molecules.MoleculeInteraction

data class ShareLinkInteraction(val link: String) : MoleculeInteraction
