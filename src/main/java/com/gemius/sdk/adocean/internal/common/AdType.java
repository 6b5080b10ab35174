/*
 * Ad kinds; billboards get width tracking, interstitials disable overscroll.
 */
package com.gemius.sdk.adocean.internal.common;

public enum AdType {
    UNKNOWN,
    EMPTY,
    BILLBOARD,
    INTERSTITIAL,
    GOOGLE_ADMOB;
}
