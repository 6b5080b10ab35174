/*
 * Declares only an internal integer constant, under an explicit JVM class name.
 */
@file:JvmName("PlaceholderWithShimmerKt")

package com.welvenor.uicomponents.cards.buildingblocks

internal val identifier: Int = 2126842376
