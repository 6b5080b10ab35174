// Stand-in for the Gemius SDK (source not in the first commit): the WebView an AdOcean ad's HTML runs in. It
// loads the ad (its data URL, or its HTML under its base URL), runs the SDK's mraid.js once the page has
// loaded, exposes the MRAID controller to the page as "AdOceanMraid", runs JavaScript for the controller and
// reports loads, size changes (in dp) and window focus to its listeners.
package com.gemius.sdk.adocean.internal.common.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.gemius.sdk.adocean.internal.common.AdDescriptor;
import com.gemius.sdk.adocean.internal.common.OnAdLoadedListener;
import com.gemius.sdk.adocean.internal.mraid.JavaScriptExecutor;
import com.gemius.sdk.adocean.internal.mraid.JsMraidController;
import com.gemius.sdk.adocean.internal.mraid.MraidController;
import com.gemius.sdk.adocean.internal.mraid.MraidHost;
import com.gemius.sdk.internal.utils.DisplayUtils;
import com.gemius.sdk.internal.utils.Size;

public class AdOceanWebView extends WebView implements JavaScriptExecutor {

    public interface OnWindowFocusChangedListener {
        void onWindowFocusChanged(boolean hasFocus);
    }

    private static final String JS_INTERFACE_NAME = "AdOceanMraid";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnAdLoadedListener onAdLoadedListener;
    private OnWindowFocusChangedListener windowFocusChangedListener;
    private MraidHost.AdContainerSizeChangeListener sizeChangeListener;
    private AdDescriptor adDescriptor;

    @SuppressLint("SetJavaScriptEnabled")
    public AdOceanWebView(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                AdDescriptor loaded = adDescriptor;
                if (loaded == null) {
                    return;
                }
                String mraidJs = MraidController.getMraidJs(getContext());
                if (mraidJs != null) {
                    executeJavaScript(mraidJs);
                }
                if (onAdLoadedListener != null) {
                    onAdLoadedListener.onAdLoaded(loaded);
                }
            }
        });
    }

    @SuppressLint("JavascriptInterface")
    public void setJsMraidController(JsMraidController jsMraidController) {
        removeJavascriptInterface(JS_INTERFACE_NAME);
        if (jsMraidController != null) {
            addJavascriptInterface(jsMraidController, JS_INTERFACE_NAME);
        }
    }

    public void setOnAdLoadedListener(OnAdLoadedListener onAdLoadedListener) {
        this.onAdLoadedListener = onAdLoadedListener;
    }

    public void setWindowFocusChangedListener(OnWindowFocusChangedListener listener) {
        this.windowFocusChangedListener = listener;
    }

    public void setSizeChangeListener(MraidHost.AdContainerSizeChangeListener listener) {
        this.sizeChangeListener = listener;
    }

    /** Loads the ad's data URL when it has one, else its HTML under its base URL. */
    public void loadAd(AdDescriptor adDescriptor) {
        this.adDescriptor = adDescriptor;
        Uri dataUrl = adDescriptor.getDataUrl();
        if (dataUrl != null) {
            loadUrl(dataUrl.toString());
        } else {
            loadDataWithBaseURL(adDescriptor.getBaseUrl().toString(), adDescriptor.getData(), "text/html", "UTF-8", null);
        }
    }

    /** Drops the ad: stops loading and shows a blank page. */
    public void clear() {
        adDescriptor = null;
        stopLoading();
        loadUrl("about:blank");
    }

    @Override
    public void executeJavaScript(final String jsCode) {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                evaluateJavascript(jsCode, null);
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            run.run();
        } else {
            mainHandler.post(run);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (sizeChangeListener != null) {
            sizeChangeListener.onSizeChanged(DisplayUtils.pxToDp(getContext(), new Size(w, h)));
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (windowFocusChangedListener != null) {
            windowFocusChangedListener.onWindowFocusChanged(hasWindowFocus);
        }
    }
}
