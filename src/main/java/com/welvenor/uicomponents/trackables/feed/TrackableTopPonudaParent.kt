/*
 * Tracking labels for where a Top ponuda block sits; NOT_DEFINED sends the text "null".
 */
package com.welvenor.uicomponents.trackables.feed

enum class TrackableTopPonudaParent(val value: String) {
    HOMEPAGE("Homepage"),
    SECTION("Section"),
    ARTICLE("Article"),
    NOT_DEFINED("null")
}
