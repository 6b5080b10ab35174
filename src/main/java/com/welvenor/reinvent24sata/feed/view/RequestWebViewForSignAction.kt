/*
 * Opens a web view for one horoscope sign. The bundle carries the sign's title for the toolbar and
 * a page URL built from the sign.
 */
package com.welvenor.reinvent24sata.feed.view

import androidx.core.os.bundleOf

import com.welvenor.reinvent24sata.feed.entities.HoroscopeSign

internal class RequestWebViewForSignAction(private val horoscope: HoroscopeSign) :
    (FeedContract.View) -> Unit {
    override fun invoke(onView: FeedContract.View) {
        onView.openWebView(
            bundleOf(
                "toolbarTitle" to horoscope.title,
                "url" to "https://www.daily-portal.example/horoskop/dnevni/${horoscope.slug}",
            ),
        )
    }
}
