package com.welvenor.android.common.utils

/**
 * Function forms of the [dp] and [px] properties, for callers written against their getter names.
 */
fun Int.getDp(): DensityPixel = dp

fun Float.getDp(): DensityPixel = dp

@JvmName("dpOf")
fun getDp(value: Int): DensityPixel = value.dp

@JvmName("dpOfFloat")
fun getDp(value: Float): DensityPixel = value.dp

fun Int.getPx(): Pixel = px

@JvmName("pxOf")
fun getPx(value: Int): Pixel = value.px
