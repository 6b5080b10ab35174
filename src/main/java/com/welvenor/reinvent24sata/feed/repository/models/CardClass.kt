/*
 * Maps card class strings from the API to constants, each paired with a second preview string.
 */
package com.welvenor.reinvent24sata.feed.repository.models

enum class CardClass(
    val value: String,
    val preview: String
) {
    NEWS("news", "news"),
    /**
     * Preview differs from value only here and for TECH.
     */
    LIFESTYLE("lifestyle", "Life&style"),
    LIFE("life", "life"),
    TECH("tech", "Sci–tech"),
    SPORT("sport", "sport"),
    SHOW("show", "show"),
    NATIVE("native-sadrzaj", "native-sadrzaj"),
    VIDEO("video", "video"),
    FUN("fun", "fun"),
    BLOG_BUSTER("blogbuster", "blogbuster"),
    COLUMN("kolumne", "kolumne"),
    SHOW_SUBNAV("show_subnav", "show_subnav"),
    API_ACTION("api-action", "api-action"),
    SPECIAL("is_special", "is_special"),
    TES("tes", "tes"),
    TES_INTERNAL("tes", "tes"),
    COLUMN_SUBSECTION("is_column", "is_column"),
    COUPONS("coupons", "coupons"),
    NOT_DEFINED("", ""),
    ;

    companion object {
        /**
         * Performs an exact, case-sensitive match scanned in declaration order: from("sport")
         * gives SPORT, while from("Sport") gives NOT_DEFINED. TES and TES_INTERNAL share a value,
         * so TES, declared first, is the one returned.
         */
        fun from(fromValue: String): CardClass {
            for (cc in CardClass.values()) {
                if (cc.value == fromValue) {
                    return cc
                }
            }
            return NOT_DEFINED
        }
    }
}
