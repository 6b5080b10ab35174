/*
 * Styles the title, description and link text views of an external-link block from one
 * ExternalLinkParams. Each function sets size, typeface, line limit and color. Title and
 * description also set line spacing from their line height and size; the link keeps the view's own
 * spacing.
 */
@file:JvmName("ExternalLinkParamsKt")

package com.welvenor.uicomponents.cards.buildingblocks.params

import androidx.appcompat.widget.AppCompatTextView

import com.welvenor.android.common.extensions.lineSpacing

fun AppCompatTextView.initLinkTitle(params: ExternalLinkParams) {
    // The raw value goes to setTextSize(float), which reads it as sp, so 14f becomes 14 sp.
    textSize = params.titleTextSize.value
    typeface = params.titleTextFont
    maxLines = params.linesCount
    setTextColor(params.titleTextColor)
    lineSpacing(
        params.titleTextLineHeight,
        params.titleTextSize
    )
}

fun AppCompatTextView.initLinkDescription(params: ExternalLinkParams) {
    textSize = params.descriptionTextSize.value
    typeface = params.descriptionTextFont
    maxLines = params.linesCount
    setTextColor(params.descriptionTextColor)
    lineSpacing(
        params.descriptionTextLineHeight,
        params.descriptionTextSize
    )
}

fun AppCompatTextView.initLink(params: ExternalLinkParams) {
    textSize = params.linkTextSize.value
    typeface = params.linkTextFont
    maxLines = params.linesCount
    setTextColor(params.linkTextColor)
}
