/*
 * Netpanel-module hit that takes its defaults from NetpanelConfig and reports script version
 * "111". On top of the base parameters it carries an optional page URL and referrer, which are
 * sent as "href" and "ref", and a custom user agent string. sendEvent validates and then queues
 * the event with the Netpanel event manager, using the app context from Dependencies. Equality and
 * hashing extend the base fields with these three strings.
 */
package com.gemius.sdk.audience;

import android.content.Context;

import com.gemius.sdk.audience.internal.AudienceDependencies;
import com.gemius.sdk.audience.internal.NetpanelEventManager;
import com.gemius.sdk.audience.internal.UtilsAudience;
import com.gemius.sdk.internal.Dependencies;

import java.util.Map;

/**
 * Event representation for Netpanel service.
 */
public class NetpanelEvent extends BaseEvent {
    private static final long serialVersionUID = 1L;

    private String referrer;
    private String pageUrl;
    private String customUserAgent;

    public NetpanelEvent(Context context) {
        super();
        referrer = null;
        pageUrl = null;
        customUserAgent = null;
        // Initializing dependencies here lets sendEvent later call Dependencies.get for the app
        // context.
        AudienceDependencies.init(context);
    }

    public String getCustomUserAgent() {
        return customUserAgent;
    }

    /**
     * Set custom user agent for netpanel hit.
     *
     * @param customUserAgent User's specific User-Agent
     */
    public void setCustomUserAgent(String customUserAgent) {
        this.customUserAgent = customUserAgent;
    }

    /**
     * Get pageUrl
     *
     * @return pageUrl
     */
    public String getPageUrl() {
        return pageUrl;
    }

    /**
     * Set pageUrl
     *
     * @param pageUrl pageUrl
     */
    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    /**
     * Get referer from current hit
     *
     * @return referrer URL
     */
    public String getReferrer() {
        return referrer;
    }

    /**
     * Set refer field in hit
     *
     * @param referrer referrer URL
     */
    public void setReferrer(String referrer) {
        this.referrer = referrer;
    }

    public void removePageUrl() {
        // Null means the "href" parameter is omitted from the hit.
        setPageUrl(null);
    }

    public void removeReferrer() {
        // Null means the "ref" parameter is omitted from the hit.
        setReferrer(null);
    }

    public void resetUserAgent() {
        setCustomUserAgent(null);
    }

    @Override
    protected BaseConfig getConfig() {
        return NetpanelConfig.getSingleton();
    }

    @Override
    protected String getScriptVersionParamValue() {
        return "111";
    }

    @Override
    public void sendEvent() throws IllegalArgumentException {
        // Validation runs first, so a missing script identifier throws IllegalArgumentException
        // before anything is queued.
        super.sendEvent();
        Context appContext = Dependencies.get().getAppContext();
        NetpanelEventManager.getSingleton(appContext).addEventToQueue(this);
    }

    @Override
    public Map<String, String> getEventParams(Context context) {
        // The base map preserves insertion order, so href and ref are appended after id, et, hsrc,
        // inner and extra. Each is added only when non-null and is passed to
        // UtilsAudience.truncate with a limit of 499.
        Map<String, String> defaultParams = super.getEventParams(context);
        String urlParam = getPageUrl();
        if (urlParam != null)
            defaultParams.put("href", UtilsAudience.truncate(urlParam, 499));
        String refParam = getReferrer();
        if (refParam != null)
            defaultParams.put("ref", UtilsAudience.truncate(refParam, 499));
        return defaultParams;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires the other object to be a NetpanelEvent before the base fields are compared,
        // then compares referrer, page URL and user agent.
        if (!(o instanceof NetpanelEvent)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        NetpanelEvent that = (NetpanelEvent) o;

        if (referrer != null ? !referrer.equals(that.referrer) : that.referrer != null) { return false; }
        if (pageUrl != null ? !pageUrl.equals(that.pageUrl) : that.pageUrl != null) { return false; }
        return !(customUserAgent != null ? !customUserAgent.equals(that.customUserAgent) : that.customUserAgent != null);

    }

    @Override
    public int hashCode() {
        // Builds on the base hash with the same three fields that equals compares, keeping the two
        // consistent.
        int result = super.hashCode();
        result = 31 * result + (referrer != null ? referrer.hashCode() : 0);
        result = 31 * result + (pageUrl != null ? pageUrl.hashCode() : 0);
        result = 31 * result + (customUserAgent != null ? customUserAgent.hashCode() : 0);
        return result;
    }
}
