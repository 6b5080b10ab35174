/*
 * Process-wide settings for the Netpanel module, held in one eagerly built singleton. Defaults are
 * a 10000-hit buffer and a 604800-second (7-day) buffering timeout. It also holds a Netpanel UID
 * string. The static sendBufferedEvents entry point initializes Dependencies and reaches the
 * Netpanel event manager through its singleton accessor.
 */
package com.gemius.sdk.audience;

import android.content.Context;

import com.gemius.sdk.audience.internal.NetpanelEventManager;
import com.gemius.sdk.internal.Dependencies;
import com.gemius.sdk.internal.errorreport.ErrorReporter;

public final class NetpanelConfig extends BaseConfig {

    private static final NetpanelConfig sInstance = new NetpanelConfig();
    private String netPanelUID;

    private NetpanelConfig() {
        super();
        bufferSize = 10000;
        bufferingTimeout = 604800;
    }

    /**
     * Get current singleton object
     *
     * @return current configuration for Netpanel module
     */
    public static NetpanelConfig getSingleton() {
        return sInstance;
    }

    /**
     * Sends buffered events
     *
     * @param context A standard application {@link Context}
     */
    public static void sendBufferedEvents(Context context) {
        Context applicationContext = context.getApplicationContext();
        // Dependencies is initialized from the application context before the try block, so its
        // error reporter is available to the catch block.
        Dependencies deps = Dependencies.init(applicationContext);
        ErrorReporter errorReporter = deps.getErrorReporter();

        try {
            NetpanelEventManager.getSingleton(applicationContext);
        } catch (Throwable throwable) {
            errorReporter.reportFatalError(throwable);
            throw throwable;
        }
    }

    public String getNetPanelUID() {
        return netPanelUID;
    }

    public void setNetPanelUID(String netPanelUID) {
        // Stored as given, with no validation; null is accepted.
        this.netPanelUID = netPanelUID;
    }
}
