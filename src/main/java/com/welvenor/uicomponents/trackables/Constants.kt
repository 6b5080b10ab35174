/*
 * String constants for tracking data: map key names, the base site address and a placeholder
 * value. toCanonicalUrl uses NO_VALUE and KEY_CANONICAL_URL_PREFIX.
 */
package com.welvenor.uicomponents.trackables

/**
 * This is the four-character text "null", not Kotlin null. toCanonicalUrl returns it for blank
 * input and leaves it unchanged when it is passed in.
 */
const val NO_VALUE = "null"
const val KEY_AID = "aid"
const val KEY_BASE_URL_PREFIX = "https://www.newsportal.example"
/**
 * toCanonicalUrl drops one leading slash before adding this prefix. Both "sport" and "/sport"
 * become the base URL followed by "/sport".
 */
const val KEY_CANONICAL_URL_PREFIX = "$KEY_BASE_URL_PREFIX/"
const val KEY_CANONICAL_URL = "canonicalUrl"
const val KEY_TYPE = "type"
const val KEY_VALUE = "value"
const val KEY_TEMPLATE_ID = "templateId"
const val KEY_PAGE_TAGS = "pageTags"
const val KEY_PAGE_TYPE = "pageType"
const val KEY_CHANNEL = "channel"
const val KEY_FULL_CHANNEL = "fullChannel"
const val KEY_CONTENT_TITLE = "contentTitle"
const val KEY_CONTENT_TYPE = "contentType"
const val KEY_CONTENT_AUTHOR = "contentAuthor"
const val KEY_OFFER_ID = "offerId"
const val KEY_SUBSCRIPTION_TYPE = "subscriptionType"
const val KEY_CONTENT_ID = "contentId"
const val KEY_CONTENT_PUBLISH_DATE = "contentPublishingDate"
const val KEY_EVENT_CATEGORY = "eventCategory"
const val KEY_EVENT_ACTION = "eventAction"
const val KEY_EVENT_LABEL = "eventLabel"
const val KEY_MIDAS_CARD_CLICK = "keyMidasCardClick"
const val KEY_MIDAS_CARD_IMPRESSION = "keyMidasCardImpression"
const val KEY_SCREEN_NAME = "screenName"
