/*
 * Contract exposing the app's typefaces as ready Typeface instances.
 */
package com.welvenor.android.common.utils

import android.graphics.Typeface

interface Fonts {
    val labGrotesque: Typeface
    val taz: Typeface
    val tazBlack: Typeface
}
