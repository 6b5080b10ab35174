/*
 * Shared default sizes in dp for the toolbar height and compound padding.
 */
package com.welvenor.base.core.view.toolbar

import com.welvenor.android.common.utils.dp

val defaultToolbarHeight = 56.dp

val defaultCompoundPadding = 6.dp
