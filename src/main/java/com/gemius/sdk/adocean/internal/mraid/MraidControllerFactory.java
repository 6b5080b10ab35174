/*
 * Lets callers obtain an MraidController for a placement, host and context without constructing it
 * directly.
 */
package com.gemius.sdk.adocean.internal.mraid;

import android.content.Context;

public interface MraidControllerFactory {
    MraidController createMraidController(MraidController.PlacementType placementType, MraidHost mraidHost,
                                          Context context);
}
