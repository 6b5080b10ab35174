/*
 * Holds the "special" page-type string, private to this file.
 */
package com.welvenor.uicomponents.trackables.articledetails

private const val SPECIAL_VALUE_PAGE_TYPE = "special"
