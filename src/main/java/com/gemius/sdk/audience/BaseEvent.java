/*
 * Models one measurement hit and turns it into a request URI. A subclass chooses its config
 * singleton and script-version value. The constructor copies the config's host and script
 * identifier into the event. getHitUri then appends common parameters (l, lsdata, screen) and
 * event parameters (id, et, hsrc, inner, extra) to the host's redot.gif path. Extra parameters are
 * merged with the config defaults each time they are read, and the event's own entries take
 * precedence. sendEvent only validates here, and subclasses queue the event after calling it.
 */
package com.gemius.sdk.audience;

import android.content.Context;
import android.net.Uri;

import com.gemius.sdk.audience.internal.UtilsAudience;
import com.gemius.sdk.internal.Dependencies;
import com.gemius.sdk.internal.config.Config;
import com.gemius.sdk.internal.errorreport.ErrorReporter;
import com.gemius.sdk.internal.utils.CollectionUtils;
import com.gemius.sdk.internal.utils.DisplayUtils;
import com.gemius.sdk.internal.utils.Size;
import com.gemius.sdk.internal.utils.UriUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public abstract class BaseEvent implements Cloneable {
    public enum EventType {
        FULL_PAGEVIEW, PARTIAL_PAGEVIEW, SONAR, ACTION, STREAM, DATA
    }

    protected EventType eventType;
    /**
     * Holds only this event's own entries; the config defaults are merged in by
     * getExtraParameters, not stored here.
     */
    protected Map<String, String> extraParameters;
    protected Uri hitCollectorHost;
    protected String scriptIdentifier;

    /**
     * Calls the abstract getConfig during construction, so a subclass override must not rely on
     * its own instance fields. Host and identifier are copied once, so later config changes do not
     * affect events that already exist.
     */
    protected BaseEvent() {
        eventType = EventType.FULL_PAGEVIEW;
        // default: set individual values from config
        BaseConfig config = getConfig();
        hitCollectorHost = config.getHitCollectorHostUri();
        scriptIdentifier = config.getScriptIdentifier();
    }

    protected abstract String getScriptVersionParamValue();

    protected abstract BaseConfig getConfig();

    public Map<String, String> getCommonParams(Context context) {
        Dependencies deps = Dependencies.init(context);
        ErrorReporter errorReporter = deps.getErrorReporter();

        try {
            // LinkedHashMap keeps insertion order, so the query string lists l, lsdata and screen
            // in that order.
            Map<String, String> result = new LinkedHashMap<String, String>();
            result.put("l", getScriptVersionParamValue());
            result.put("lsdata", "-NOTSUP");
            result.put("screen", buildScreenParamValue(context));
            return result;
        } catch (Throwable throwable) {
            errorReporter.reportFatalError(throwable);
            throw throwable;
        }
    }

    /**
     * Yields height, width and pixel ratio times 1000, rounded. For example, height 1920, width
     * 1080 and ratio 2.625 give "1920x1080r2625". Locale.US keeps the digits ASCII.
     */
    private String buildScreenParamValue(Context context) {
        Size displaySize = DisplayUtils.getDisplaySize(context, DisplayUtils.Unit.PX);
        float devicePixelRatio = DisplayUtils.getDevicePixelRatio(context);
        return String.format(Locale.US, "%dx%dr%d",
                Integer.valueOf(displaySize.getHeight()),
                Integer.valueOf(displaySize.getWidth()),
                Integer.valueOf(Math.round(devicePixelRatio * 1000)));
    }

    /**
     * Composes redot.gif uri for this event.
     * By default hit is sent using {@link #getHitCollectorHostUri()} and then 'redot.gif'.
     *
     * @param context A standard application {@link Context}
     * @return {@link Uri} for redot.gif
     */
    public Uri getHitUri(Context context) {
        Dependencies deps = Dependencies.init(context);
        ErrorReporter errorReporter = deps.getErrorReporter();

        try {
            // Common parameters are appended before event parameters, so they come first in the
            // query string.
            Uri.Builder builder = getBaseHitUri().buildUpon();

            // append common params
            Map<String, String> commonParams = getCommonParams(context);
            UtilsAudience.appendQueryParams(builder, commonParams);
            // append event specific params
            UtilsAudience.appendQueryParams(builder, getEventParams(context));
            return builder.build();
        } catch (Throwable throwable) {
            errorReporter.reportFatalError(throwable);
            throw throwable;
        }
    }

    /**
     * Builds the parameters in send order: id is added only when non-null, then et and hsrc are
     * always added, then inner and extra are added only when non-empty. Subclasses append their
     * own keys after these.
     */
    public Map<String, String> getEventParams(Context context) {
        Map<String, String> result = new LinkedHashMap<String, String>();
        // id
        String scriptIdentifier = getScriptIdentifier();
        if (scriptIdentifier != null) {
            result.put("id", scriptIdentifier);
        }
        // et
        result.put("et", getEtParamValue());
        // hsrc
        result.put("hsrc", String.valueOf(getHsrcParamValue()));
        // inner
        Map<String, String> innerParams = getInnerParameters(context);
        if (innerParams != null && !innerParams.isEmpty()) {
            result.put("inner", buildGroupingParamValue(innerParams));
        }
        // extra
        Map<String, String> extraParams = getExtraParameters();
        if (extraParams != null && !extraParams.isEmpty()) {
            result.put("extra", buildGroupingParamValue(extraParams));
        }
        return result;
    }

    /**
     * Always holds exactly one entry, the app package name, so "inner" is always present in the
     * event parameters.
     */
    private Map<String, String> getInnerParameters(Context context) {
        Map<String, String> result = new HashMap<String, String>();
        result.put("_app_pkgid", context.getPackageName());
        return result;
    }

    /**
     * Sorting the joined entries makes the value independent of HashMap iteration order, so equal
     * maps always produce the same string. The result is passed to UtilsAudience.truncate with a
     * limit of 2000.
     */
    private String buildGroupingParamValue(Map<String, String> params) {
        List<String> entries = CollectionUtils.joinEntriesToString(params, '=');
        Collections.sort(entries);
        String value = CollectionUtils.joinToString(entries, '|');
        return UtilsAudience.truncate(value, 2000);
    }

    /**
     * Composes Uri which can have appended redot.gif
     *
     * @return base hit Uri
     */
    public Uri getBaseHitUri() {
        // The host must already be set: a null host makes buildUpon throw NullPointerException.
        Uri hitCollectorHostUri = getHitCollectorHostUri();
        Uri.Builder builder = hitCollectorHostUri.buildUpon();
        if (!"redot.gif".equals(hitCollectorHostUri.getLastPathSegment())) {
            builder.appendEncodedPath("redot.gif");
        }
        return builder.build();
    }

    /**
     * Creates the map lazily, so the field stays null until the first extra parameter is added.
     */
    public void addExtraParameter(String key, String value) {
        if (extraParameters == null) {
            extraParameters = new HashMap<String, String>();
        }
        extraParameters.put(key, value);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        BaseEvent clone = (BaseEvent) super.clone();
        // Copies the map so that changes to the clone's extra parameters do not alter this event.
        // Other fields are shared through the shallow super.clone.
        Map<String, String> parameters = extraParameters != null ? new HashMap<String, String>(extraParameters) : null;
        clone.setExtraParameters(parameters);
        return clone;
    }

    public EventType getEventType() {
        return eventType;
    }

    public void setEventType(EventType eventType) {
        this.eventType = eventType;
    }

    /**
     * Returns both event and default parameters
     */
    public Map<String, String> getExtraParameters() {
        BaseConfig config = getConfig();
        if (config != null) {
            Map<String, String> defaultExtraParameters = getConfig().getExtraParameters();
            if (defaultExtraParameters != null) {
                // Copies the defaults and then overlays the event's entries, so event keys win.
                // For example, config {a=1, b=2} with event {b=3} gives {a=1, b=3}.
                Map<String, String> mergedExtraParameters = new HashMap<String, String>(defaultExtraParameters);
                if (extraParameters != null) {
                    mergedExtraParameters.putAll(extraParameters);
                }
                return mergedExtraParameters;
            }
        }
        // With no config defaults, the event's own map is returned directly, not as a copy, and
        // may be null.
        return extraParameters;
    }

    public void setExtraParameters(Map<String, String> extraParameters) {
        this.extraParameters = extraParameters;
    }

    public String getHitCollectorHost() {
        Uri hitCollectorHostUri = getHitCollectorHostUri();
        if (hitCollectorHostUri == null) {
            return null;
        }
        return hitCollectorHostUri.toString();
    }

    public void setHitCollectorHost(String hitCollectorHost) throws IllegalArgumentException {
        if (hitCollectorHost == null) {
            this.hitCollectorHost = null;
            return;
        }
        setHitCollectorHost(Uri.parse(hitCollectorHost));
    }

    /**
     * Rejects non-HTTPS URIs through UriUtils before storing, so a failed check leaves the
     * previous host in place. The cookie helper is told about the new hit domain only after the
     * URI is stored.
     */
    private void setHitCollectorHost(Uri hitCollectorHost) throws IllegalArgumentException {
        if (hitCollectorHost == null) {
            this.hitCollectorHost = null;
            return;
        }

        UriUtils.requireHttpsScheme(hitCollectorHost);
        this.hitCollectorHost = hitCollectorHost;

        Config.get().getCookieHelperConfig().setHitDomain(hitCollectorHost, true);
    }

    public Uri getHitCollectorHostUri() {
        return hitCollectorHost;
    }

    public String getScriptIdentifier() {
        return scriptIdentifier;
    }

    public void setScriptIdentifier(String scriptIdentifier) {
        this.scriptIdentifier = scriptIdentifier;
    }

    public void removeExtraParameter(String key) {
        if (extraParameters == null) {
            return;
        }
        extraParameters.remove(key);
    }

    /**
     * Subclasses call this first and queue the event only if it returns normally.
     */
    public void sendEvent() throws IllegalArgumentException {
        validateEvent();
    }

    protected void validateEvent() throws IllegalArgumentException {
        // A null or empty identifier is rejected. Any other string, including whitespace, passes.
        if (scriptIdentifier == null || scriptIdentifier.length() <= 0) {
            throw new IllegalArgumentException("ScriptIdentifier cannot be nil or empty.");
        }
    }

    /**
     * Maps the event type to the hsrc value: ACTION and DATA give 3; PARTIAL_PAGEVIEW, SONAR and
     * STREAM give 2; FULL_PAGEVIEW falls to the default and gives 1. A null event type makes the
     * switch throw NullPointerException.
     */
    private int getHsrcParamValue() {
        EventType eventType = getEventType();
        switch (eventType) {
            case ACTION:
            case DATA:
                return 3;
            case PARTIAL_PAGEVIEW:
            case SONAR:
            case STREAM:
                return 2;
            default:
                return 1;
        }
    }

    /**
     * Both pageview types report "view". Every other type reports its lower-cased enum name, so
     * SONAR gives "sonar".
     */
    private String getEtParamValue() {
        EventType eventType = getEventType();
        switch (eventType) {
            case FULL_PAGEVIEW:
            case PARTIAL_PAGEVIEW:
                return "view";
            default:
                break;
        }
        return eventType.name().toLowerCase(Locale.US);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BaseEvent)) {
            return false;
        }

        BaseEvent that = (BaseEvent) o;

        // Compares the raw extraParameters field, not the merged view, so config defaults do not
        // affect equality.
        if (eventType != that.eventType) { return false; }
        if (hitCollectorHost != null ? !hitCollectorHost.equals(that.hitCollectorHost) : that.hitCollectorHost != null) { return false; }
        if (scriptIdentifier != null ? !scriptIdentifier.equals(that.scriptIdentifier) : that.scriptIdentifier != null) { return false; }
        return !(extraParameters != null ? !extraParameters.equals(that.extraParameters) : that.extraParameters != null);
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals with the usual 31 multiplier, so equal events always
        // hash equally.
        int result = eventType != null ? eventType.hashCode() : 0;
        result = 31 * result + (hitCollectorHost != null ? hitCollectorHost.hashCode() : 0);
        result = 31 * result + (scriptIdentifier != null ? scriptIdentifier.hashCode() : 0);
        result = 31 * result + (extraParameters != null ? extraParameters.hashCode() : 0);
        return result;
    }
}
