/*
 * Holds one parsed ad: its content as either inline HTML data or a URL to load, an optional base
 * URL, size, type and AdMob unit id. It also holds the hit URLs for load, visibility, close and
 * open. A Builder collects the fields with void setters, and build copies them into final fields.
 * The response moves between Android components as a Parcelable, with writeToParcel and the Parcel
 * constructor sharing one field order. getHitUrlOnOpen picks the open hit by the click target's
 * scheme and falls back to a default one.
 */
package com.gemius.sdk.adocean.internal.communication.dto;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.gemius.sdk.adocean.internal.common.AdType;
import com.gemius.sdk.internal.utils.Utils;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;

public class AdResponse implements Parcelable {

    public static final Parcelable.Creator<AdResponse> CREATOR = new Parcelable.Creator<AdResponse>() {
        @Override
        public AdResponse createFromParcel(Parcel source) {
            return new AdResponse(source);
        }

        @Override
        public AdResponse[] newArray(int size) {
            return new AdResponse[size];
        }
    };

    /**
     * Cached for turning type ordinals read from a parcel back into AdType values.
     */
    private static final AdType[] AD_TYPES = AdType.values();

    // non-null when creating local html page with ad contents
    private final String mData;

    // non-null when connecting to this URL as ad's webview address
    private final Uri mDataUrl;

    // may be null - when not set
    private final Uri mBaseUrl;

    private final Uri onVisibleHitUrl;

    private final Uri onCloseHitUrl;

    private final Uri onLoadedHitUrl;

    private final Uri defaultOnOpenHitUrl;

    /**
     * Keyed by the exact scheme string, so "tel" and "TEL" are different keys.
     */
    private final Map<String, Uri> schemeSpecificOnOpenHitUrl;

    private final AdType mType;

    private final int mWidth;
    private final int mHeight;

    private final String adMobAdUnitId;

    private AdResponse(final Builder builder) {
        mData = builder.mData;
        mDataUrl = builder.mDataUrl;
        mBaseUrl = builder.mBaseUrl;
        onVisibleHitUrl = builder.onVisibleHitUrl;
        onCloseHitUrl = builder.onCloseHitUrl;
        onLoadedHitUrl = builder.onLoadedHitUrl;
        defaultOnOpenHitUrl = builder.defaultOnOpenHitUrl;
        adMobAdUnitId = builder.adMobAdUnitId;
        schemeSpecificOnOpenHitUrl = new HashMap<>(builder.schemeSpecificOnOpenHitUrl);
        mType = builder.mType;
        mWidth = builder.mWidth;
        mHeight = builder.mHeight;
    }

    /**
     * Reads the fields in the same order writeToParcel writes them, scheme entries as a count
     * followed by key/Uri pairs.
     */
    protected AdResponse(Parcel in) {
        mData = in.readString();
        mDataUrl = in.readParcelable(Uri.class.getClassLoader());
        mBaseUrl = in.readParcelable(Uri.class.getClassLoader());
        onVisibleHitUrl = in.readParcelable(Uri.class.getClassLoader());
        onCloseHitUrl = in.readParcelable(Uri.class.getClassLoader());
        onLoadedHitUrl = in.readParcelable(Uri.class.getClassLoader());
        defaultOnOpenHitUrl = in.readParcelable(Uri.class.getClassLoader());
        adMobAdUnitId = in.readString();

        int mapSize = in.readInt();
        schemeSpecificOnOpenHitUrl = new HashMap<>(mapSize);
        for (int i = 0; i < mapSize; i++) {
            schemeSpecificOnOpenHitUrl.put(in.readString(), in.readParcelable(Uri.class.getClassLoader()));
        }

        int typeOrdinal = in.readInt();
        // -1 in the parcel stands for a null type, which getType then reports as UNKNOWN.
        mType = typeOrdinal == -1 ? null : AD_TYPES[typeOrdinal];

        mWidth = in.readInt();
        mHeight = in.readInt();
    }

    /**
     * Compares only type and data. Two null types count as equal.
     */
    @Override
    public boolean equals(final Object obj) {
        if (!(obj instanceof AdResponse)) {
            return false;
        }

        boolean isEquals = false;

        try {
            final AdResponse response = (AdResponse) obj;

            isEquals = mType == response.mType
                    && TextUtils.equals(mData, response.mData);
        } catch (final Exception exception) {
            isEquals = false;
        }

        return isEquals;
    }

    public Uri getBaseUrl() {
        return mBaseUrl;
    }

    public String getData() {
        return mData;
    }

    public Uri getDataUrl() {
        return mDataUrl;
    }

    public int getHeight() {
        return mHeight;
    }

    public Uri getHitUrlOnClose() {
        return onCloseHitUrl;
    }

    public Uri getHitUrlOnLoaded() {
        return onLoadedHitUrl;
    }

    /**
     * Worked cases: "tel:123" looks up "tel". "page/1" has no scheme and "a b" fails to parse, so
     * both look up "http", and a null clickDest also throws inside create and ends at "http". When
     * the map has no entry for the scheme, defaultOnOpenHitUrl is returned, which may itself be
     * null.
     */
    public Uri getHitUrlOnOpen(String clickDest) {
        String scheme = null;
        try {
            URI clickDestUri = URI.create(clickDest);
            scheme = clickDestUri.getScheme();
        } catch (Exception ignored) {
            // ignore since falling back to default hits on open below
        }

        if (scheme == null) {
            scheme = "http";
        }

        Uri hitUrl = schemeSpecificOnOpenHitUrl != null ? schemeSpecificOnOpenHitUrl.get(scheme) : null;
        if (hitUrl == null) {
            // fall back to the default on-open hit when no scheme-specific one is set
            hitUrl = defaultOnOpenHitUrl;
        }

        return hitUrl;
    }

    public Uri getHitUrlOnVisible() {
        return onVisibleHitUrl;
    }

    public AdType getType() {
        // A type never set in the builder, or read from a parcel as -1, is reported as
        // AdType.UNKNOWN.
        return mType != null ? mType : AdType.UNKNOWN;
    }

    public int getWidth() {
        return mWidth;
    }

    /**
     * True only when neither inline data nor a data URL is set; the other fields are not checked.
     */
    public Boolean isEmpty() {
        return mData == null && mDataUrl == null;
    }

    public String getAdMobAdUnitId() {
        return adMobAdUnitId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // An empty ad prints only "empty ad"; otherwise the type and URLs are shown, but the
        // inline data never is.
        final StringBuilder builder = new StringBuilder("AdResponse{");

        if (isEmpty()) {
            builder.append("empty ad");
        } else {
            builder.append("type=").append(getType());
            Utils.toStringAppend(builder, "baseUrl", getBaseUrl());
            Utils.toStringAppend(builder, "dataUrl", getDataUrl());
            Utils.toStringAppend(builder, "adMobUnitId", getAdMobAdUnitId());
        }
        builder.append('}');

        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mData);
        dest.writeParcelable(mDataUrl, flags);
        dest.writeParcelable(mBaseUrl, flags);
        dest.writeParcelable(onVisibleHitUrl, flags);
        dest.writeParcelable(onCloseHitUrl, flags);
        dest.writeParcelable(onLoadedHitUrl, flags);
        dest.writeParcelable(defaultOnOpenHitUrl, flags);
        dest.writeString(adMobAdUnitId);

        dest.writeInt(schemeSpecificOnOpenHitUrl.size());
        for (Map.Entry<String, Uri> entry : schemeSpecificOnOpenHitUrl.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeParcelable(entry.getValue(), flags);
        }

        dest.writeInt(mType == null ? -1 : mType.ordinal());
        dest.writeInt(mWidth);
        dest.writeInt(mHeight);
    }

    /**
     * Setters return void, so calls cannot be chained. The scheme map is copied into each built
     * response, so later setOnOpenHitUrlForScheme calls do not change responses built earlier.
     */
    public static class Builder {
        private AdType mType;
        private String mData;
        private Uri mDataUrl;
        private Uri mBaseUrl;
        private Uri onVisibleHitUrl;
        private Uri onCloseHitUrl;
        private Uri onLoadedHitUrl;
        private Uri defaultOnOpenHitUrl;
        private String adMobAdUnitId;
        private final Map<String, Uri> schemeSpecificOnOpenHitUrl = new HashMap<>();
        private int mHeight;
        private int mWidth;

        public Builder() {
        }

        public AdResponse build() {
            return new AdResponse(this);
        }

        /**
         * Only type and data count. Two null types count as equal.
         */
        @Override
        public boolean equals(final Object obj) {
            if (!(obj instanceof Builder)) {
                return false;
            }

            boolean isEquals = false;

            try {
                final Builder response = (Builder) obj;

                isEquals = mType == response.mType
                        && TextUtils.equals(mData, response.mData);
            } catch (final Exception exception) {
                isEquals = false;
            }

            return isEquals;
        }


        public void setBaseUrl(Uri baseUrl) {
            mBaseUrl = baseUrl;
        }

        public void setHeight(int height) {
            mHeight = height;
        }

        public void setHitUrlOnClose(Uri onCloseHitUrl) {
            this.onCloseHitUrl = onCloseHitUrl;
        }

        public void setHitUrlOnLoaded(Uri onLoadedHitUrl) {
            this.onLoadedHitUrl = onLoadedHitUrl;
        }

        public void setHitUrlOnVisible(Uri onVisibleHitUrl) {
            this.onVisibleHitUrl = onVisibleHitUrl;
        }

        public void setType(AdType type) {
            mType = type;
        }

        public void setWidth(int width) {
            mWidth = width;
        }

        public void setAdMobAdUnitId(String adMobAdUnitId) {
            this.adMobAdUnitId = adMobAdUnitId;
        }

        public String getData() {
            return mData;
        }

        public void setData(String data) {
            mData = data;
        }

        public Uri getDataUrl() {
            return mDataUrl;
        }

        public void setDataUrl(Uri dataUrl) {
            mDataUrl = dataUrl;
        }

        public void setDefaultOnOpenHitUrl(Uri defaultOnOpenHitUrl) {
            this.defaultOnOpenHitUrl = defaultOnOpenHitUrl;
        }

        /**
         * Replaces any earlier Uri for the same scheme. The key must match the scheme exactly as
         * URI.getScheme returns it for the click target, or the lookup falls back to the default
         * hit.
         */
        public void setOnOpenHitUrlForScheme(String scheme, Uri onOpenHitUrl) {
            this.schemeSpecificOnOpenHitUrl.put(scheme, onOpenHitUrl);
        }

    }
}
