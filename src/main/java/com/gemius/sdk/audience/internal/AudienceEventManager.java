/*
 * Buffers Audience events in an in-memory FIFO queue that is mirrored to storage, and sends them
 * in batches as HTTP GET hits on one background thread. addEventToQueue enqueues and persists each
 * event, then triggers a send when buffering is off or the event is a pageview. The flush timer,
 * regaining the network and leaving the low-battery pause also trigger sends. doSendBuffer packs
 * consecutive events for the same collector host into one URL up to a length cap. It retries with
 * growing random delays while the network is up, and removes events only after a successful send.
 * In power-saving mode a low battery pauses sending and emits battery hits; the pause is persisted
 * in State so that start can resume or end it.
 */
package com.gemius.sdk.audience.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import com.gemius.sdk.Config;
import com.gemius.sdk.audience.AudienceConfig;
import com.gemius.sdk.audience.AudienceEvent;
import com.gemius.sdk.audience.BaseEvent;
import com.gemius.sdk.internal.communication.HTTPClient;
import com.gemius.sdk.internal.errorreport.ErrorReporter;
import com.gemius.sdk.internal.log.SDKLog;
import com.gemius.sdk.internal.log.UserLog;
import com.gemius.sdk.internal.storage.Storage;
import com.gemius.sdk.internal.utils.Utils;
import com.gemius.sdk.internal.utils.concurrent.NamedThreadFactory;
import com.gemius.sdk.internal.utils.network.NetworkChangeListener;
import com.gemius.sdk.internal.utils.network.NetworkInfoProvider;
import com.gemius.sdk.internal.utils.resolver.Resolver;

import java.net.URL;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class AudienceEventManager {
    private static final String LOG_TAG = "AudienceEventManager";

    private static final String KEY_BATTERY_STATE = "_et";
    private static final String BATTERY_STATE_ON = "battery_on";
    private static final String BATTERY_STATE_OFF = "battery_off";

    /**
     * Battery level is a fraction from 0 to 1, so 0.2 means 20 percent.
     */
    private static final float LOW_BATTERY_LEVEL = 0.2f;
    /**
     * Starting retry delay in seconds; MAX_RETRY_DELAY caps the delay at one hour.
     */
    private static final int DEFAULT_RETRY_DELAY = 5;
    private static final int MAX_RETRY_DELAY = 3600;
    /**
     * Seconds. An event older than this when it is packed gets its creation time attached as _ts
     * and _mts. For example, an event created 7 s ago is stamped with its creation time, while one
     * created 5 s ago is not.
     */
    private static final int TREAT_HIT_AS_BUFFERED_AFTER = 5;
    /**
     * Length limit, in characters, of a batched hit URL.
     */
    private static final int MAX_AUDIENCE_URL_LENGTH = 8000;

    private static final String KEY_TIMESTAMP_SECONDS = "_ts";
    private static final String KEY_TIMESTAMP_MILLIS = "_mts";

    private final Random random = new Random();

    private final Context context;
    private final AudienceConfig audienceConfig;
    private final HTTPClient httpClient;
    private final Resolver<String> userAgentResolver;
    private final Storage<List<EnqueuedEvent>> eventQueueStorage;
    private final Storage<State> stateStorage;
    private final NetworkInfoProvider networkInfoProvider;
    private final ErrorReporter errorReporter;
    private final Executor sendExecutor;
    private final Executor mainThreadExecutor;
    /**
     * Pending events, oldest first. The constructor fills it from storage, it is changed under
     * this object's monitor, and storeData writes it back after each change.
     */
    private final Queue<EnqueuedEvent> eventsQueue = new LinkedList<>();

    private Timer flushTimer;
    private State state = new State();
    /**
     * Starts as null, so the first setFlushInterval call from start always passes the equality
     * check.
     */
    private Integer flushInterval = null;
    /**
     * Volatile because callers' threads set it and the send thread clears it.
     */
    private volatile boolean isRequesting = false;
    /**
     * Set by start and by the network listener. sendHit's retry loop stops once it becomes false.
     */
    private boolean isNetworkAvailable;
    private boolean powerSavingMode;

    public AudienceEventManager(
            Context context,
            AudienceConfig audienceConfig,
            HTTPClient httpClient,
            Resolver<String> userAgentResolver,
            Storage<List<EnqueuedEvent>> eventQueueStorage,
            Storage<State> stateStorage,
            NetworkInfoProvider networkInfoProvider,
            ThreadFactory threadFactory,
            ErrorReporter errorReporter,
            Executor mainThreadExecutor
    ) {
        this.context = context;
        this.audienceConfig = audienceConfig;
        this.httpClient = httpClient;
        this.userAgentResolver = userAgentResolver;
        this.eventQueueStorage = eventQueueStorage;
        this.stateStorage = stateStorage;
        this.networkInfoProvider = networkInfoProvider;
        this.errorReporter = errorReporter;
        // A single thread, so send tasks run one after another and never overlap.
        this.sendExecutor = Executors.newSingleThreadExecutor(
                new NamedThreadFactory("GemiusSDK.EventSend", threadFactory));
        this.mainThreadExecutor = mainThreadExecutor;
        // Events persisted by an earlier run are already queued before start is called.
        loadData();
    }

    public static synchronized AudienceEventManager getSingleton(Context context) {
        return AudienceDependencies.init(context).getAudienceEventManager();
    }

    /**
     * Power saving is applied before the persisted pause is checked. A pause restored from State
     * is kept only if the battery is still low and power saving is on. Otherwise it is ended,
     * which queues a battery-off hit. Network availability is read before the listener is attached
     * and before the first send check.
     */
    public void start() {
        setPowerSavingMode(audienceConfig.getPowerSavingMode());
        setFlushInterval(audienceConfig.getBufferFlushInterval());
        if (state.lowBatteryState) {
            if (isBatteryLow(context) && audienceConfig.getPowerSavingMode()) {
                registerBatteryLevelReceiver(context, true);
            } else {
                exitBatteryLowLevelState(context);
            }
        }
        isNetworkAvailable = Utils.isNetworkAvailable(context);
        observeNetworkChanges(context);
        sendBufferIfNeeded(context);
    }

    /**
     * Drops the oldest events while the buffer is full; for example, with buffer size 3 and 3
     * queued events, one is removed and then the new one is added. The queue is persisted before
     * any send, so the event survives a process kill.
     */
    public synchronized void addEventToQueue(AudienceEvent event) {
        while (isBufferFull()) {
            UserLog.d("Discarded Audience event - buffer is full");
            eventsQueue.remove();
        }
        EnqueuedEvent enqueuedEvent = new EnqueuedEvent(event);
        eventsQueue.add(enqueuedEvent);
        storeData();
        SDKLog.d(LOG_TAG, " - Added audience event. Queue count: " + eventsQueue.size());
        if (shouldSendBufferForHit(event)) {
            sendBuffer(context, false);
        }
    }

    public long lastSendTS() {
        return state.lastSendTS;
    }

    /**
     * Each load has its own guard, so a corrupt state does not stop the queue from loading, and
     * the reverse also holds. A failed load leaves the defaults in place: a fresh State and an
     * empty queue.
     */
    private void loadData() {
        try {
            loadState();
        } catch (Exception e) {
            SDKLog.e("Failed to load Audience state from storage. Some data may be lost.", e);
        }
        try {
            loadEvents();
        } catch (Exception e) {
            SDKLog.e("Failed to load Audience events from storage. Some data may be lost.", e);
        }
    }

    /**
     * Appends to the current queue instead of replacing it; a null read leaves the queue
     * unchanged.
     */
    public void loadEvents() {
        List<EnqueuedEvent> eventList = eventQueueStorage.read();
        if (eventList != null) {
            eventsQueue.addAll(eventList);
        }
    }

    public void loadState() {
        State loadedState = stateStorage.read();
        if (loadedState != null) {
            state = loadedState;
        }
    }

    /**
     * Failures are logged and reported but not rethrown, so callers carry on with the in-memory
     * data.
     */
    public void storeData() {
        try {
            storeState();
        } catch (Exception e) {
            SDKLog.e("Failed to store Audience state to storage. Some data may be lost.", e);
            errorReporter.reportNonFatalError(e);
        }
        try {
            storeEvents();
        } catch (Exception e) {
            SDKLog.e("Failed to store Audience event queue to storage. Some data may be lost.", e);
            errorReporter.reportNonFatalError(e);
        }
    }

    public void storeState() {
        stateStorage.write(state);
    }

    public void storeEvents() {
        // Writes a snapshot list of the queue in its current order.
        eventQueueStorage.write(new ArrayList<>(eventsQueue));
    }

    /**
     * Returns at once if a send is already pending; otherwise the flag is set and doSendBuffer is
     * submitted to the send thread. An OutOfMemoryError ends the attempt without a retry. Any
     * other Throwable resubmits the send after the flag is cleared in finally, so the retry is not
     * skipped. _forceSendHit lets a send go ahead on low battery even in power-saving mode.
     */
    public void sendBuffer(final Context context, final boolean _forceSendHit) {
        if (isRequesting) {
            return;
        }
        isRequesting = true;
        sendExecutor.execute(new Runnable() {
            @Override
            public void run() {
                boolean restart = false;
                try {
                    doSendBuffer(context, _forceSendHit);
                } catch (OutOfMemoryError e) {
                    SDKLog.w("OutOfMemoryError " + e.toString());
                } catch (Throwable t) {
                    SDKLog.w("Exception " + t.toString());
                    restart = true;
                } finally {
                    isRequesting = false;
                }
                if (restart) {
                    sendBuffer(context, _forceSendHit);
                }
            }
        });
    }

    /**
     * Does nothing when the interval is unchanged. Otherwise it cancels the old timer and, for a
     * positive interval in seconds, starts a daemon timer that calls sendBuffer. For example, 30
     * gives a first run after 30000 ms and then one every 30000 ms. A null or non-positive
     * interval leaves no timer running.
     */
    public void setFlushInterval(Integer flushInterval) {
        Integer currentInterval = this.flushInterval;
        if (currentInterval != null && currentInterval.equals(flushInterval)) {
            return;
        }
        this.flushInterval = flushInterval;
        if (flushTimer != null) {
            flushTimer.cancel();
            flushTimer.purge();
            flushTimer = null;
        }
        if (flushInterval != null && flushInterval > 0) {
            flushTimer = new Timer("Audience flush timer", true);
            flushTimer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    sendBuffer(context, false);
                }
            }, flushInterval * 1000, flushInterval * 1000);
        }
    }

    /**
     * Turning power saving off ends any low-battery pause at once; turning it on takes effect at
     * the next send attempt.
     */
    public void setPowerSavingMode(boolean powerSavingMode) {
        if (this.powerSavingMode == powerSavingMode) {
            return;
        }
        this.powerSavingMode = powerSavingMode;
        if (!powerSavingMode) {
            exitBatteryLowLevelState(context);
        }
    }

    /**
     * Each round builds and sends one batch, and the loop ends when the queue is empty, the
     * network is down, or the battery pause applies. The batch is built under the lock, but the
     * request runs outside it, so addEventToQueue is not blocked during network waits. When
     * sendHit returns false the network is down, and the next round returns.
     */
    private void doSendBuffer(Context context, boolean _forceSendHit) {
        while (true) {
            Uri uri = Uri.EMPTY;
            List<EnqueuedEvent> sdkEventsArray = new ArrayList<>();
            synchronized (this) {
                SDKLog.d("Remaining Audience events: " + eventsQueue.size());
                if (eventsQueue.isEmpty() || !isNetworkAvailable) {
                    return;
                }
                // Drops expired events from the head before the battery check and URL building.
                EnqueuedEvent event = getNextEvent();
                if (event == null) {
                    return;
                }
                if (refreshBatteryState(context, _forceSendHit, event)) {
                    return;
                }

                // The head event supplies the base URI and the common parameters for the whole
                // batch.
                Uri.Builder builder = event.event.getBaseHitUri().buildUpon();
                UtilsAudience.appendQueryParams(builder, event.event.getCommonParams(context));

                String firstUrl = event.event.getHitCollectorHost();
                // Walks from the queue head, so the first item is the head event itself. A null
                // host does not end the batch; a different non-null host does.
                for (EnqueuedEvent item : eventsQueue) {
                    String nextUrl = item.event.getHitCollectorHost();
                    if (nextUrl != null && !nextUrl.equals(firstUrl)) {
                        break;
                    }
                    updateEventTimestamp(item);
                    UtilsAudience.appendQueryParams(builder, item.event.getEventParams(this.context));

                    // For example, if the URL reaches 8100 characters after the fourth event's
                    // parameters are appended, the batch holds the first three events. In that
                    // case uri keeps the URL built after the third.
                    if (builder.toString().length() > MAX_AUDIENCE_URL_LENGTH) {
                        break;
                    }

                    sdkEventsArray.add(item);
                    uri = builder.build();
                }
            }

            // The nc flag is added after the length check, so it is not counted toward
            // MAX_AUDIENCE_URL_LENGTH.
            if (!Config.isUserTrackingEnabled()) {
                // user tracking disabled: send special flag
                uri = uri.buildUpon().appendQueryParameter("nc", "1").build();
            }

            boolean success = sendHit(uri.toString());
            if (success) {
                SDKLog.d("Audience hit send OK (" + sdkEventsArray.size() + " events)");
                synchronized (this) {
                    // Only the events that were sent are removed and the queue is persisted;
                    // lastSendTS is recorded in seconds.
                    eventsQueue.removeAll(sdkEventsArray);
                    storeData();
                    state.lastSendTS = System.currentTimeMillis() / 1000;
                }
            }
        }
    }

    /**
     * Returns true when sending should stop. With a low battery, power saving on and no forced
     * send, it enters the pause and stops. With a good battery and an active pause, it ends the
     * pause, which adds the battery-off hit. Otherwise it returns the current pause flag.
     */
    private boolean refreshBatteryState(Context context, boolean _forceSendHit, EnqueuedEvent event) {
        if (isBatteryLow(context)) {
            if (powerSavingMode && !_forceSendHit) {
                enterBatteryLowLevelState(context, event.event);
                return true;
            }
        } else if (state.lowBatteryState) {
            exitBatteryLowLevelState(context);
        }
        return state.lowBatteryState;
    }

    /**
     * Retries the same URL until it succeeds or the network is flagged unavailable; it returns
     * false only in the second case. An interrupt is logged and retrying continues. The delay
     * starts at 5 s and grows as described in getNextBackoffDelay, capped at 3600 s.
     */
    private boolean sendHit(String uri) {
        int sleepSeconds = DEFAULT_RETRY_DELAY;
        while (isNetworkAvailable) {
            SDKLog.v("Sending Audience hit: " + uri);
            if (makeRequest(uri)) {
                return true;
            } else {
                sleepSeconds = getNextBackoffDelay(sleepSeconds);
                sleepSeconds = Math.min(sleepSeconds, MAX_RETRY_DELAY);
                try {
                    Thread.sleep(sleepSeconds * 1000L);
                } catch (InterruptedException e) {
                    SDKLog.e(LOG_TAG, "Exception during busy-waiting", e);
                }
            }
        }
        return false;
    }

    /**
     * Removes expired events from the head only, so events behind a fresh head are not checked.
     * Age is counted in whole seconds, and an age equal to the buffering timeout is kept. Returns
     * null when the queue runs empty.
     */
    private EnqueuedEvent getNextEvent() {
        EnqueuedEvent event;
        while (true) {
            event = eventsQueue.peek();
            if (event == null) {
                break;
            }
            long eventAge = (System.currentTimeMillis() - event.createdTime) / 1000;
            if (eventAge <= audienceConfig.getBufferingTimeout()) {
                break;
            }
            eventsQueue.remove(event);
            UserLog.d("Discarded outdated Audience event: " + event.event);
        }
        return event;
    }

    /**
     * Registered only during the low-battery pause; it ends the pause once a broadcast shows the
     * battery is no longer low.
     */
    private final BroadcastReceiver batteryLevelReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // battery level is read anew on every broadcast
            if (!isBatteryLow(context)) {
                exitBatteryLowLevelState(context);
            }
        }
    };

    /**
     * Enters the pause only once, and only in power-saving mode. It remembers the host and script
     * identifier of the triggering event so that battery hits go to the same collector, then
     * registers the receiver and creates the battery-on hit.
     */
    private void enterBatteryLowLevelState(Context context, BaseEvent event) {
        if (!state.lowBatteryState && powerSavingMode) {
            UserLog.i("Audience - going to low battery state");
            state.lowBatteryState = true;
            state.batteryHitHitcollectorHost = event.getHitCollectorHost();
            state.batteryHitScriptIdentifier = event.getScriptIdentifier();
            registerBatteryLevelReceiver(context, true);
            addBatteryHit(context, true);
        }
    }

    /**
     * Host and script identifier are cleared only after addBatteryHit, which reads them. The
     * buffer is then checked so that events held during the pause can go out.
     */
    private void exitBatteryLowLevelState(Context context) {
        if (!state.lowBatteryState) {
            return;
        }
        UserLog.i("Audience - exiting low battery state");
        state.lowBatteryState = false;
        registerBatteryLevelReceiver(context, false);
        addBatteryHit(context, false);
        state.batteryHitHitcollectorHost = null;
        state.batteryHitScriptIdentifier = null;
        sendBufferIfNeeded(context);
    }

    /**
     * A negative reading counts as not low. For example, 0.2 counts as low, but 0.21 does not.
     */
    private boolean isBatteryLow(Context context) {
        float batteryLevel = Utils.getBatteryLevel(context);
        return batteryLevel >= 0 && batteryLevel <= LOW_BATTERY_LEVEL;
    }

    /**
     * Errors are swallowed; for example, Android throws IllegalArgumentException when
     * unregistering a receiver that is not registered.
     */
    void registerBatteryLevelReceiver(Context context, boolean enable) {
        if (context == null) {
            return;
        }
        try {
            IntentFilter batteryFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
            if (enable) {
                context.registerReceiver(batteryLevelReceiver, batteryFilter);
            } else {
                context.unregisterReceiver(batteryLevelReceiver);
            }
        } catch (Exception e) {
        }
    }

    /**
     * The battery hit is a DATA event stamped with the current time, with _et set to battery_on or
     * battery_off.
     */
    private void addBatteryHit(Context context, boolean lowBattery) {
        long mts = System.currentTimeMillis();
        AudienceEvent event = new AudienceEvent(context);
        event.setHitCollectorHost(state.batteryHitHitcollectorHost);
        event.setScriptIdentifier(state.batteryHitScriptIdentifier);
        event.setEventType(BaseEvent.EventType.DATA);
        addTimestampExtraParameter(event, mts);
        event.addExtraParameter(KEY_BATTERY_STATE, lowBattery ? BATTERY_STATE_ON : BATTERY_STATE_OFF);
        event.sendEvent();
    }

    /**
     * Adds a random amount from 0 to twice the current delay; for example, 5 gives 5 to 15, and 15
     * gives 15 to 45.
     */
    private int getNextBackoffDelay(int currentDelay) {
        int maxDelay = 2 * currentDelay;
        return currentDelay + random.nextInt(maxDelay + 1);
    }

    private void updateEventTimestamp(EnqueuedEvent item) {
        long mts = System.currentTimeMillis();
        long eventAge = (mts - item.createdTime) / 1000;
        if (eventAge > TREAT_HIT_AS_BUFFERED_AFTER) {
            addTimestampExtraParameter(item.event, item.createdTime);
        }
    }

    /**
     * For example, mts 12345 gives _ts 12 and _mts 12345.
     */
    private void addTimestampExtraParameter(BaseEvent event, long mts) {
        long ts = mts / 1000;
        event.addExtraParameter(KEY_TIMESTAMP_SECONDS, String.valueOf(ts));
        event.addExtraParameter(KEY_TIMESTAMP_MILLIS, String.valueOf(mts));
    }

    /**
     * For example, with a buffer size of 10, the buffer counts as full once 10 events are queued.
     */
    private synchronized boolean isBufferFull() {
        return eventsQueue.size() >= audienceConfig.getBufferSize();
    }

    /**
     * Any Throwable, including a malformed URL, counts as a failure so that sendHit retries. The
     * User-Agent header is set only when the resolver returns a value.
     */
    private boolean makeRequest(String uri) {
        try {
            Map<String, String> headers = new HashMap<>();
            String userAgent;
            if ((userAgent = userAgentResolver.get()) != null) {
                headers.put("User-Agent", userAgent);
            }
            httpClient.get(new URL(uri), headers, null);
            return true;
        } catch (Throwable e) {
            SDKLog.w(LOG_TAG, " - Sending Audience event failed (will retry). Exception: ", e);
        }
        return false;
    }

    /**
     * The listener moves to the main thread and triggers a send only when the network goes from
     * unavailable to available.
     */
    private void observeNetworkChanges(final Context context) {
        networkInfoProvider.setListener(new NetworkChangeListener() {
            @Override
            public void onNetworkAvailabilityChanged() {
                mainThreadExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        boolean wasNetworkAvailable = isNetworkAvailable;
                        isNetworkAvailable = Utils.isNetworkAvailable(context);
                        if (isNetworkAvailable && !wasNetworkAvailable) {
                            sendBufferIfNeeded(context);
                        }
                    }
                });

            }
        });
        networkInfoProvider.enable(context);
    }

    /**
     * Skips when the queue is empty or a send is pending. It sends when the buffer is full, or
     * when any queued event would trigger a send on its own.
     */
    private synchronized void sendBufferIfNeeded(Context context) {
        if (eventsQueue.isEmpty() || isRequesting) {
            return;
        }
        if (isBufferFull()) {
            sendBuffer(context, false);
            return;
        }
        for (EnqueuedEvent event : eventsQueue) {
            if (shouldSendBufferForHit(event.event)) {
                sendBuffer(context, false);
                return;
            }
        }
    }

    /**
     * True for every event when buffered mode is off; otherwise true only for full and partial
     * pageviews.
     */
    private boolean shouldSendBufferForHit(BaseEvent event) {
        return !audienceConfig.getBufferedMode() ||
                EnumSet.of(BaseEvent.EventType.FULL_PAGEVIEW, BaseEvent.EventType.PARTIAL_PAGEVIEW)
                        .contains(event.getEventType());
    }

    /**
     * Persisted in the SharedPreferences through Gson serialization.
     */
    public static class State {
        /**
         * True while sending is paused for low battery; it is persisted so the pause survives a
         * restart.
         */
        public boolean lowBatteryState;
        public String batteryHitHitcollectorHost; // hit collector host of last known hit
        public String batteryHitScriptIdentifier; // script identifier of last known hit
        /**
         * Time of the last successful send in seconds; volatile because lastSendTS may read it
         * from any thread.
         */
        public volatile long lastSendTS;
    }
}
