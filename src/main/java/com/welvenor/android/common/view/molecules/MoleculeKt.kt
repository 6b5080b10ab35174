/*
 * Spec helpers that return the fixed size in pixels, or else the fallback pixel value rounded to
 * the nearest integer.
 */
@file:JvmName("MoleculeKt")

package com.welvenor.android.common.view.molecules

import com.welvenor.android.common.utils.Pixel

import kotlin.math.roundToInt

fun Molecule.Spec.widthOr(pixels: Pixel) = fixedWidth?.toPixelInt() ?: pixels.value.roundToInt()
fun Molecule.Spec.heightOr(pixels: Pixel) = fixedHeight?.toPixelInt() ?: pixels.value.roundToInt()
