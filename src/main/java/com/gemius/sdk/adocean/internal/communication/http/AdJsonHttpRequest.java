/*
 * Fetches one ad definition over HTTP as JSON and turns it into an AdResponse. getUrl picks the
 * request address and parse reads the body. parseAdResponse walks the "ads" array, and each ad's
 * code, URLs, format and hit URLs go into one shared AdResponse.Builder. After a successful parse,
 * the scheme and host of the first usable hit URL are stored as the cookie hit domain in the
 * global Config, so parsing also changes shared state.
 */
package com.gemius.sdk.adocean.internal.communication.http;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.gemius.sdk.adocean.internal.common.AdType;
import com.gemius.sdk.adocean.internal.communication.dto.AdRequest;
import com.gemius.sdk.adocean.internal.communication.dto.AdResponse;
import com.gemius.sdk.adocean.internal.preview.PreviewSettings;
import com.gemius.sdk.internal.communication.HTTPClient;
import com.gemius.sdk.internal.communication.RequestException;
import com.gemius.sdk.internal.config.Config;
import com.gemius.sdk.internal.log.SDKLog;
import com.gemius.sdk.internal.utils.Utils;
import com.gemius.sdk.internal.utils.resolver.Resolver;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdJsonHttpRequest extends AdOceanHttpRequest<AdResponse> {
    private static final String LOG_TAG = "RequestJsonAd";

    private final AdRequest adRequest;

    public AdJsonHttpRequest(HTTPClient httpClient, Resolver<String> userAgentResolver, AdRequest adRequest) {
        super(httpClient, userAgentResolver);
        this.adRequest = adRequest;
    }

    @Override
    protected URL getUrl(Context context) throws MalformedURLException, RequestException {
        // The same timestamp goes to both URI sources. A preview URI, when PreviewSettings returns
        // one, takes precedence over the URI built from adRequest.
        long timestamp = System.currentTimeMillis();
        Uri previewRequestUrl = PreviewSettings.getPreviewRequestUri(timestamp);
        previewRequestUrl = previewRequestUrl == null ? adRequest.getUri(timestamp) : previewRequestUrl;

        // This is reached only when neither the preview settings nor adRequest produced a URI.
        if (previewRequestUrl == null) {
            throw new RequestException("Error in HTTP request: Emitter URL null.");
        }

        return new URL(previewRequestUrl.toString());
    }

    @Override
    protected AdResponse parse(InputStream content) throws RequestException {
        try {
            String contentStr = Utils.convertStreamToString(content);
            // An empty body is logged and yields a null response instead of an exception, so
            // callers of execute must handle null.
            if (contentStr == null || TextUtils.isEmpty(contentStr)) {
                SDKLog.e(LOG_TAG, " ServiceHandler : Couldn't get any data: " + contentStr);
                return null;
            }
            try {
                JSONObject jObj = new JSONObject(contentStr);
                AdResponse response = parseAdResponse(jObj);
                // Runs only after a fully parsed response. A JSON error thrown above skips it,
                // leaving the previous hit domain in Config.
                updateCookieHitDomain(response);
                return response;
            } catch (JSONException e) {
                SDKLog.w("Invalid ad json:\n" + contentStr);
                throw new RequestException("Error while parsing ad definition", e);
            }
        } catch (IOException e) {
            throw new RequestException("Could not get content", e);
        } finally {
            // Closes the stream on every path, including the early null return and the thrown
            // exceptions.
            Utils.closeQuietly(content);
        }
    }

    private AdResponse parseAdResponse(JSONObject jObj) throws JSONException, RequestException {
        AdResponse.Builder responseBuilder = new AdResponse.Builder();
        parseAds(responseBuilder, jObj);
        return responseBuilder.build();
    }

    private void parseAds(AdResponse.Builder builder, JSONObject jObj) throws JSONException, RequestException {
        // getJSONArray throws when "ads" is missing or not an array, and parse turns that into a
        // RequestException. Every element is parsed into the same builder instead of a separate
        // builder per ad.
        JSONArray jAdsArr = jObj.getJSONArray(Keys.ADS);
        for (int i = 0; i < jAdsArr.length(); i++) {
            JSONObject jAdObj = jAdsArr.getJSONObject(i);
            parseAd(builder, jAdObj);
        }
    }

    private static void parseAd(AdResponse.Builder builder, JSONObject jAdObj) throws RequestException, JSONException {
        // Code is parsed first because the format check below depends on whether data was set.
        parseCode(builder, jAdObj);

        try {
            // A missing key makes getString throw, and the catch leaves the data URL unset. A
            // blank value passes null to Uri.parse, and any exception from that is swallowed in
            // the same way.
            String url = jAdObj.getString(Keys.URL);
            builder.setDataUrl(Uri.parse((TextUtils.isEmpty(url.trim()) ? null : url)));
        } catch (Exception e) {
            // it is ok. Means that there is no 'url' key.
        }

        try {
            String baseUrl = jAdObj.getString(Keys.BASE_URL);
            builder.setBaseUrl(Uri.parse((TextUtils.isEmpty(baseUrl.trim()) ? null : baseUrl)));
        } catch (Exception e) {
            // it is ok. Means that there is no 'baseUrl' key.
        }

        // A missing or malformed "format" is tolerated only when the ad has no code and no data
        // URL. For example, {"code":"<div/>"} without "format" fails, while an object holding only
        // "hitUrls" passes with no type.
        try {
            parseFormat(builder, jAdObj.getJSONObject(Keys.FORMAT));
        } catch (Exception e) {
            if (builder.getData() != null || builder.getDataUrl() != null) {
                throw new RequestException("Response error: cannot read format->type JSON field", e);
            }
        }

        // "hitUrls" is optional, but if present it must be an object. Otherwise getJSONObject
        // throws a JSONException that reaches parse.
        if (jAdObj.has(Keys.HIT_URL)) {
            JSONObject jHitUrlObj = jAdObj.getJSONObject(Keys.HIT_URL);
            parseHitUrl(builder, jHitUrlObj);
        }
    }

    private static void parseCode(AdResponse.Builder builder, JSONObject jAdObj) {
        try {
            // A blank or whitespace-only code is stored as null, so it counts as no data in the
            // format check.
            String code = jAdObj.getString(Keys.CODE);
            builder.setData((TextUtils.isEmpty(code.trim()) ? null : code));
        } catch (Exception e) {
            // it is ok. Means that there is no 'code' key.
        }

        try {
            // Reads "adUnit" only when "code" is a JSON object. A plain string code makes
            // getJSONObject throw, and that is ignored.
            String adUnitId = jAdObj.getJSONObject(Keys.CODE).getString(Keys.GOOGLE_AD_UNIT_ID);
            builder.setAdMobAdUnitId((TextUtils.isEmpty(adUnitId.trim()) ? null : adUnitId));
        } catch (Exception e) {
            // it is ok. Means that there is no 'adUnit' key.
        }
    }

    private static void parseFormat(AdResponse.Builder builder, JSONObject jObj) throws JSONException {
        // A missing "type" throws to the caller's format catch. An unrecognised value matches no
        // case and leaves the builder's type unset.
        switch (jObj.getString(Keys.TYPE)) {
            case AdTypeName.EMPTY:
                builder.setType(AdType.EMPTY);
                break;
            case AdTypeName.INTERSTITIAL:
                builder.setType(AdType.INTERSTITIAL);
                break;
            case AdTypeName.BILLBOARD:
                builder.setType(AdType.BILLBOARD);
                break;
            case AdTypeName.ADMOB:
                builder.setType(AdType.GOOGLE_ADMOB);
        }

        // Width and height are independent. A missing or non-integer value leaves only that
        // dimension unset.
        try {
            builder.setWidth(jObj.getInt(Keys.WIDTH));
        } catch (Exception e) {
            // it is ok. Means that there is no 'width' key.
        }

        try {
            builder.setHeight(jObj.getInt(Keys.HEIGHT));
        } catch (Exception e) {
            // it is ok. Means that there is no 'height' key.
        }
    }

    /**
     * Each hit URL is optional and parsed on its own, so one that fails to parse drops only that
     * URL. A present key whose value cannot be read as a string still throws a JSONException.
     */
    private static void parseHitUrl(AdResponse.Builder builder, JSONObject jObj) throws JSONException {
        if (jObj.has(Keys.HIT_URL_ON_VISIBLE)) {
            String hitUrlOnVisible = jObj.getString(Keys.HIT_URL_ON_VISIBLE);
            try {
                builder.setHitUrlOnVisible(Uri.parse(hitUrlOnVisible));
            } catch (Exception e) {
                // couldn't create hit url, so we are not sending it
            }
        }

        if (jObj.has(Keys.HIT_URL_ON_LOADED)) {
            String hitUrlOnLoaded = jObj.getString(Keys.HIT_URL_ON_LOADED);
            try {
                builder.setHitUrlOnLoaded(Uri.parse(hitUrlOnLoaded));
            } catch (Exception e) {
                // couldn't create hit url, so we are not sending it
            }
        }

        if (jObj.has(Keys.HIT_URL_ON_OPEN)) {
            JSONObject jHitUrlOnOpenObj = jObj.getJSONObject(Keys.HIT_URL_ON_OPEN);
            parseOnOpen(builder, jHitUrlOnOpenObj);
        }


        if (jObj.has(Keys.HIT_URL_ON_CLOSE)) {
            String hitUrlOnClose = jObj.getString(Keys.HIT_URL_ON_CLOSE);
            try {
                builder.setHitUrlOnClose(Uri.parse(hitUrlOnClose));
            } catch (Exception e) {
                // couldn't create hit url, so we are not sending it
            }
        }
    }

    private static void parseOnOpen(AdResponse.Builder builder, JSONObject onOpenObj) throws JSONException {
        // Each key of "onOpen" is a scheme name, except "default", which sets the fallback URL.
        // For example, {"default":a,"https":b} sets a as the default and b for scheme "https".
        Iterator<String> schemeIter = onOpenObj.keys();
        while (schemeIter.hasNext()) {
            String scheme = schemeIter.next();
            String hitUrl = onOpenObj.getString(scheme);
            try {
                Uri hitUri = Uri.parse(hitUrl);
                if (scheme.equals(Keys.ON_OPEN_DEFAULT)) {
                    builder.setDefaultOnOpenHitUrl(hitUri);
                } else {
                    builder.setOnOpenHitUrlForScheme(scheme, hitUri);
                }
            } catch (Exception e) {
                // couldn't create hit url, so we are not sending it
            }
        }
    }

    private void updateCookieHitDomain(AdResponse adResponse) {
        // Preference order is onLoaded, then onVisible, then onClose. onOpen URLs are never used
        // to find the domain.
        URI hitUri = safeCreateUrl(adResponse.getHitUrlOnLoaded());
        if (hitUri == null) {
            hitUri = safeCreateUrl(adResponse.getHitUrlOnVisible());
        }
        if (hitUri == null) {
            hitUri = safeCreateUrl(adResponse.getHitUrlOnClose());
        }

        if (hitUri != null) {
            String domain = hitUri.getScheme() + "://" + hitUri.getHost();
            Config.get().getCookieHelperConfig().setHitDomain(domain, false);
        }
    }

    private URI safeCreateUrl(String url) {
        URI uri;

        try { //get hit domain for cookies
            // "[TIMESTAMP]" is replaced first because square brackets outside an IPv6 host make
            // URI.create throw. Any other failure, including a null url, yields null.
            uri = URI.create(url.replace("[TIMESTAMP]", "0"));
        } catch (Exception e) {
            uri = null;
        }

        return uri;
    }

    private URI safeCreateUrl(Uri hitUrlUri) {
        if (hitUrlUri == null) {
            return null;
        }

        return safeCreateUrl(hitUrlUri.toString());
    }

    @SuppressWarnings("WeakerAccess")
    private interface Keys {
        String ADS = "ads";
        String URL = "url";
        String BASE_URL = "baseUrl";
        String HEIGHT = "height";
        String WIDTH = "width";
        String HIT_URL = "hitUrls";
        String FORMAT = "format";
        String TYPE = "type";
        String HIT_URL_ON_VISIBLE = "onVisible";
        String HIT_URL_ON_LOADED = "onLoaded";
        String HIT_URL_ON_OPEN = "onOpen";
        String HIT_URL_ON_CLOSE = "onClose";
        String CODE = "code";
        String GOOGLE_AD_UNIT_ID = "adUnit";
        String ON_OPEN_DEFAULT = "default";
    }

    /**
     * Accepted values of format.type, mapped to AdType in parseFormat.
     */
    private interface AdTypeName {
        String EMPTY = "empty";
        String INTERSTITIAL = "interstitial";
        String BILLBOARD = "billboard";
        String ADMOB = "googleAdMob";
    }

}
