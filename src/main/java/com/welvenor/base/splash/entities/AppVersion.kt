/*
 * Mutable pair of version numbers that the mapper fills in, each defaulting to zero.
 */
package com.welvenor.base.splash.entities

data class AppVersion(
    var appVersion: Int = 0,
    var osVersion: Int = 0
)
