/*
 * Holds the name qualifier that binds and requests the date-services reset lambda.
 */
@file:JvmName("DatesStoreModuleKt")

package com.welvenor.reinvent24sata.brainTeasers.di

const val RESET_DATE_SERVICES = "reset date services"
