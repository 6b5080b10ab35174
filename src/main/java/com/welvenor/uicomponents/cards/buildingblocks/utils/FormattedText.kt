/*
 * Wraps Builder for common use. styledText sets its lambda as the default style and builds.
 * setAsMultiLink styles a TextView's whole text and makes each link text a clickable part that
 * reports a UrlInteraction to the handler.
 */
package com.welvenor.uicomponents.cards.buildingblocks.utils

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.widget.TextView
import com.welvenor.android.common.utils.domain
import com.welvenor.android.common.view.StyleTextSpan
import com.welvenor.uicomponents.interactions.UrlInteraction

fun TextView.setAsMultiLink(
    textValue: String,
    linkParams: Array<LinkParams>,
    style: StyleTextSpan.Config,
    handler: (UrlInteraction) -> Unit,
) {
    // ClickableSpans only receive taps when the TextView uses a LinkMovementMethod.
    movementMethod = LinkMovementMethod.getInstance()
    text = styledText(textValue) {
        styleConfig = style
        linkParams.forEach { linkParams ->
            forPart(linkParams.linkText) {
                interaction =
                    UrlInteraction(
                        url = linkParams.url,
                        host = linkParams.url.domain(),
                    )
                interactionUrlHandler = handler
            }
        }
    }
}

/**
 * Builds a styled [SpannableString] from [string], using [formatter] as the default style.
 */
fun styledText(
    string: String,
    formatter: Builder.SpanConfig.() -> Unit,
): SpannableString = Builder(string).apply { defaultStyle = formatter }.build()
