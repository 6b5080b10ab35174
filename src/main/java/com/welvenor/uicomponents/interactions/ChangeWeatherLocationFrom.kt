/*
 * Enumerates PROFILE and FEED, the two origins a weather location change may come from.
 */
package com.welvenor.uicomponents.interactions

enum class ChangeWeatherLocationFrom {
    PROFILE, FEED
}
