/*
 * Data-class interaction carrying a single sign slug, so equal slugs give equal instances.
 */
package com.welvenor.uicomponents.interactions

import com.welvenor.android.common.view.molecules.MoleculeInteraction

data class ChangeHoroscopeSignInteraction(val signSlug: String) : MoleculeInteraction
