/*
 * Declares a private constant for the section page type.
 */
package com.welvenor.uicomponents.trackables.feed

private const val SECTION_VALUE_PAGE_TYPE = "section"
