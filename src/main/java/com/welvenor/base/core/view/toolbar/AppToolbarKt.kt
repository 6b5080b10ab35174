/*
 * Default toolbar elevation; setElevation converts it to pixels.
 */
package com.welvenor.base.core.view.toolbar

import com.welvenor.android.common.utils.dp

internal val defaultToolbarElevation = 4.dp
