/*
 * Declares two top-level string constants, a search query and a switch key.
 */
package com.welvenor.reinvent24sata.coupons

const val palmSearchQuery = "palm"
const val CouponsSwitchKex = "palm_widget_enabled"
