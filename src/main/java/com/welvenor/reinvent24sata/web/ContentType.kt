/*
 * Static page kinds. WebViewBundleMapper maps only the first four and throws for the rest.
 */
package com.welvenor.reinvent24sata.web

enum class ContentType {
    IMPRESSUM,
    TERMS_OF_SERVICE,
    PRIVACY_POLICY,
    COOKIES_POLICY,
    SUDOKU,
    CROSSWORDS,
    HOROSCOPE,
    NIK_TITANIK_REGULAR,
    NIK_TITANIK_SPORT
}
