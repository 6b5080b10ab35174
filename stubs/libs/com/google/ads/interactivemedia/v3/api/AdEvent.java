// Stand-in for the IMA SDK (com.google.ads.interactivemedia.v3, not served): an ad event; none is ever sent, as no ad plays.
package com.google.ads.interactivemedia.v3.api;

public interface AdEvent {
  AdEventType getType();

  interface AdEventListener {
    void onAdEvent(AdEvent adEvent);
  }

  enum AdEventType {
    STARTED,
    PAUSE,
    RESUME,
    ALL_ADS_COMPLETED
  }
}
