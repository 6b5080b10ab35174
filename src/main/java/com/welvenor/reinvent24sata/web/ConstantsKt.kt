/*
 * Addresses of the site's static pages. WebViewBundleMapper imports the impressum, terms, privacy
 * and cookie addresses from here.
 */
@file:JvmName("ConstantsKt")

package com.welvenor.reinvent24sata.web

/**
 * Every value ends with a slash except the sudoku and crossword addresses.
 */
const val IMPRESSUM_URL = "https://www.newsportal.example/impressum/"

const val TERMS_OF_USE_URL = "https://www.newsportal.example/uvjeti-koristenja/"

const val PRIVACY_POLICY_URL = "https://www.newsportal.example/pravila-privatnosti/"

const val COOKIES_URL = "https://www.newsportal.example/politika-kolacica/"

const val SUDOKU_URL = "https://www.newsportal.example/zabava/sudoku"

const val CROSSWORDS_URL = "https://www.newsportal.example/zabava/krizaljke"

const val HOROSCOPE_URL = "https://www.newsportal.example/horoskop/dnevni/"

const val NIK_TITANIK_URL_REGULAR = "https://www.newsportal.example/zabava/regular/"

const val NIK_TITANIK_URL_SPORT = "https://www.newsportal.example/zabava/sport/"
