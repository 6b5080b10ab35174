/*
 * Refresh interval in milliseconds: 1000 * 60 * 5 = 300000, five minutes.
 */
package com.welvenor.reinvent24sata.notifications

const val REFRESH_RATE = 1000 * 60 * 5L
