/*
 * Platform query value and the two version setting key names.
 */
package com.welvenor.base.splash.repository

const val platformQuery = "android"
const val platformAppVersionKey = "android_app_version"
const val platformOsVersionKey = "android_os_version"
