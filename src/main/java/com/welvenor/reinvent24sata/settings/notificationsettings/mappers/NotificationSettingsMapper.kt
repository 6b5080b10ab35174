/*
 * Holds the group id the mappers use to pick out the main notification settings group.
 */
package com.welvenor.reinvent24sata.settings.notificationsettings.mappers

const val NOTIFICATION_SETTINGS_MAIN_GROUP = "mainGroup"
