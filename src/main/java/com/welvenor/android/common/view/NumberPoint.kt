/*
 * Pairs a list number with the text style used to draw it.
 */
package com.welvenor.android.common.view

data class NumberPoint(val number: String, val config: StyleTextSpan.Config)
