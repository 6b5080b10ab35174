/*
 * Buffers Netpanel events in a bounded queue that is written to storage after each change, and
 * sends them one at a time as HTTP GET hits on a single background thread. The constructor
 * restores stored events and starts sending. Adding an event, or the network coming back, also
 * starts a send run if none is active. A run reads the head event, drops events older than the
 * buffering timeout, and removes an event only after its request succeeds; failures wait a random,
 * growing delay. sLock guards the queue and the check-and-set of sThreadRunning, while the
 * volatile flags link the run with release and network changes.
 */
package com.gemius.sdk.audience.internal;

import android.content.Context;
import android.net.Uri;

import com.gemius.sdk.Config;
import com.gemius.sdk.audience.NetpanelConfig;
import com.gemius.sdk.audience.NetpanelEvent;
import com.gemius.sdk.internal.communication.HTTPClient;
import com.gemius.sdk.internal.log.SDKLog;
import com.gemius.sdk.internal.storage.Storage;
import com.gemius.sdk.internal.utils.Utils;
import com.gemius.sdk.internal.utils.concurrent.NamedThreadFactory;
import com.gemius.sdk.internal.utils.network.NetworkChangeListener;
import com.gemius.sdk.internal.utils.network.NetworkInfoProvider;
import com.gemius.sdk.internal.utils.resolver.Resolver;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Queue;
import java.util.Random;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class NetpanelEventManager {
    /**
     * Starting retry delay in seconds for a send run; each failed hit grows it through
     * getNextBackoffDelay.
     */
    private static final int DEFAULT_RETRY_DELAY = 5;
    /** 60 minutes in seconds */
    private static final int MAX_RETRY_DELAY = 3600;
    /**
     * Static, so every instance shares this one lock for the queue and for starting send runs.
     */
    private static final Object sLock = new Object();
    private static final String LOG_TAG = "NetpanelTrackerService";

    private final Random random = new Random();
    private final Context context;
    private final HTTPClient httpClient;
    private final NetpanelConfig netpanelConfig;
    private final Resolver<String> userAgentResolver;
    private final Storage<List<EnqueuedEvent>> eventQueueStorage;
    private final NetworkInfoProvider networkInfoProvider;
    private final Executor sendExecutor;
    private final Executor mainThreadExecutor;
    private final Queue<EnqueuedEvent> sTrackingEvents = new LinkedList<EnqueuedEvent>();

    /**
     * True from when sendBuffer schedules a run until that run ends, so at most one send loop is
     * queued at a time.
     */
    private volatile boolean sThreadRunning = false;
    /**
     * Set by release, or by a run that finds no network, to end the send loop; each new run clears
     * it first.
     */
    private volatile boolean sStopped;
    /**
     * Last known network state, written by the listener on the main thread executor and read by
     * the send loop.
     */
    private volatile boolean mIsNetworkAvailable = false;

    public NetpanelEventManager(Context context, HTTPClient httpClient, NetpanelConfig netpanelConfig,
            Resolver<String> userAgentResolver, Storage<List<EnqueuedEvent>> eventQueueStorage,
            NetworkInfoProvider networkInfoProvider, ThreadFactory backgroundThreadFactory, Executor mainThreadExecutor
    ) {
        this.mainThreadExecutor = mainThreadExecutor;
        this.context = context.getApplicationContext();
        this.httpClient = httpClient;
        this.netpanelConfig = netpanelConfig;
        this.userAgentResolver = userAgentResolver;
        this.eventQueueStorage = eventQueueStorage;
        this.networkInfoProvider = networkInfoProvider;
        this.sendExecutor = Executors.newSingleThreadExecutor(
                new NamedThreadFactory("GemiusSDK.NetpanelEventManager", backgroundThreadFactory)
        );

        // Must be known before any sendBuffer call below, because a run that starts with no
        // network stops at once.
        mIsNetworkAvailable = Utils.isNetworkAvailable(this.context);
        observeNetworkChanges(this.context);

        // Restored events skip the size and duplicate checks; expired ones are dropped later by
        // getNextUpdate.
        List<EnqueuedEvent> restoredEvents = eventQueueStorage.read();
        if (restoredEvents != null) {
            sTrackingEvents.addAll(restoredEvents);
            if (!sThreadRunning) {
                sendBuffer(this.context);
            }
        }
    }

    public void clearQueue() {
        synchronized (sLock) {
            sTrackingEvents.clear();
            saveUnsentTrackingEvents();
        }
    }

    /**
     * Returns the instance held by AudienceDependencies instead of building one here.
     */
    public synchronized static NetpanelEventManager getSingleton(Context context) {
        AudienceDependencies dependencies = AudienceDependencies.init(context);
        return dependencies.getNetpanelTrackerService();
    }

    /**
     * Only asks the loop to stop: sStopped is checked between events, so a request in progress or
     * a backoff sleep finishes first. If no run is active, nothing is set.
     */
    public void release() {
        SDKLog.v("release");
        if (sThreadRunning) {
            SDKLog.v("release stopping Tracking events thread");
            sStopped = true;
        }
    }

    /**
     * Returns a value from currentValue to three times currentValue; from 5 the next delay is 5 to
     * 15 seconds, and the caller caps it at MAX_RETRY_DELAY.
     */
    private int getNextBackoffDelay(int currentValue) {
        return currentValue + random.nextInt(currentValue * 2 + 1);
    }

    /**
     * Returns the head event without removing it, first discarding and saving away each expired or
     * null head. With a 30 s timeout, a head made 40 s ago is removed and a next head made 10 s
     * ago is returned; an emptied queue gives null.
     */
    private EnqueuedEvent getNextUpdate() {
        synchronized (sLock) {
            final int timeoutMs = netpanelConfig.getBufferingTimeout() * 1000;
            EnqueuedEvent event;

            while (!sTrackingEvents.isEmpty()) {
                event = sTrackingEvents.peek();
                if (event != null && System.currentTimeMillis() <= event.createdTime + timeoutMs) {
                    return event;
                } else {
                    sTrackingEvents.remove(event);
                    saveUnsentTrackingEvents();
                }
            }

            return null;
        }
    }

    private boolean hasMoreUpdates() {
        synchronized (sLock) {
            boolean hasMoreUpdates = !sTrackingEvents.isEmpty();
            SDKLog.d(LOG_TAG, " - More updates:" + hasMoreUpdates + " size:" + sTrackingEvents.size());
            return hasMoreUpdates;
        }
    }

    private void saveUnsentTrackingEvents() {
        synchronized (sLock) {
            // Writes a copy, so storage never receives the live queue that other threads change.
            eventQueueStorage.write(new ArrayList<EnqueuedEvent>(sTrackingEvents));
        }
    }

    public void addEventToQueue(NetpanelEvent event) {
        // The timestamp is taken here, so contains only matches a queued event equal in both
        // content and creation time.
        EnqueuedEvent enqueuedEvent = new EnqueuedEvent(event);
        synchronized (sLock) {
            if (!sTrackingEvents.contains(enqueuedEvent)) {
                final int bufferSize = netpanelConfig.getBufferSize();
                if (sTrackingEvents.size() < bufferSize) {
                    sTrackingEvents.add(enqueuedEvent);
                } else {
                    // When full, drops the oldest entries until one slot is free; with bufferSize
                    // 3 and 3 queued, one is removed. With a bufferSize of 0 or less the queue
                    // empties and still gets the new event.
                    while (!sTrackingEvents.isEmpty() && sTrackingEvents.size() >= bufferSize) {
                        sTrackingEvents.remove();
                    }
                    sTrackingEvents.add(enqueuedEvent);
                }
                saveUnsentTrackingEvents();
            }
            SDKLog.d(LOG_TAG, " - Added track event:" + sTrackingEvents.size());

            // Try to send buffered events
            if (!sThreadRunning) {
                // Runs while sLock is held; sendBuffer takes the same lock again, which Java
                // allows for the owning thread.
                sendBuffer(context);
            }
        }
    }

    /**
     * Purges expired head events first, then returns the live queue itself, so callers see later
     * changes.
     */
    public Queue<EnqueuedEvent> getTrackingEvents() {
        getNextUpdate();
        return sTrackingEvents;
    }

    private void observeNetworkChanges(Context context) {
        networkInfoProvider.setListener(new NetworkChangeListener() {
            @Override
            public void onNetworkAvailabilityChanged() {
                mainThreadExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        boolean isNetworkAvailable = Utils.isNetworkAvailable(context);
                        // Sending starts only on a change from unavailable to available; the
                        // assignment below records the state on every callback.
                        if (!mIsNetworkAvailable && isNetworkAvailable) {
                            mIsNetworkAvailable = true;
                            if (!sThreadRunning) {
                                sendBuffer(context);
                            }
                        }
                        mIsNetworkAvailable = isNetworkAvailable;
                    }
                });
            }
        });
        networkInfoProvider.enable(context);
    }

    private void sendBuffer(final Context context) {
        synchronized (sLock) {
            // Check and set happen under sLock, so concurrent callers schedule at most one run.
            if (sThreadRunning) {
                return;
            }
            sThreadRunning = true;
            sendExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        sStopped = false;
                        doSendBuffer(context);
                    } catch (Throwable e) {
                        try {
                            SDKLog.w("Exception " + e.toString());
                        } finally {
                            sThreadRunning = false;
                            sendBuffer(context);
                        }
                        return;
                    }
                    sThreadRunning = false;
                }
            });
        }
    }

    protected void doSendBuffer(Context context) {
        int delay = DEFAULT_RETRY_DELAY;
        while (hasMoreUpdates() && !sStopped) {
            // With no network the run ends; the network listener starts a new one when
            // connectivity returns.
            if (!mIsNetworkAvailable) {
                sStopped = true;
                break;
            }
            EnqueuedEvent nextEvent = getNextUpdate();
            boolean eventSent = true;
            if (nextEvent != null && nextEvent.event instanceof NetpanelEvent) {
                NetpanelEvent netpanelEvent = (NetpanelEvent) nextEvent.event;
                Uri hitUri = netpanelEvent.getHitUri(context);
                // add non-cookie (nc=1)
                if (!Config.isUserTrackingEnabled()) {
                    hitUri = hitUri.buildUpon().appendQueryParameter("nc", "1").build();
                }
                try {
                    Map<String, String> headers = new HashMap<String, String>();
                    String netPanelUID = netpanelConfig.getNetPanelUID();
                    if (netPanelUID != null) {
                        headers.put("X-Gemius-Netpanel", netPanelUID);
                    }
                    String userAgent = netpanelEvent.getCustomUserAgent();
                    if (userAgent == null) {
                        userAgent = userAgentResolver.get();
                    }
                    // getDeviceId returns an empty string when tracking is off, so the header is
                    // then only the user agent.
                    headers.put("User-Agent", userAgent + UtilsAudience.getDeviceId(context));
                    httpClient.get(new URL(hitUri.toString()), headers, null);
                } catch (Throwable e) {
                    eventSent = false;
                }
                if (eventSent) {
                    synchronized (sLock) {
                        try {
                            // Removes the sent event by equality and saves the queue; a failed hit
                            // stays queued for the next try.
                            sTrackingEvents.remove(nextEvent);
                        } catch (NoSuchElementException e) {
                            SDKLog.e(LOG_TAG, "Could not remove unexpected event: " + nextEvent);
                        }
                    }
                    saveUnsentTrackingEvents();
                }

                // delay keeps growing across failures in one run and is never reset after a
                // success; 5 may become 5 to 15, then up to three times that, capped at 3600
                // seconds.
                if (!sStopped && !eventSent) {
                    try {
                        delay = Math.min(getNextBackoffDelay(delay), MAX_RETRY_DELAY);
                        Thread.sleep(delay * 1000);
                    } catch (Exception e) {
                        SDKLog.e(LOG_TAG, "Exception during busy-waiting", e);
                    }
                }
            }
        }
    }
}
