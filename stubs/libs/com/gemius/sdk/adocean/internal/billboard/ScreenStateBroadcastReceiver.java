// Stand-in for the Gemius SDK (source not in the first commit): tells the billboard when the screen goes on or
// off, so it pauses and resumes its reload cycle.
package com.gemius.sdk.adocean.internal.billboard;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.gemius.sdk.internal.errorreport.ErrorReporter;

class ScreenStateBroadcastReceiver extends BroadcastReceiver {

    enum ScreenState { ON, OFF }

    interface Listener {
        void onScreenStateChanged(ScreenState screenState);
    }

    private final ErrorReporter errorReporter;
    private Listener listener;
    private boolean registered;
    private Boolean screenOn;

    ScreenStateBroadcastReceiver(ErrorReporter errorReporter) {
        this.errorReporter = errorReporter;
    }

    void setListener(Listener listener) {
        this.listener = listener;
    }

    void register(Context context) {
        if (registered) {
            return;
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        context.registerReceiver(this, filter);
        registered = true;
    }

    void unregister(Context context) {
        if (!registered) {
            return;
        }
        try {
            context.unregisterReceiver(this);
        } catch (IllegalArgumentException e) {
            errorReporter.reportNonFatalError(e);
        }
        registered = false;
    }

    /** The last broadcast state; on until a screen-off broadcast says otherwise. */
    boolean isScreenOn() {
        return screenOn == null || screenOn;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
                screenOn = true;
            } else if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                screenOn = false;
            } else {
                return;
            }
            if (listener != null) {
                listener.onScreenStateChanged(screenOn ? ScreenState.ON : ScreenState.OFF);
            }
        } catch (Throwable t) {
            errorReporter.reportFatalError(t);
            throw t;
        }
    }
}
