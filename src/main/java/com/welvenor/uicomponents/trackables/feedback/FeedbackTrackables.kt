/*
 * File-private constants repeating the feedback screen's name, channel, title and page type text.
 */
package com.welvenor.uicomponents.trackables.feedback

private const val FEEDBACK_VALUE_SCREEN_NAME = "static - Feedback"
private const val FEEDBACK_VALUE_CHANNEL = "static"
private const val FEEDBACK_VALUE_CONTENT_TITLE = "Feedback"
private const val FEEDBACK_VALUE_PAGE_TYPE = "static"
