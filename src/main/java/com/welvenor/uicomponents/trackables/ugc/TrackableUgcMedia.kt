package com.welvenor.uicomponents.trackables.ugc

/**
 * Media options reported in UGC interaction analytics.
 */
enum class TrackableUgcMedia(val value: String) {
  /**
   * value is sent verbatim as the label of the UGC send event.
   */
  FORM("obrazac"),
  VIBER("viber"),
  WHATSAPP("whatsapp")
}
