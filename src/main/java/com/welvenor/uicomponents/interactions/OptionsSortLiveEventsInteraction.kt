/*
 * Sort option event carrying the chosen live-event sort type, a value nested in LiveEventSort.
 */
package com.welvenor.uicomponents.interactions

import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.uicomponents.cards.buildingblocks.LiveEventSort

data class OptionsSortLiveEventsInteraction(val liveEventSortType: LiveEventSort.LiveEventSortType) : MoleculeInteraction
