/*
 * Subclasses the interstitial ad activity without adding any behaviour.
 */
package com.gemius.sdk.adocean;

import com.gemius.sdk.adocean.internal.interstitial.InterstitialAdActivity;

public class AdActivity extends InterstitialAdActivity {

}
