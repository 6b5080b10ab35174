/*
 * Each check is true when the device's API level is at or above the named release.
 */
package com.welvenor.android.common.utils

import android.os.Build

fun hasLollipop() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP

fun hasMarshmallow() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M

fun hasOreo() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

fun hasPie() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
