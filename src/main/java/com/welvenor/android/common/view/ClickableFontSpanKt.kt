/*
 * Attaches a ClickableFontSpan built from the given Config over start to end; the exclusive flags
 * leave text inserted at either edge unstyled.
 */
@file:JvmName("ClickableFontSpanKt")

package com.welvenor.android.common.view

import android.text.SpannableString
import android.text.Spanned

fun SpannableString.setSpan(
    params: ClickableFontSpan.Config,
    start: Int,
    end: Int
) {
    this.setSpan(ClickableFontSpan(params), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}
