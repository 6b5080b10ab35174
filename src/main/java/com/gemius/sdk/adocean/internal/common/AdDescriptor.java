/*
 * Pairs an ad request with its response and a numeric id, and can be passed through a Parcel.
 * Type, data and data URL delegate to the response. The base URL is resolved from a chain of
 * sources tried in a fixed order: preview settings first, then the response, the configured base
 * URL, the configured emitter host, and finally the request's own URI for the given time.
 */
package com.gemius.sdk.adocean.internal.common;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.gemius.sdk.adocean.AdOceanConfig;
import com.gemius.sdk.adocean.internal.communication.dto.AdRequest;
import com.gemius.sdk.adocean.internal.communication.dto.AdResponse;
import com.gemius.sdk.adocean.internal.preview.PreviewSettings;
import com.gemius.sdk.internal.log.SDKLog;
import com.gemius.sdk.internal.utils.UriUtils;

public class AdDescriptor implements Parcelable {
    private static final String TAG = "AdOceanAd";

    public static final Creator<AdDescriptor> CREATOR = new Creator<AdDescriptor>() {
        @Override
        public AdDescriptor createFromParcel(Parcel in) {
            return new AdDescriptor(in);
        }

        @Override
        public AdDescriptor[] newArray(int size) {
            return new AdDescriptor[size];
        }
    };

    private final AdRequest adRequest;
    private final AdResponse adResponse;
    private final long id;

    public AdDescriptor(AdRequest request, AdResponse response) {
        // The id defaults to the current time in milliseconds, so two descriptors built in the
        // same millisecond share an id.
        this(request, response, System.currentTimeMillis());
    }

    public AdDescriptor(AdRequest adRequest, AdResponse adResponse, long id) {
        this.adRequest = adRequest;
        this.adResponse = adResponse;
        this.id = id;
    }

    /**
     * Fields are read in the same order writeToParcel writes them. Changing the order on one side
     * without the other breaks unparceling.
     */
    protected AdDescriptor(Parcel in) {
        adRequest = in.readParcelable(AdRequest.class.getClassLoader());
        adResponse = in.readParcelable(AdResponse.class.getClassLoader());
        id = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(adRequest, flags);
        dest.writeParcelable(adResponse, flags);
        dest.writeLong(id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Boolean isEmpty() {
        return getResponse().isEmpty();
    }

    public AdRequest getRequest() {
        return adRequest;
    }

    public AdResponse getResponse() {
        return adResponse;
    }

    public AdType getType() {
        return adResponse.getType();
    }

    public String getData() {
        return adResponse.getData();
    }

    public Uri getDataUrl() {
        return adResponse.getDataUrl();
    }

    public Uri getBaseUrl() {
        return getBaseUrl(System.currentTimeMillis());
    }

    public Uri getBaseUrl(long timeMillis) {
        // The preview request URI is tried first, so while preview settings yield one it overrides
        // the response's base URL.
        Uri baseUrl = UriUtils.extractBaseUri(PreviewSettings.getPreviewRequestUri(timeMillis));
        // Each later source is consulted only when every earlier one returned null.
        if (baseUrl == null) {
            baseUrl = adResponse.getBaseUrl();
        }
        if (baseUrl == null) {
            baseUrl = AdOceanConfig.getBaseUrlUri();
        }
        if (baseUrl == null) {
            baseUrl = AdOceanConfig.getEmitterHostUri();
        }
        if (baseUrl == null) {
            baseUrl = adRequest.getUri(timeMillis);
        }
        // When all sources are null, a warning is logged and Uri.EMPTY is returned, so this method
        // never returns null.
        if (baseUrl == null) {
            SDKLog.w(TAG, "Could not determine base URL!");
            return Uri.EMPTY;
        } else {
            return baseUrl;
        }
    }

    public long getId() {
        return id;
    }

    @Override
    public String toString() {
        return "AdDescriptor{" +
                "id=" + id +
                ", request=" + adRequest +
                ", response=" + adResponse +
                '}';
    }

}
