/*
 * Builds and holds, once per process, the objects behind Audience tracking. It initializes the
 * core dependencies from the application context and wires a user-agent resolver. It then creates
 * two event managers that share the Audience SharedPreferences, Gson and HTTP client but store
 * their queues under separate keys. Callers must run init with a Context before get, which
 * otherwise throws. init builds the instance and then starts only the Audience event manager; the
 * Netpanel manager is created here but not started. Each queue is stored as a string set of Gson
 * JSON, read back through a storage that sorts events with EnqueuedEvent's comparator.
 */
package com.gemius.sdk.audience.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.gemius.sdk.audience.AudienceConfig;
import com.gemius.sdk.audience.NetpanelConfig;
import com.gemius.sdk.audience.internal.communication.AudienceUserAgentResolver;
import com.gemius.sdk.internal.Dependencies;
import com.gemius.sdk.internal.communication.HTTPClient;
import com.gemius.sdk.internal.errorreport.ErrorReporter;
import com.gemius.sdk.internal.storage.GsonSerializingSetStorage;
import com.gemius.sdk.internal.storage.GsonSerializingStorage;
import com.gemius.sdk.internal.storage.SharedPreferencesStringSetStorage;
import com.gemius.sdk.internal.storage.SharedPreferencesStringStorage;
import com.gemius.sdk.internal.storage.SortingStorage;
import com.gemius.sdk.internal.storage.Storage;
import com.gemius.sdk.internal.utils.network.LegacyNetworkInfoProvider;
import com.gemius.sdk.internal.utils.network.NetworkCallbackNetworkInfoProvider;
import com.gemius.sdk.internal.utils.network.NetworkInfoProvider;
import com.gemius.sdk.internal.utils.resolver.Resolver;
import com.google.gson.Gson;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadFactory;

public final class AudienceDependencies {

    /**
     * Assigned only inside the synchronized init; get reads it without taking the lock.
     */
    private static AudienceDependencies INSTANCE;

    /**
     * Throws IllegalStateException until init has run, so any path without a Context must come
     * after one that had it.
     */
    public static AudienceDependencies get() {
        if (INSTANCE == null) {
            throw new IllegalStateException("Audience Dependencies not initialized; " +
                    "Call any public Gemius Audience SDK method that requires a Context first.");
        }
        return INSTANCE;
    }

    /**
     * Synchronized so that concurrent first calls build and start a single instance. Later calls
     * ignore the given context and return the existing one. Only the application context is kept,
     * so the singleton does not hold a shorter-lived Activity context.
     */
    public static synchronized AudienceDependencies init(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new AudienceDependencies(context.getApplicationContext());
            // Starting runs after the constructor has fully wired both managers.
            INSTANCE.start();
        }
        return INSTANCE;
    }

    /**
     * Changing any of these keys leaves data stored under the old key unread, so earlier state or
     * queued events would be lost.
     */
    private final static String KEY_EVENT_MANAGER_STATE = "pref_audience_event_manager_state";
    private final static String KEY_EVENT_QUEUE = "pref_unsent_tracking_list";
    private final static String KEY_NETPANEL_EVENT_QUEUE = "netpanel_event_queue";

    private final Dependencies dependencies;
    private final SharedPreferences audienceSharedPreferences;
    private final AudienceEventManager audienceEventManager;
    private final NetpanelEventManager netpanelEventManager;
    private final Resolver<String> userAgentResolver;

    private AudienceDependencies(Context appContext) {
        // Runs first because every field below is built from these core dependencies.
        dependencies = Dependencies.init(appContext);

        this.audienceSharedPreferences = UtilsAudience.getAudiencePreferences(appContext);

        Gson gson = dependencies.getGson();
        HTTPClient httpClient = dependencies.getHttpClient();
        // The same resolver instance is handed to both event managers and exposed by
        // getUserAgentResolver.
        userAgentResolver = new AudienceUserAgentResolver(
                dependencies.getSystemUserAgentResolver(),
                dependencies.getDeviceIdResolver(),
                dependencies.getAppSetIdResolver(),
                dependencies.getCommonExecutor()
        );
        // The Audience manager takes its state storage, its queue storage and the AudienceConfig
        // singleton from here.
        audienceEventManager = createAudienceEventManager(
                appContext,
                httpClient,
                gson,
                audienceSharedPreferences,
                AudienceConfig.getSingleton(),
                userAgentResolver,
                createNetworkInfoProvider(),
                dependencies.getThreadFactory(),
                dependencies.getErrorReporter(),
                dependencies.getMainThreadExecutor()
        );
        // Each manager gets its own NetworkInfoProvider from a separate createNetworkInfoProvider
        // call, while the Netpanel queue uses its own preference key.
        netpanelEventManager = createNetpanelEventManager(
                appContext,
                httpClient,
                gson,
                audienceSharedPreferences,
                userAgentResolver,
                createNetworkInfoProvider(),
                dependencies.getThreadFactory(),
                dependencies.getMainThreadExecutor()
        );
    }

    /**
     * Picks the callback-based provider on API 24 and above, and the legacy provider on older
     * devices.
     */
    private NetworkInfoProvider createNetworkInfoProvider() {
        if (Build.VERSION.SDK_INT >= 24) {
            return new NetworkCallbackNetworkInfoProvider();
        } else {
            return new LegacyNetworkInfoProvider();
        }
    }

    public Resolver<String> getUserAgentResolver() {
        return userAgentResolver;
    }

    private AudienceEventManager createAudienceEventManager(
            Context context,
            HTTPClient httpClient,
            Gson gson,
            SharedPreferences audienceSharedPreferences,
            AudienceConfig audienceConfig,
            Resolver<String> userAgentResolver,
            NetworkInfoProvider networkInfoProvider,
            ThreadFactory threadFactory,
            ErrorReporter errorReporter,
            Executor mainThreadExecutor
    ) {
        // The whole State object is stored as one Gson JSON string under KEY_EVENT_MANAGER_STATE.
        GsonSerializingStorage<AudienceEventManager.State> stateStorage =
                new GsonSerializingStorage<>(
                        gson,
                        AudienceEventManager.State.class,
                        new SharedPreferencesStringStorage(
                                audienceSharedPreferences,
                                KEY_EVENT_MANAGER_STATE
                        )
                );

        SortingStorage<EnqueuedEvent> eventQueueStorage = getEventQueueStorage(
                gson,
                audienceSharedPreferences,
                KEY_EVENT_QUEUE
        );

        return new AudienceEventManager(
                context,
                audienceConfig,
                httpClient,
                userAgentResolver,
                eventQueueStorage,
                stateStorage,
                networkInfoProvider,
                threadFactory,
                errorReporter,
                mainThreadExecutor
        );
    }

    private NetpanelEventManager createNetpanelEventManager(
            Context context,
            HTTPClient httpClient,
            Gson gson,
            SharedPreferences audienceSharedPreferences,
            Resolver<String> userAgentResolver,
            NetworkInfoProvider networkInfoProvider,
            ThreadFactory threadFactory,
            Executor mainThreadExecutor
    ) {
        SortingStorage<EnqueuedEvent> eventQueueStorage = getEventQueueStorage(
                gson,
                audienceSharedPreferences,
                KEY_NETPANEL_EVENT_QUEUE
        );

        return new NetpanelEventManager(
                context,
                httpClient,
                NetpanelConfig.getSingleton(),
                userAgentResolver,
                eventQueueStorage,
                networkInfoProvider,
                threadFactory,
                mainThreadExecutor
        );
    }

    /**
     * Binds a queue to a string set held in the given preferences under key.
     */
    private static SortingStorage<EnqueuedEvent> getEventQueueStorage(
            Gson gson,
            SharedPreferences preferences,
            String key
    ) {
        return getEventQueueStorage(
                gson,
                new SharedPreferencesStringSetStorage(preferences, key)
        );
    }

    /**
     * Package-visible so another Storage<Set<String>> can be plugged in. Each event is serialized
     * to its own JSON string in the set. Because a set keeps no order, SortingStorage restores a
     * defined order on read using EnqueuedEvent.Comparator.
     */
    static SortingStorage<EnqueuedEvent> getEventQueueStorage(
            Gson gson,
            Storage<Set<String>> storage
    ) {
        return new SortingStorage<>(
                new EnqueuedEvent.Comparator(),
                new GsonSerializingSetStorage<>(
                        gson,
                        EnqueuedEvent.class,
                        storage
                )
        );
    }

    public Dependencies getCoreDependencies() {
        return dependencies;
    }

    public SharedPreferences getAudienceSharedPreferences() {
        return audienceSharedPreferences;
    }

    public AudienceEventManager getAudienceEventManager() {
        return audienceEventManager;
    }

    /**
     * Despite the method name, this returns the Netpanel event manager.
     */
    public NetpanelEventManager getNetpanelTrackerService() {
        return netpanelEventManager;
    }

    /**
     * Only the Audience manager is started here.
     */
    private void start() {
        audienceEventManager.start();
    }
}
