package com.welvenor.uicomponents.cards.buildingblocks

import com.welvenor.android.common.extensions.generateViewId

// Shared by all title molecules as both view id and item type
internal val liveEventItemTitleId = generateViewId()
