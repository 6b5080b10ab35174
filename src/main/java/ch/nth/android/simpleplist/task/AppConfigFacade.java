package ch.nth.android.simpleplist.task;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import ch.nth.networking.hauler.AssetsRequest;
import ch.nth.networking.hauler.CacheRequest;
import ch.nth.networking.hauler.Hauler;
import ch.nth.networking.hauler.HurlCache;
import ch.nth.networking.hauler.HurlRequest;
import ch.nth.networking.hauler.Listener;
import ch.nth.networking.hauler.Request;
import ch.nth.networking.hauler.Result;
import ch.nth.networking.hauler.SimpleRequestInfo;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * Base class of a wrapper for accessing app configuration.
 * It provides two modes: get() and request().
 * In both cases the loaded plist file is parsed and transformed into an instance of <code>&lt;T&gt;</code>.
 *
 * The protected getXXX() methods can be overridden for a different setup.
 *
 * @param <T> the configuration type read from the plist
 */
@SuppressWarnings("unused")
public class AppConfigFacade<T> {

    private static final String TAG = "AppConfigFacade";

    private Context mContext;
    private Class<T> mClazz;
    private String mUrl;
    private List<Interceptor<T>> mInterceptors;
    private T mConfig;


    /**
     * Retrieve the settings of the class instance from the cache or the assets,
     * falling back to the default instance.
     * Returns <code>null</code> if {@link #setup(Context, Class, String)} was not called.
     * Registered Interceptors will be invoked if present.
     *
     * @return the configuration object
     */
    public T get() {
        // The loaded config is kept, so get() loads at most once per instance; only a successful
        // request() replaces it afterwards. Calling setup() again does not clear it.
        if (mConfig == null) {
            if (mClazz == null) {
                Log.e(TAG, "setup() must be called before get()");
                return null;
            }

            // Cache comes before assets; a source is left out when its getter returns null, so
            // with an empty url only the assets file is offered.
            List<Request> requests = new ArrayList<>(2);
            putIfNonNull(requests, getCacheRequest());
            putIfNonNull(requests, getAssetsRequest());

            Result<T> result = Hauler.get(PlistParser.create(mClazz),
                    requests.toArray(new Request[requests.size()]));
            // A failed load leaves mConfig null, which the default-instance fallback below
            // handles.
            if (result.isSuccess()) {
                mConfig = result.getData();
            }

            //always fall back to default instance.
            if (mConfig == null) {
                Log.w(TAG, "Falling back to the default instance. This should not happen during normal app operation. Please check your configuration setup.");
                // This can still be null when T has no usable no-argument constructor, so callers
                // and interceptors must tolerate null.
                mConfig = getDefaultInstance();
            }
        }

        // Interceptors run on every get(), not only on the first load, always with false as the
        // second argument.
        if (mInterceptors != null) {
            for (Interceptor<T> i : mInterceptors) {
                i.intercept(mConfig, false);
            }
        }

        return mConfig;
    }


    /**
     * Loads the configuration from the network, the cache and the local assets, in that order.
     *
     * @param listener the listener to be notified when loading has finished.
     * @return An ID for the request, can be used with {@link Hauler#cancel(int)}, or <code>-1</code>
     * if {@link #setup(Context, Class, String)} was not called.
     */
    public int request(Listener<T> listener) {
        // Without setup() the listener is called synchronously with a failed result carrying the
        // exception, and -1 is returned.
        if (mClazz == null) {
            final Result<T> result = new Result<T>();
            final IllegalStateException ex = new IllegalStateException("setup() must be called before get()");
            result.addRequestInfo(new SimpleRequestInfo(TAG, ex));
            if (listener != null) {
                listener.onResult(result);
            }
            return -1;
        }

        // Network first, then cache, then assets, matching the order described for this method.
        List<Request> requests = new ArrayList<>(3);
        putIfNonNull(requests, getHurlRequest());
        putIfNonNull(requests, getCacheRequest());
        putIfNonNull(requests, getAssetsRequest());

        PlistParser<T> parser = PlistParser.create(mClazz);

        // return the handle so the caller can cancel
        return Hauler.request(new ProxyListener(listener), parser, requests.toArray(new Request[requests.size()]));
    }


    /**
     * Nullsafe add method to the list of available requests.
     *
     * @param requests The list of requests to add to, if non-null
     * @param request  the element to be added.
     */
    protected final void putIfNonNull(List<Request> requests, Request request) {
        if (request != null) {
            requests.add(request);
        }
    }


    /**
     * @return the url of the configuration
     */
    protected final String getUrl() {
        return mUrl;
    }


    /**
     * Returns a request to fetch the configuration from the server and caches the result.
     * This or <code>null</code> is added to the {@link Hauler} call chain.
     *
     * @return a preconfigured {@link HurlRequest}, or <code>null</code> if the url is empty
     */
    protected HurlRequest getHurlRequest() {
        // An empty url drops both the network and the cache request, because the cache is keyed by
        // the same url.
        if (TextUtils.isEmpty(mUrl)) {
            // don't add a request without url
            return null;
        }
        // Successful responses are cached, so a later CacheRequest for the same url can find them;
        // cache fallback stays off here because a separate CacheRequest follows in the chain.
        return new HurlRequest.Builder()
                .setUrl(mUrl)
                .setCacheOnSuccess(true)
                .setCacheFallback(false)
                .setTimeoutMillis(4000)
                .build();
    }


    /**
     * Returns a request to load the configuration from a local file cache.
     * This or <code>null</code> is added to the {@link Hauler} call chain.
     *
     * @return a {@link CacheRequest} to load the local configuration from cache.
     */
    protected CacheRequest getCacheRequest() {
        if (TextUtils.isEmpty(mUrl)) {
            // don't add a request without url
            return null;
        }
        return CacheRequest.create(mUrl);
    }


    /**
     * Returns a request to access the configuration asset file.
     * This or <code>null</code> is added to the {@link Hauler} call chain.
     *
     * @return a {@link AssetsRequest} to access the pre-deployed configuration, or <code>null</code> when
     * no {@link Context} was provided or the file path is empty.
     */
    protected AssetsRequest getAssetsRequest() {
        final String path = getAssetsFilePath();
        // Both a context and a non-empty path are required; a subclass returning null or "" from
        // getAssetsFilePath() disables the assets source.
        if (mContext != null && !TextUtils.isEmpty(path)) {
            return AssetsRequest.create(mContext, path);
        }
        return null;
    }


    /**
     * Returns the path to the assets file with the serialized class instance.
     * You may overwrite it to provide an alternative location.
     * @return the asset path of the plist file
     */
    protected String getAssetsFilePath() {
        return "plist/application-settings.plist";
    }


    /**
     * Returns a default instance of &lt;T&gt; to return as last resort - e.g. during development.
     *
     * @return an instantiated <code>&lt;T&gt;</code> or <code>null</code> if instantiation failed.
     */
    public T getDefaultInstance() {
        if (mClazz != null) {
            try {
                // Any exception from reflective construction is swallowed and turned into null.
                return mClazz.newInstance();
            } catch (Exception e) {
            }
        }
        return null;
    }


    /**
     * Must be called before {@link #get()} or {@link #request(Listener)}.
     *
     * @param context required to function.
     * @param clazz   the {@link Class} instance for &lt;T&gt;
     * @param url     the configuration url, or <code>null</code> if the feature is not available
     */
    public void setup(Context context, Class<T> clazz, String url) {
        // Only the application context is kept, so an Activity passed in is not retained by this
        // long-lived object.
        context = context != null ? context.getApplicationContext() : null;
        mContext = context;
        mClazz = clazz;
        mUrl = url;

        // Runs even when the context is null.
        HurlCache.setup(mContext);
    }


    /**
     * Cancel a running background operation.
     *
     * @param requestId the ID of the background operation, can be <code>-1</code> for safety (no request)
     */
    public void cancelRequest(int requestId) {
        Hauler.cancel(requestId);
    }


    /**
     * Adds an interceptor that receives the configuration each time {@link #get()} is called
     * or a request started with {@link #request(Listener)} finishes.
     *
     * @param interceptor the interceptor to add, must not be <code>null</code>
     * @see OneOffInterceptor
     * @see #removeInterceptor(Interceptor)
     */
    public void addInterceptor(Interceptor<T> interceptor) {
        // Rejected here so iteration never has to skip null entries.
        if (interceptor == null) {
            throw new IllegalArgumentException("interceptor == null");
        }
        if (mInterceptors == null) {
            mInterceptors = new ArrayList<>(2);
        }
        // Duplicates are allowed and are then invoked once per registration. Interceptors are
        // iterated directly, so adding or removing one from inside intercept() throws
        // ConcurrentModificationException.
        mInterceptors.add(interceptor);
    }


    /**
     * Removes an interceptor added with {@link #addInterceptor(Interceptor)}.
     *
     * @param interceptor the interceptor to remove
     */
    public void removeInterceptor(Interceptor<T> interceptor) {
        if (mInterceptors != null) {
            // Removes only the first matching registration.
            mInterceptors.remove(interceptor);
        }
    }


    /**
     * Private proxy for a client Listener which guards the class member to be set and notifies
     * any registered Interceptors.
     */
    private class ProxyListener implements Listener<T> {

        private final Listener<T> mListener;


        private ProxyListener(Listener<T> listener) {
            mListener = listener;
        }


        @Override
        public void onResult(Result<T> result) {
            if (result.isSuccess()) {
                // A failed result keeps the previous config, which may still be null, and
                // interceptors receive that value.
                mConfig = result.getData();
            }

            if (mInterceptors != null) {
                for (Interceptor<T> i : mInterceptors) {
                    i.intercept(mConfig, true);
                }
            }

            // The caller gets the raw result, including failures, after the interceptors have run.
            if (mListener != null) {
                mListener.onResult(result);
            }
        }
    }
}
