/*
 * Audience-module hit that takes its defaults from AudienceConfig and reports script version "60".
 * Building one initializes AudienceDependencies from the application context. sendEvent validates
 * and then queues the event with the Audience event manager. The static helpers flush that
 * manager's buffer or read its last send time. They report any Throwable to the error reporter
 * before rethrowing it.
 */
package com.gemius.sdk.audience;

import android.content.Context;

import com.gemius.sdk.audience.internal.AudienceDependencies;
import com.gemius.sdk.audience.internal.AudienceEventManager;
import com.gemius.sdk.internal.Dependencies;
import com.gemius.sdk.internal.errorreport.ErrorReporter;

public class AudienceEvent extends BaseEvent {
    private static final long serialVersionUID = 1L;

    public AudienceEvent(Context context) {
        super();
        // Dependencies are initialized before any event is sent, so the later sendEvent and the
        // static helpers can reach the event manager.
        AudienceDependencies.init(context.getApplicationContext());
    }

    /**
     * Flushes (sends) Audience events buffer to server
     *
     * @param mergeWithExisted flag passed on to the event manager when sending the buffer
     */
    public static void flushBuffer(boolean mergeWithExisted) {
        // Dependencies.get and getErrorReporter run outside the try, so a failure there propagates
        // without being reported.
        Dependencies deps = Dependencies.get();
        ErrorReporter errorReporter = deps.getErrorReporter();

        try {
            Context applicationContext = deps.getAppContext();
            AudienceEventManager.getSingleton(applicationContext).sendBuffer(applicationContext, mergeWithExisted);
        } catch (Throwable throwable) {
            errorReporter.reportFatalError(throwable);
            throw throwable;
        }
    }

    /**
     * Gets timestamp of last audience hit send
     *
     * @return timestamp of last send hit
     */
    public static long lastSendTS() {
        Dependencies deps = Dependencies.get();
        ErrorReporter errorReporter = deps.getErrorReporter();
        try {
            return AudienceEventManager.getSingleton(deps.getAppContext()).lastSendTS();
        } catch (Throwable throwable) {
            errorReporter.reportFatalError(throwable);
            throw throwable;
        }
    }

    @Override
    protected String getScriptVersionParamValue() {
        // Sent as the "l" query parameter by BaseEvent.getCommonParams.
        return "60";
    }

    @Override
    public void sendEvent() throws IllegalArgumentException {
        // Validation runs first, so an event with a null or empty script identifier throws
        // IllegalArgumentException and is never queued.
        super.sendEvent();
        AudienceEventManager manager = AudienceDependencies.get().getAudienceEventManager();
        manager.addEventToQueue(this);
    }

    @Override
    protected BaseConfig getConfig() {
        return AudienceConfig.getSingleton();
    }

    @Override
    public String toString() {
        return "AudienceEvent{" +
            "eventType=" + eventType +
            ", hitCollectorHost=" + hitCollectorHost +
            ", scriptIdentifier='" + scriptIdentifier + '\'' +
            ", extraParameters=" + extraParameters +
            '}';
    }
}
