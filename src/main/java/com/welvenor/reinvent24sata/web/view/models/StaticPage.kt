/*
 * Builds screen tracking for a static page, named after its title; a null title becomes the
 * literal text "null".
 */
package com.welvenor.reinvent24sata.web.view.models

import com.welvenor.uicomponents.trackables.generalsettings.StaticScreen

object StaticPage {
    fun screenTrackables(title: String?) =
        StaticScreen(
            screenName = title ?: "null"
        )
}
