/*
 * Top-level string constants for the feed screens' ad codes and the template platform; all eight
 * ad codes hold the same value, so the choice of constant does not change the string sent.
 */
package com.welvenor.reinvent24sata.feed

const val FEED_ADS_CODE_HOME = "app_android"

const val FEED_ADS_CODE_SUBSECTION = "app_android"

const val FEED_ADS_CODE_SECTION = "app_android"

const val FEED_ADS_CODE_COLUMN = "app_android"

const val FEED_ADS_CODE_KEYWORD = "app_android"

const val FEED_ADS_CODE_SEARCH = "app_android"

const val ARTICLE_DETAILS_ADS_CODE = "app_android"

const val COMMENTS_ADS_CODE = "app_android"

const val FEED_TEMPLATE_PLATFORM = "android"
