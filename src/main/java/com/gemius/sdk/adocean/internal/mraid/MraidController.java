/*
 * Implements the native side of the MRAID bridge: mraid.js calls the @JavascriptInterface methods,
 * which check the placement type and current ViewState and then hand layout work such as expand,
 * resize, close and open to the MraidHost. Host listener callbacks move the state machine, and
 * every state, size, viewability, ready or error change is sent back to JavaScript as an
 * "mraid.onEvent(...)" call through the JavaScriptExecutor. Events are dropped until an executor
 * is set and mraidJsLoaded() has been called. onLoaded() then moves LOADING to DEFAULT, subscribes
 * to container size changes and posts ready. Setting a different executor resets the controller to
 * LOADING so this sequence must run again.
 */
package com.gemius.sdk.adocean.internal.mraid;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.gemius.sdk.adocean.internal.common.ResizeHelper;
import com.gemius.sdk.adocean.internal.mraid.expand.ExpandException;
import com.gemius.sdk.adocean.internal.mraid.expand.ExpandListener;
import com.gemius.sdk.adocean.internal.mraid.expand.ExpandProperties;
import com.gemius.sdk.adocean.internal.mraid.resize.ResizeException;
import com.gemius.sdk.adocean.internal.mraid.resize.ResizeListener;
import com.gemius.sdk.adocean.internal.mraid.resize.ResizeProperties;
import com.gemius.sdk.internal.Dependencies;
import com.gemius.sdk.internal.log.SDKLog;
import com.gemius.sdk.internal.log.UserLog;
import com.gemius.sdk.internal.utils.AssetUtils;
import com.gemius.sdk.internal.utils.DisplayUtils;
import com.gemius.sdk.internal.utils.Size;
import com.gemius.sdk.internal.utils.Utils;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * MRAIDController - main logic for Ad functionality.
 */
public class MraidController implements JsMraidController, MraidWidgetListener {

    /**
     * The value strings are what getPlacementType() returns to JavaScript, so BILLBOARD is
     * reported as "inline". Only BILLBOARD may expand or resize.
     */
    public enum PlacementType {
        BILLBOARD("inline"),
        INTERSTITIAL("interstitial");

        private final String mValue;

        PlacementType(String value) {
            this.mValue = value;
        }

        public String getValue() {
            return mValue;
        }
    }

    /**
     * MRAID states.
     */
    public enum ViewState {
        LOADING("loading"),
        DEFAULT("default"),
        EXPANDED("expanded"),
        RESIZED("resized"),
        HIDDEN("hidden");

        private final String mValue;

        ViewState(String value) {
            this.mValue = value;
        }

        public String getValue() {
            return mValue;
        }

        /**
         * Linear, case-sensitive search over the MRAID strings: "expanded" gives EXPANDED, but
         * "Expanded" or null matches nothing and throws IllegalArgumentException.
         */
        public static ViewState fromParam(String value) {
            for (ViewState state : values()) {
                if (state.getValue().equals(value)) {
                    return state;
                }
            }

            throw new IllegalArgumentException("Unknown param " + value);
        }
    }

    /**
     * The value is sent as the first argument of mraid.onEvent.
     */
    public enum Event {
        ERROR("error"),
        READY("ready"),
        STATE_CHANGE("stateChange"),
        SIZE_CHANGE("sizeChange"),
        VIEWABLE_CHANGE("viewableChange");

        private final String mValue;

        Event(String value) {
            this.mValue = value;
        }

        public String getValue() {
            return mValue;
        }
    }

    /**
     * Each name is sent as the action argument of an error event so JavaScript can tell which call
     * failed.
     */
    private enum Action {
        EXPAND("expand"),
        RESIZE("resize"),
        SET_RESIZE_PROPERTIES("setResizeProperties"),
        GET_RESIZE_PROPERTIES("getResizeProperties");

        private final String mName;

        Action(String name) {
            this.mName = name;
        }

        public String getName() {
            return mName;
        }
    }

    private static final String TAG = "MRAID";

    /**
     * Static cache shared by all controllers and filled lazily by getMraidJs; it stays null after
     * a failed read, so the next call tries the asset again.
     */
    private static String sMraidJs;
    private final Gson mGson;
    private final PlacementType mPlacementType;
    private final MraidHost mraidHost;
    private final Context mContext;
    /**
     * Gate checked by postEvent; set by mraidJsLoaded and cleared whenever a different executor is
     * installed.
     */
    private boolean isMraidJsLoaded = false;

    /**
     * Moves LOADING to DEFAULT on onLoaded, DEFAULT to EXPANDED or RESIZED on host success, back
     * to DEFAULT on close, and DEFAULT to HIDDEN when the widget closes.
     */
    private ViewState mViewState = ViewState.LOADING;
    private boolean mIsViewable = false;

    /**
     * Starting values; setOrientationProperties overlays JSON onto a copy of these rather than
     * replacing them.
     */
    private OrientationProperties mOrientationProperties = new OrientationProperties(true,
            OrientationProperties.Orientation.NONE);
    /**
     * Null until the first successful parse in setResizeProperties; while null, resize() and
     * getResizeProperties() post error events.
     */
    private ResizeProperties mResizeProperties;
    /**
     * Null until setExpandProperties runs; getters fall back to screen-size defaults meanwhile.
     */
    private ExpandProperties mExpandProperties;

    private JavaScriptExecutor mraidJsExecutor;

    private EventListener mEventListener;

    public MraidController(PlacementType placementType, MraidHost mraidHost, Context context) {
        Dependencies dependencies = Dependencies.init(context);
        mGson = dependencies.getGson();
        mPlacementType = placementType;
        this.mraidHost = mraidHost;
        // Keeps only the application context, which is used solely for the real display size
        // lookup.
        mContext = context.getApplicationContext();
    }

    /**
     * Reads the asset once per process. On IOException the error is reported as non-fatal and null
     * is returned.
     */
    public static String getMraidJs(Context context) {
        if (null == sMraidJs) {
            try {
                sMraidJs = Utils.convertStreamToString(AssetUtils.openAsset(context, "mraid.js"));
            } catch (IOException e) {
                Dependencies.init(context).getErrorReporter().reportNonFatalError(e);
            }
        }
        return sMraidJs;
    }

    @Override
    @JavascriptInterface
    public void close() {
        // From DEFAULT the widget itself is closed and the state becomes HIDDEN via onClosed. From
        // EXPANDED or RESIZED the host undoes the layout and the state returns to DEFAULT. LOADING
        // and HIDDEN are ignored.
        logMraidCall("close()");

        switch (mViewState) {
            case DEFAULT:
                mraidHost.closeWidget();
                onClosed();
                break;
            case EXPANDED:
                mraidHost.unexpand();
                setState(ViewState.DEFAULT);
                break;
            case RESIZED:
                mraidHost.unresize();
                setState(ViewState.DEFAULT);
                break;
            default:
                // Do nothing for other states
        }
    }

    @Override
    @JavascriptInterface
    public void expand(String templateUrl) {
        logMraidCall("mraid.expand(" + templateUrl + ")");

        // Interstitials get an error event with action "expand" and nothing else happens.
        if (mPlacementType != PlacementType.BILLBOARD) {
            onError(Action.EXPAND, "Cannot expand ad of type " + mPlacementType);
            return;
        }

        // LOADING, EXPANDED and HIDDEN only log a warning; no error event is sent to JavaScript.
        if (mViewState != ViewState.DEFAULT &&
                mViewState != ViewState.RESIZED) {
            UserLog.w(TAG, "Cannot expand in " + mViewState + " state");
            return;
        }

        // A resized ad is unresized first; the state stays RESIZED until the expand listener
        // reports success.
        if (mViewState == ViewState.RESIZED) {
            mraidHost.unresize();
        }
        actuallyExpand(templateUrl);
    }

    @Override
    @JavascriptInterface
    public String getPlacementType() {
        // Null placement is reported as an empty string instead of throwing.
        String placementType = mPlacementType != null ? mPlacementType.getValue() : "";
        logMraidGet("getPlacementType", placementType);
        return placementType;
    }

    @Override
    @JavascriptInterface
    public String getState() {
        String state = mViewState != null ? mViewState.getValue() : "";
        logMraidGet("getState", state);
        return state;
    }

    private void setState(ViewState newState) {
        SDKLog.v(TAG, "mraid.setState(" + newState + ")");
        // Skipping equal states means stateChange fires only on a real transition: close() from
        // EXPANDED posts exactly one event carrying 'default'.
        if (newState == mViewState) {
            return;
        }
        mViewState = newState;

        postStateChangeEvent();
    }

    @Override
    @JavascriptInterface
    public String getVersion() {
        // The version string is fixed and does not depend on the host.
        logMraidGet("getVersion", "3.0");
        return "3.0";
    }

    @Override
    @JavascriptInterface
    public boolean isViewable() {
        // Reflects the last value passed to setIsAdVisible; false until then.
        logMraidGet("isViewable", String.valueOf(mIsViewable));
        return mIsViewable;
    }

    @Override
    @JavascriptInterface
    public void open(String url) {
        logMraidCall("mraid.open(" + url + ")");
        mraidHost.openUrl(url);
    }

    @Override
    @JavascriptInterface
    public void useCustomClose(boolean isCustomClose) {
        logMraidCall("mraid.useCustomClose(" + isCustomClose + ")");
        mraidHost.useCustomClose(isCustomClose);
    }

    @Override
    @JavascriptInterface
    public String getOrientationProperties() {
        String properties = mOrientationProperties.toJsonObject().toString();
        logMraidGet("getOrientationProperties", properties);
        return properties;
    }

    @Override
    @JavascriptInterface
    public void setOrientationProperties(String orientationPropertiesJson) {
        SDKLog.d("mraid.setOrientationProperties( " + orientationPropertiesJson + ")");
        OrientationProperties newProperties;
        if (orientationPropertiesJson == null) {
            SDKLog.e("Ignoring null orientationPropertiesJson");
            return;
        }
        // Changes are merged into a copy, so a JSON syntax error returns early and leaves both the
        // stored properties and the host untouched.
        newProperties = new OrientationProperties(mOrientationProperties);
        try {
            JSONObject jo = new JSONObject(orientationPropertiesJson);
            newProperties.addPropertiesFrom(jo);
        } catch (JSONException e) {
            SDKLog.e("Invalid orientationPropertiesJson syntax", e);
            return;
        }
        SDKLog.d("Setting new orientation properties " + newProperties);
        mOrientationProperties = newProperties;
        // Stored and forwarded to the host only after the whole JSON parsed.
        mraidHost.setOrientationProperties(newProperties);
    }

    @Override
    @JavascriptInterface
    public String getScreenSize() {
        // Real display size in dp, serialized through Gson as a ScreenRegion.
        String json = sizeToScreenRegionJson(getScreenSizeObject());
        logMraidGet("getScreenSize", json);
        return json;
    }

    private Size getScreenSizeObject() {
        return DisplayUtils.getRealDisplaySize(mContext, DisplayUtils.Unit.DP);
    }

    @Override
    @JavascriptInterface
    public String getMaxSize() {
        // Uses the host's available display size rather than the real display size, so the two
        // getters can differ.
        String json = sizeToScreenRegionJson(getMaxSizeObject());
        logMraidGet("getMaxSize", json);
        return json;
    }

    @Override
    @JavascriptInterface
    public String getResizeProperties() {
        String resizePropertiesJson;
        if (mResizeProperties == null) {
            // JavaScript receives an error event and still gets "{}" as the return value.
            onError(Action.GET_RESIZE_PROPERTIES, "Need to set resize properties first. Resize properties have no default values.");
            resizePropertiesJson = "{}";
        } else {
            resizePropertiesJson = mResizeProperties.toJsonObject().toString();
        }
        logMraidGet("getResizeProperties", resizePropertiesJson);
        return resizePropertiesJson;
    }

    @Override
    @JavascriptInterface
    public void setResizeProperties(String resizePropertiesJson) {
        logMraidSet("setResizeProperties", resizePropertiesJson);
        if (resizePropertiesJson == null) {
            SDKLog.e(TAG, "Ignoring null resizePropertiesJson");
            return;
        }

        try {
            JSONObject jo = new JSONObject(resizePropertiesJson);

            // The first call must build a complete object; later calls merge only the keys present
            // onto the stored values.
            if (mResizeProperties == null) {
                mResizeProperties = ResizeProperties.from(jo);
            } else {
                mResizeProperties.addPropertiesFrom(jo);
            }

            // Validated against the container's current position and the maximum size. A
            // ResizeException here becomes an error event, but the merged values stay stored.
            ensureResizePossible();
        } catch (JSONException e) {
            SDKLog.e(TAG, "Invalid resizePropertiesJson syntax", e);
            onError(Action.SET_RESIZE_PROPERTIES, e.getMessage());
        } catch (IllegalArgumentException e) {
            SDKLog.e(TAG, "Missing required properties", e);
            onError(Action.SET_RESIZE_PROPERTIES, e.getMessage());
        } catch (ResizeException e) {
            SDKLog.e(TAG, "Resize not possible", e);
            onError(Action.SET_RESIZE_PROPERTIES, e.getMessage());
        }
    }

    @Override
    @JavascriptInterface
    public void resize() {
        logMraidCall("mraid.resize()");

        // Interstitials cannot resize; an error event is posted and the host is not called.
        if (mPlacementType != PlacementType.BILLBOARD) {
            onError(Action.RESIZE, "Cannot resize interstitial");
            return;
        }

        // Only DEFAULT or RESIZED may proceed. EXPANDED posts an error, while LOADING and HIDDEN
        // return silently.
        if (mViewState != ViewState.DEFAULT &&
                mViewState != ViewState.RESIZED) {
            if (mViewState == ViewState.EXPANDED) {
                onError(Action.RESIZE, "Called resize() during expanded state");
            }
            return;
        }

        if (mResizeProperties == null) {
            onError(Action.RESIZE, "Resize() is not allowed without setting resize " +
                    "properties first");
            return;
        }

        // The check runs again because the container position and available size are read fresh
        // and may differ from when the properties were set.
        try {
            ensureResizePossible();
            actuallyResize();
        } catch (ResizeException e) {
            SDKLog.e(TAG, "Resize not possible", e);
            onError(Action.RESIZE, e.getMessage());
        }
    }

    @Override
    @JavascriptInterface
    public String getCurrentPosition() {
        // The host's position object is serialized with Gson as is.
        String positionJson = mGson.toJson(mraidHost.getAdContainerCurrentPosition());
        logMraidGet("getCurrentPosition", positionJson);
        return positionJson;
    }

    @Override
    @JavascriptInterface
    public String getDefaultPosition() {
        String getDefaultPositionJson = mGson.toJson(mraidHost.getAdContainerDefaultPosition());
        logMraidGet("getDefaultPosition", getDefaultPositionJson);
        return getDefaultPositionJson;
    }

    @Override
    @JavascriptInterface
    public String getExpandProperties() {
        // Without stored properties a fresh default object is built on each call and not saved.
        ExpandProperties properties = (mExpandProperties != null)?
                mExpandProperties:
                getDefaultExpandProperties();

        String expandPropertiesJson = properties.toJsonObject().toString();
        logMraidGet("getExpandProperties", expandPropertiesJson);
        return expandPropertiesJson;
    }

    @Override
    @JavascriptInterface
    public void setExpandProperties(String expandPropertiesJson) {
        logMraidSet("setExpandProperties", expandPropertiesJson);
        // Once expanded, new expand properties are ignored without an error event.
        if (mViewState == ViewState.EXPANDED) {
            SDKLog.d(TAG, "Ignoring expand properties set once ad is expanded");
            return;
        }
        if (expandPropertiesJson == null) {
            SDKLog.e(TAG, "Ignoring null expandPropertiesJson");
            return;
        }

        if (mExpandProperties == null) {
            // The first set starts from screen-size defaults, so a partial JSON object only
            // overrides the keys it contains.
            mExpandProperties = getDefaultExpandProperties();
        }

        try {
            JSONObject jo = new JSONObject(expandPropertiesJson);
            mExpandProperties.addPropertiesFrom(jo);
        } catch (JSONException e) {
            // A syntax error is only logged; no error event is posted, and defaults created just
            // above stay stored.
            SDKLog.e(TAG, "Invalid expandPropertiesJson syntax", e);
        }
    }

    @Override
    @JavascriptInterface
    public void mraidJsLoaded() {
        logMraidCall("mraid.mraidJsLoaded()");

        // Opens the gate in postEvent but posts nothing itself. Events sent before this call, such
        // as ready from an earlier onLoaded, are dropped rather than queued.
        isMraidJsLoaded = true;
        SDKLog.d(TAG, "mraid.js loaded");
    }

    @Override
    @JavascriptInterface
    public void onSizeChangeEventListenerAdded() {
        logMraidCall("mraid.onSizeChangeEventListenerAdded()");
        // Posts the current container size once the JavaScript listener exists, so the first
        // sizeChange is not lost.
        postSizeChangeEvent(mraidHost.getAdContainerSizeInDp());
    }

    /**
     * Marks the ad as hidden.
     */
    @Override
    public void onClosed() {
        // Also reached through close() from DEFAULT after the host closes the widget.
        setState(ViewState.HIDDEN);
    }

    @Override
    public void onLoaded() {
        // Only the first call after a reset does anything; later calls while in another state are
        // ignored.
        if (mViewState == ViewState.LOADING) {
            setState(ViewState.DEFAULT);

            // Subsequent container size changes are forwarded as sizeChange events for as long as
            // the host keeps this listener.
            mraidHost.setAdContainerSizeChangeListener(new MraidHost.AdContainerSizeChangeListener() {
                @Override
                public void onSizeChanged(Size newSize) {
                    postSizeChangeEvent(newSize);
                }
            });

            // Ready is posted after the stateChange to 'default' that setState just sent.
            postReadyEvent();
        }
    }

    @Override
    public void setIsAdVisible(boolean isAdVisible) {
        // Stored before posting, so isViewable() called while handling the event returns the new
        // value.
        mIsViewable = isAdVisible;
        postViewableChangeEvent(isAdVisible);
    }

    public void setMraidJavascriptExecutor(JavaScriptExecutor javaScriptExecutor) {
        // Compares references. Passing the same executor keeps the state, while a different one or
        // null resets to LOADING by direct assignment, without posting stateChange, and requires
        // mraidJsLoaded and onLoaded again.
        if (javaScriptExecutor != mraidJsExecutor) {
            // If js executor was changed then MRAID should start over
            mViewState = ViewState.LOADING;
            isMraidJsLoaded = false;
        }
        mraidJsExecutor = javaScriptExecutor;
    }

    /**
     * Returns true when the press was consumed by collapsing an expanded or resized ad through
     * close(), and false otherwise so the caller can handle it.
     */
    public boolean onBackPressed() {
        if (mViewState == ViewState.EXPANDED ||
                mViewState == ViewState.RESIZED) {
            close();
            return true;
        }

        return false;
    }

    private void logMraidSet(String methodName, String param) {
        logMraidCall(methodName + "(" + param + ")");
    }

    private void logMraidGet(String methodName, String returnValue) {
        logMraidCall(methodName + "() = " + returnValue);
    }

    private void logMraidCall(String methodDescription) {
        SDKLog.d(TAG, "mraid." + methodDescription);
    }

    private String sizeToScreenRegionJson(Size size) {
        ScreenRegion screenRegion = new ScreenRegion(size.getWidth(), size.getHeight());
        return mGson.toJson(screenRegion);
    }

    private Size getMaxSizeObject() {
        return mraidHost.getAppAvailableDisplaySizeInDp();
    }

    private void ensureResizePossible() throws ResizeException {
        // Throws ResizeException when the stored properties do not fit the current position and
        // maximum size.
        ResizeHelper.ensureResizePossible(mraidHost.getAdContainerCurrentPosition(),
                getMaxSizeObject(), mResizeProperties);
    }

    private void onError(Action action, String message) {
        SDKLog.e(TAG, "mraid - calling \"error\" event: action=" + action.getName() +
                ", message=" + message);
        // Error events carry the message and then the action name, each passed through
        // Utils.singleQuoted.
        postEvent(Event.ERROR, Utils.singleQuoted(message), Utils.singleQuoted(action.getName()));
    }

    private void postEvent(Event event, String... args) {
        // Without an executor or before mraid.js is loaded, events are dropped, and the listener
        // is not notified either.
        if (mraidJsExecutor == null || !isMraidJsLoaded) {
            return;
        }

        if (mEventListener != null) {
            // The listener sees every event that reaches JavaScript, with the same arguments, just
            // before it is sent.
            mEventListener.onEventCalled(event, args);
        }

        List<String> params = new ArrayList<>();
        // The event name always comes first, followed by the caller's arguments in order, all
        // joined with commas.
        params.add(Utils.singleQuoted(event.getValue()));
        if (args != null) {
            params.addAll(Arrays.asList(args));
        }
        mraidJsExecutor.executeJavaScript("mraid.onEvent(" + Utils.join(",", params) + ")");
    }

    private ExpandProperties getDefaultExpandProperties() {
        // Defaults span the real screen size in dp, so an unset expand fills the screen.
        Size size = getScreenSizeObject();
        return new ExpandProperties(size.getWidth(), size.getHeight(), false);
    }

    private void postSizeChangeEvent(Size size) {
        // Width and height are sent as two separate unquoted numeric arguments.
        postEvent(Event.SIZE_CHANGE, String.valueOf(size.getWidth()), String.valueOf(size.getHeight()));
    }

    private void postViewableChangeEvent(boolean isViewable) {
        SDKLog.d(TAG, "mraid - calling \"viewableChange\" event: " + isViewable);
        postEvent(Event.VIEWABLE_CHANGE, String.valueOf(isViewable));
    }

    private void actuallyExpand(String templateUrl) {
        // The state becomes EXPANDED only on the success callback. The host's close button goes
        // through close(), and expand errors become error events with action "expand".
        mraidHost.expand(templateUrl, new ExpandListener() {
            @Override
            public void onExpandSuccess() {
                setState(ViewState.EXPANDED);
            }

            @Override
            public void onCloseButtonClick() {
                close();
            }

            @Override
            public void onExpandError(ExpandException expandException) {
                onError(Action.EXPAND, expandException.getMessage());
            }
        });
    }

    private void actuallyResize() {
        // The state becomes RESIZED only on the success callback; repeated resizes from RESIZED
        // leave the state unchanged and post no stateChange.
        mraidHost.resize(mResizeProperties, new ResizeListener() {
            @Override
            public void onCloseButtonClick() {
                close();
            }

            @Override
            public void onResizeSuccess() {
                setState(ViewState.RESIZED);
            }

            @Override
            public void onResizeError(ResizeException resizeException) {
                onError(Action.RESIZE, resizeException.getMessage());
            }
        });
    }

    private void postReadyEvent() {
        SDKLog.d(TAG, "mraid - calling \"ready\" event");
        postEvent(Event.READY);
    }

    private void postStateChangeEvent() {
        // Uses getState() so the event carries the same string that the getter would return to
        // JavaScript.
        String newState = getState();
        SDKLog.d(TAG, "mraid - calling \"stateChange\" event, new state: " + newState);
        postEvent(Event.STATE_CHANGE, Utils.singleQuoted(newState));
    }

    public void setEventListener(EventListener eventListener) {
        mEventListener = eventListener;
    }

    public void invokeJavascript(String jsCode) {
        // Bypasses the mraid.js loaded gate that postEvent applies. An executor must have been set
        // first, or the call throws NullPointerException.
        mraidJsExecutor.executeJavaScript(jsCode);
    }

    public interface EventListener {
        void onEventCalled(Event event, String... args);
    }
}
