// Stand-in for the IMA SDK (com.google.ads.interactivemedia.v3, not served): the SDK factory type, held only as a field type.
package com.google.ads.interactivemedia.v3.api;

public final class ImaSdkFactory {
  private ImaSdkFactory() {}
}
