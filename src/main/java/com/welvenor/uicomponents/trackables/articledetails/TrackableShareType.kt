/*
 * Maps each share channel to the lowercase string kept in value.
 */
package com.welvenor.uicomponents.trackables.articledetails

enum class TrackableShareType(val value: String) {
    FACEBOOK("facebook"),
    MESSENGER("messenger"),
    VIBER("viber"),
    TWITTER("twitter"),
    WHATSAPP("whatsapp"),
    MAIL("mail");

}
