/*
 * Builds the argument Bundle for WebViewFragment from a ContentType. It stores a translated
 * toolbar title under TOOLBAR_TITLE_KEY and the page address under URL_KEY, which are the two keys
 * the fragment reads back lazily. Titles are looked up in Dictionary at call time.
 */
package com.welvenor.reinvent24sata.web.mappers

import android.os.Bundle
import androidx.core.os.bundleOf
import com.welvenor.base.R
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.web.COOKIES_URL
import com.welvenor.reinvent24sata.web.ContentType
import com.welvenor.reinvent24sata.web.IMPRESSUM_URL
import com.welvenor.reinvent24sata.web.PRIVACY_POLICY_URL
import com.welvenor.reinvent24sata.web.TERMS_OF_USE_URL
import com.welvenor.reinvent24sata.web.view.WebViewFragment.Companion.TOOLBAR_TITLE_KEY
import com.welvenor.reinvent24sata.web.view.WebViewFragment.Companion.URL_KEY
import java.io.InvalidClassException
import javax.inject.Inject

class WebViewBundleMapper @Inject constructor(
    private val dictionary: Dictionary
) {
    /**
     * For example, COOKIES_POLICY gives the cookies-policy title and COOKIES_URL. SUDOKU,
     * CROSSWORDS, HOROSCOPE and both NIK_TITANIK values fall to else and throw
     * InvalidClassException, so callers must pass only the four legal-page types.
     */
    fun map(type: ContentType): Bundle {
        return when (type) {
            ContentType.IMPRESSUM -> bundleOf(
                TOOLBAR_TITLE_KEY to dictionary.getString(R.string.webview_toolbar_title_impressum),
                URL_KEY to IMPRESSUM_URL
            )
            ContentType.TERMS_OF_SERVICE -> bundleOf(
                TOOLBAR_TITLE_KEY to dictionary.getString(R.string.webview_toolbar_title_terms_of_use),
                URL_KEY to TERMS_OF_USE_URL
            )
            ContentType.PRIVACY_POLICY -> bundleOf(
                TOOLBAR_TITLE_KEY to dictionary.getString(R.string.webview_toolbar_title_privacy_policy),
                URL_KEY to PRIVACY_POLICY_URL
            )
            ContentType.COOKIES_POLICY -> bundleOf(
                TOOLBAR_TITLE_KEY to dictionary.getString(R.string.webview_toolbar_title_cookies_policy),
                URL_KEY to COOKIES_URL
            )
            else -> throw InvalidClassException("$type is not supported by webView")
        }
    }
}
