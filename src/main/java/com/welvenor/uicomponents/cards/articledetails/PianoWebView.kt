/*
 * Defines the identifier shared by PianoWebViewCard's layout id and view model item type.
 */
package com.welvenor.uicomponents.cards.articledetails

private const val JAVASCRIPT_INTERFACE = "MobileJavascriptInterface"

const val pianoIdentifier = "PianoWebView"
