/*
 * Describes one ad request: a placement id, custom query parameters and keywords, and builds the
 * emitter URL from them. The Builder starts with the display size, and its setters turn cluster
 * and numerical variables into query parameters. build copies the Builder's state into the
 * request. The request moves between Android components as a Parcelable, and getUri joins the
 * configured emitter host with its fields.
 */
package com.gemius.sdk.adocean.internal.communication.dto;

import android.content.Context;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.gemius.sdk.Config;
import com.gemius.sdk.adocean.AdOceanConfig;
import com.gemius.sdk.internal.utils.DisplayUtils;
import com.gemius.sdk.internal.utils.Size;
import com.gemius.sdk.internal.utils.UriUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AdRequest implements Parcelable {

    /**
     * Rebuilds requests through the Parcel constructor.
     */
    public static final Parcelable.Creator<AdRequest> CREATOR = new Parcelable.Creator<AdRequest>() {
        @Override
        public AdRequest createFromParcel(Parcel source) {
            return new AdRequest(source);
        }

        @Override
        public AdRequest[] newArray(int size) {
            return new AdRequest[size];
        }
    };

    private final String mPlacementId;
    private final Map<String, String> mCustomRequestParams;
    private final List<String> keywords;

    public static class Builder {

        /**
         * Parameter names that getUri appends itself from the placement id and keywords;
         * setCustomRequestParam ignores them without error.
         */
        private final Set<String> PARAM_DEFINED = new HashSet<>(Arrays.asList("id", "key"));
        private final Map<String, String> customRequestParams = new HashMap<>();
        private String placementId;
        private List<String> keywords = new LinkedList<>();

        /**
         * Seeds the display size in dp as x and y, so a 360 by 640 dp screen gives x=360 and
         * y=640. Custom parameters with the same names overwrite them.
         */
        public Builder(Context context) {
            Size size = DisplayUtils.getDisplaySize(context, DisplayUtils.Unit.DP);
            customRequestParams.put("x", String.valueOf(size.getWidth()));
            customRequestParams.put("y", String.valueOf(size.getHeight()));
        }

        public AdRequest build() {
            return new AdRequest(this);
        }

        public Builder setPlacementId(String placementId) {
            this.placementId = placementId;
            return this;
        }

        /**
         * Set the cluster variables to the request.
         */
        public Builder setClusterVariables(Map<String, List<Integer>> clusterVariables) {
            // A null map throws IllegalArgumentException.
            if (clusterVariables == null) {
                throw new IllegalArgumentException("setClusterVariables - null parameter");
            }
            // A number n above zero adds 2^(n-1) to the ADD value, and any other number adds
            // 2^(|n|-1) to the REM value. For example, "age" with [1, 3, -2] gives ADD_age=5 (1+4)
            // and REM_age=2. Zero adds nothing, because 2^-1 truncates to 0. Repeated numbers are
            // summed, so [1, 1] gives 2, and an empty list stores 0 for both.
            for (Map.Entry<String, List<Integer>> entry : clusterVariables.entrySet()) {
                long addVariables = 0;
                long removeVariables = 0;
                for (Integer number : entry.getValue()) {
                    if (number > 0) {
                        addVariables += (long) Math.pow(2, number - 1);
                    } else {
                        removeVariables += (long) Math.pow(2, Math.abs(number) - 1);
                    }
                }
                this.setCustomRequestParameter("ADD_" + entry.getKey(), String.valueOf(addVariables));
                this.setCustomRequestParameter("REM_" + entry.getKey(), String.valueOf(removeVariables));
            }
            return this;
        }

        /**
         * Add custom parameters to the request.
         */
        public Builder setCustomRequestParam(String key, String value) {
            // Dropping id and key here keeps the placement id and keywords from being overridden
            // through custom parameters.
            if (PARAM_DEFINED.contains(key)) {
                return this;
            }

            // Stored as given: appendQueryParameter in getUri encodes it.
            this.setCustomRequestParameter(key, value);
            return this;
        }

        /**
         * Set keywords.
         */
        public Builder setKeywords(List<String> keywords) {
            if (keywords == null) {
                throw new IllegalArgumentException("setKeywords - null parameter");
            }
            // The caller's list is stored as is, so later changes to it show up in requests built
            // after them.
            this.keywords = keywords;
            return this;
        }

        /**
         * Set the numerical variables to the request.
         */
        public Builder setNumericalVariables(Map<String, Long> numericalVariables) {
            if (numericalVariables == null) {
                throw new IllegalArgumentException("setNumericalVariables - null parameter");
            }
            // Each variable keeps its own name as the key and goes straight to the private setter,
            // which skips the id/key filter.
            for (Map.Entry<String, Long> entry : numericalVariables.entrySet()) {
                this.setCustomRequestParameter(entry.getKey(), String.valueOf(entry.getValue()));
            }
            return this;
        }

        /**
         * An empty key throws IllegalArgumentException. A null or empty value removes any earlier
         * value for the key, so passing "" clears a parameter.
         */
        private Builder setCustomRequestParameter(String customParamName, String value) {
            if (TextUtils.isEmpty(customParamName)) {
                throw new IllegalArgumentException("custom request parameter key is null or empty");
            }
            if (!TextUtils.isEmpty(value)) {
                customRequestParams.put(customParamName, value);
            } else {
                customRequestParams.remove(customParamName);
            }
            return this;
        }
    }

    public AdRequest(Builder builder) {
        mPlacementId = builder.placementId;
        // The request copies the builder's map and list, so later builder calls do not change
        // requests that were already built.
        mCustomRequestParams = new HashMap<>(builder.customRequestParams);
        keywords = new LinkedList<>(builder.keywords);
    }

    /**
     * Reads the fields in the order writeToParcel writes them: placement id, entry count,
     * key/value pairs, then keywords.
     */
    protected AdRequest(Parcel in) {
        mPlacementId = in.readString();

        int size = in.readInt();
        mCustomRequestParams = new HashMap<>(size);
        for (int i = 0; i < size; i++) {
            mCustomRequestParams.put(in.readString(), in.readString());
        }

        keywords = in.createStringArrayList();
    }

    public String getPlacementId() {
        return mPlacementId;
    }

    /**
     * Creates url for this ad's request by merging {@link AdOceanConfig#getEmitterHostUri()}
     * with all parameters set in this ad's builder. As an input random parameter only timestamp is required.
     */
    public Uri getUri(long timestamp) {
        Uri emitterHost = AdOceanConfig.getEmitterHostUri();
        if (emitterHost == null) {
            // do not perform request if we don't know where to go
            return null;
        }
        Uri.Builder builder = emitterHost.buildUpon();

        /* sample uri: protocol://emitterHost/_(timestamp)/ad.js */
        builder.appendEncodedPath("_" + timestamp + "/ad.js");

        // Custom parameters follow HashMap iteration order, so their order in the query is not
        // fixed; appendQueryParameter encodes each value.
        for (Map.Entry<String, String> requestParam : mCustomRequestParams.entrySet()) {
            builder.appendQueryParameter(requestParam.getKey(), requestParam.getValue());
        }

        builder.appendQueryParameter("id", mPlacementId);
        // The keyword list is appended by UriUtils.appendListQueryParameter under the name key.
        UriUtils.appendListQueryParameter(builder, "key", keywords);
        builder.appendQueryParameter("aousetimestamp", "1")
                .appendQueryParameter("aocodetype", "5000")
                .appendQueryParameter("aoissdkmobile", "1");

        // nc=1 is added only when Config reports user tracking as disabled.
        if (!Config.isUserTrackingEnabled()) {
            builder.appendQueryParameter("nc", "1");
        }

        return builder.build();
    }

    @Override
    public String toString() {
        return "AdRequest{" +
                    "mPlacementId='" + mPlacementId + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mPlacementId);

        dest.writeInt(mCustomRequestParams.size());
        for (Map.Entry<String, String> entry : mCustomRequestParams.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }
        dest.writeStringList(keywords);
    }
}
