// Stand-in for the Gemius SDK's core dependency container (its source is not in the first commit): built once
// from the application context, it hands the SDK's own classes their HTTP client, cookie helper, user-agent
// resolvers, executors, Gson and error reporter. Called members only.
package com.gemius.sdk.internal;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.gemius.sdk.audience.BaseEvent;
import com.gemius.sdk.audience.NetpanelEvent;
import com.gemius.sdk.audience.internal.UtilsAudience;
import com.gemius.sdk.internal.communication.HTTPClient;
import com.gemius.sdk.internal.communication.cookie.CookieHelper;
import com.gemius.sdk.internal.communication.cookie.legacy.LegacyCookieHelper;
import com.gemius.sdk.internal.communication.cookie.legacy.LegacyCookieHelperCookieStore;
import com.gemius.sdk.internal.communication.useragent.SystemUserAgentResolver;
import com.gemius.sdk.internal.communication.useragent.UserWebViewUserAgentResolver;
import com.gemius.sdk.internal.errorreport.ErrorReporter;
import com.gemius.sdk.internal.errorreport.NullErrorReporter;
import com.gemius.sdk.internal.gson.BaseEventDeserializer;
import com.gemius.sdk.internal.gson.NetpanelEventTypeAdapter;
import com.gemius.sdk.internal.utils.AppPackageNameProvider;
import com.gemius.sdk.internal.utils.resolver.NullResolver;
import com.gemius.sdk.internal.utils.resolver.Resolver;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class Dependencies {

    private static volatile Dependencies INSTANCE;

    /** Throws IllegalStateException until init() has run. */
    public static Dependencies get() {
        Dependencies instance = INSTANCE;
        if (instance == null) {
            throw new IllegalStateException("Gemius SDK not initialized; call GemiusSdk.init(context) first.");
        }
        return instance;
    }

    public static boolean isInitialized() {
        return INSTANCE != null;
    }

    /** Builds the container once; later calls return it and ignore their context. */
    public static synchronized Dependencies init(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new Dependencies(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return INSTANCE;
    }

    private final Context appContext;
    private final Executor mainThreadExecutor;
    private final ThreadFactory threadFactory = Executors.defaultThreadFactory();
    private final ExecutorService commonExecutor;
    private final ErrorReporter errorReporter = new NullErrorReporter();
    /**
     * Reads back the queues the SDK stores: events as the BaseEvent each one is (Netpanel ones carry the marker
     * NetpanelEventTypeAdapter writes), hit collector hosts as URI strings.
     */
    private final Gson gson = new GsonBuilder()
            .registerTypeAdapter(BaseEvent.class, new BaseEventDeserializer())
            .registerTypeAdapterFactory(new TypeAdapterFactory() {
                @Override
                @SuppressWarnings("unchecked")
                public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
                    return type.getRawType() != NetpanelEvent.class ? null : (TypeAdapter<T>)
                            new NetpanelEventTypeAdapter(gson.getDelegateAdapter(this, TypeToken.get(NetpanelEvent.class)));
                }
            })
            .registerTypeHierarchyAdapter(Uri.class, new TypeAdapter<Uri>() {
                @Override
                public void write(JsonWriter out, Uri value) throws IOException {
                    out.value(value.toString());
                }

                @Override
                public Uri read(JsonReader in) throws IOException {
                    return Uri.parse(in.nextString());
                }
            }.nullSafe())
            .create();
    private final CookieHelper cookieHelper;
    private final HTTPClient httpClient;
    private final Resolver<String> systemUserAgentResolver;
    private final Resolver<String> deviceIdResolver;
    private final Resolver<String> appSetIdResolver = new NullResolver<>();
    private UserWebViewUserAgentResolver userWebViewUserAgentResolver;

    private Dependencies(Context appContext) {
        this.appContext = appContext;
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        this.mainThreadExecutor = new Executor() {
            @Override
            public void execute(Runnable command) {
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    command.run();
                } else {
                    mainHandler.post(command);
                }
            }
        };
        this.commonExecutor = Executors.newCachedThreadPool(threadFactory);
        // Cookies live in memory for the hit domain; older SDK versions' cookies are imported from their
        // preferences through the legacy helper.
        this.cookieHelper = new CookieHelper(
                new CookieManager(null, CookiePolicy.ACCEPT_ALL),
                new LegacyCookieHelperCookieStore(new LegacyCookieHelper(appContext)),
                new CookieManager(null, CookiePolicy.ACCEPT_ALL).getCookieStore());
        this.httpClient = new HTTPClient(cookieHelper);
        this.systemUserAgentResolver = new SystemUserAgentResolver(appContext, mainThreadExecutor);
        this.deviceIdResolver = new Resolver<String>() {
            @Override
            public void resolve(final Callback<String> callback) {
                commonExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResolved(get());
                    }
                });
            }

            @Override
            public String get() {
                return UtilsAudience.getDeviceId(Dependencies.this.appContext);
            }
        };
    }

    public Context getAppContext() {
        return appContext;
    }

    public ErrorReporter getErrorReporter() {
        return errorReporter;
    }

    public Executor getMainThreadExecutor() {
        return mainThreadExecutor;
    }

    public ThreadFactory getThreadFactory() {
        return threadFactory;
    }

    public Executor getCommonExecutor() {
        return commonExecutor;
    }

    public Gson getGson() {
        return gson;
    }

    public CookieHelper getCookieHelper() {
        return cookieHelper;
    }

    public HTTPClient getHttpClient() {
        return httpClient;
    }

    public Resolver<String> getSystemUserAgentResolver() {
        return systemUserAgentResolver;
    }

    public Resolver<String> getDeviceIdResolver() {
        return deviceIdResolver;
    }

    public Resolver<String> getAppSetIdResolver() {
        return appSetIdResolver;
    }

    public synchronized UserWebViewUserAgentResolver getUserWebViewUserAgentResolver() {
        if (userWebViewUserAgentResolver == null) {
            userWebViewUserAgentResolver = new UserWebViewUserAgentResolver(systemUserAgentResolver,
                    deviceIdResolver, appSetIdResolver, new AppPackageNameProvider(appContext), commonExecutor);
        }
        return userWebViewUserAgentResolver;
    }

    /** The legacy entry point (Config.getUA4WebView) reads the same resolver. */
    public UserWebViewUserAgentResolver getLegacyUserWebViewUserAgentResolver() {
        return getUserWebViewUserAgentResolver();
    }
}
