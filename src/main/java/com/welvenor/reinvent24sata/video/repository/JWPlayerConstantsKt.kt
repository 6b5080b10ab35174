/*
 * Constants for the JW Player video repository: a switch key and a search query.
 */
@file:JvmName("JWPlayerConstantsKt")

package com.welvenor.reinvent24sata.video.repository

const val jWPlayerSwitchKey = "disable_mobile_JWPlayer"
const val searchQuery = "JWPlayer"
