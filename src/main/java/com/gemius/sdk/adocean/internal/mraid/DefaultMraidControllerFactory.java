/*
 * Creates each MraidController by constructing it directly from the given placement type, host and
 * context, so every call returns a new controller.
 */
package com.gemius.sdk.adocean.internal.mraid;

import android.content.Context;

/**
 * Default implementation of {@link MraidControllerFactory}
 */
public class DefaultMraidControllerFactory implements MraidControllerFactory {

    @Override
    public MraidController createMraidController(MraidController.PlacementType placementType, MraidHost mraidHost,
                                                 Context context) {
        return new MraidController(placementType, mraidHost, context);
    }
}
