/*
 * Queues ad tracking hits and sends them as HTTP GET requests on one background worker thread,
 * retrying those that fail. sendHit and the notify methods wrap each hit URL in a TrackingEvent
 * and add it to the main queue, starting the worker when none runs. The worker drains the main
 * queue and moves each failed event to a retry queue. Once the main queue is empty, it waits ten
 * seconds, moves the retries back and drains again. Changes to both queues are made under sLock,
 * and the worker ends when both queues are empty or after release.
 */
package com.gemius.sdk.adocean.internal.communication;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.gemius.sdk.adocean.internal.AdOceanDependencies;
import com.gemius.sdk.adocean.internal.communication.dto.AdResponse;
import com.gemius.sdk.internal.communication.HTTPClient;
import com.gemius.sdk.internal.errorreport.ErrorReporter;
import com.gemius.sdk.internal.log.SDKLog;
import com.gemius.sdk.internal.utils.Utils;
import com.gemius.sdk.internal.utils.concurrent.IncrementallyNamedThreadFactory;

import java.net.URI;
import java.net.URL;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ThreadFactory;

public final class TrackerService {

    private static final String TAG = "TrackerService";

    /**
     * One pending hit plus its count of failed attempts. It does not override equals, so the
     * queues' contains checks match only the same object, and two sendHit calls with the same URL
     * queue two events.
     */
    public static class TrackingEvent {

        public final String url;
        /**
         * Raised by requestRetry on each failure: values 1 to 3 mean the event is requeued and 4
         * means it is dropped, so a hit is tried at most four times.
         */
        public int retries = 0;

        TrackingEvent(String timestampTemplateHit) {
            url = timestampTemplateHit;
        }
    }

    /**
     * Replaced with System.currentTimeMillis() on every send attempt, so each retry carries its
     * own timestamp rather than the first one.
     */
    private static final String TIMESTAMP_TEMPLATE = "[TIMESTAMP]";
    private static final int MAX_NUMBER_OF_TRACKING_RETRIES = 3;

    /**
     * Guards both queues and the check-and-start of the worker thread.
     */
    private final Object sLock = new Object();
    private final Context context;
    private final ThreadFactory threadFactory;
    private final ErrorReporter errorReporter;
    private final Queue<TrackingEvent> sTrackingEvents = new LinkedList<>();
    private final Queue<TrackingEvent> sRetryTrackingEvents = new LinkedList<>();
    /**
     * True from startTracking until the worker exits or dies; requestTrack reads it to decide
     * whether a new worker must be started.
     */
    private boolean sThreadRunning = false;
    private Thread sThread;
    /**
     * Set by release and read by the worker between sends; trackingLoop clears it when it starts
     * and when it exits.
     */
    private boolean sStopped;

    public TrackerService(Context context, ThreadFactory threadFactory, ErrorReporter errorReporter) {
        this.context = context;
        this.threadFactory = new IncrementallyNamedThreadFactory("GemiusSDK.TrackerService", threadFactory);
        this.errorReporter = errorReporter;
    }

    /**
     * Only sets the stop flag when a worker exists. The worker checks it between sends, so the
     * current send and any ten-second wait in progress still finish, and queued events stay in the
     * queues.
     */
    public void release() {
        SDKLog.v("release");
        if (sThread != null) {
            SDKLog.v(TAG, "release stopping Tracking events thread");
            this.sStopped = true;
        }
    }

    /**
     * The identity check keeps the same event out of the retry queue twice. For example, the first
     * failure sets retries to 1 and requeues the event, and the fourth failure sets it to 4, logs
     * and drops it.
     */
    private void requestRetry(TrackingEvent event) {
        synchronized (sLock) {
            if (!sRetryTrackingEvents.contains(event)) {
                event.retries++;
                if (event.retries <= MAX_NUMBER_OF_TRACKING_RETRIES) {
                    SDKLog.w(TAG, "Sending tracking hit failed, retrying (" + event.retries + "): " + event.url);
                    sRetryTrackingEvents.add(event);
                } else {
                    SDKLog.w(TAG, "Sending tracking hit failed after retries: " + event.url);
                }
            }
            SDKLog.v(TAG, "Added retry track event:" + sRetryTrackingEvents.size());
        }
    }

    /**
     * Null or empty strings are ignored; any other string becomes a new event.
     */
    public void sendHit(String hit) {
        if (TextUtils.isEmpty(hit)) {
            return;
        }
        requestTrack(new TrackingEvent(hit));
    }

    /**
     * A null Uri is ignored, which is how the notify methods skip a hit the response does not
     * define.
     */
    public void sendHit(Uri hit) {
        if (hit == null) {
            return;
        }
        sendHit(hit.toString());
    }

    /**
     * Returns without starting anything when Utils.isRunningOnValidDevice is false for the
     * application context. Checking the flag under sLock means concurrent callers start at most
     * one worker.
     */
    public void startTracking() {
        final Context appContext = context.getApplicationContext();
        if (!Utils.isRunningOnValidDevice(appContext)) {
            return;
        }
        synchronized (sLock) {
            if (!sThreadRunning) {
                sThreadRunning = true;
                sThread = threadFactory.newThread(new Runnable() {

                    @Override
                    public void run() {
                        trackingLoop(appContext);
                    }

                });
                // If the worker dies from an uncaught throwable, the error is reported, the thread
                // state is reset and a new worker is started, which sends the events still queued.
                sThread.setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
                    @Override
                    public void uncaughtException(final Thread thread, final Throwable throwable) {
                        errorReporter.reportNonFatalError(throwable);
                        sThreadRunning = false;
                        sThread = null;
                        startTracking();
                    }

                });
                sThread.start();
            }
        }
    }

    /**
     * Runs on the worker thread. The inner loop sends queued events one at a time, and any
     * Throwable while building the URL or sending passes the event to requestRetry.
     */
    protected void trackingLoop(Context appContext) {
        sStopped = false;
        while (!sStopped) {
            while (hasMoreUpdates() && !sStopped) {
                TrackingEvent trackingEvent = getNextUpdate();
                if (trackingEvent == null) {
                    continue;
                }
                String url = trackingEvent.url.replace(TIMESTAMP_TEMPLATE, String.valueOf(System.currentTimeMillis()));

                SDKLog.v(TAG, "Sending tracking hit: " + url + " Events left: " + sTrackingEvents.size());
                try {

                    URI uri = new URI(url);
                    if (uri.getScheme() == null) {
                        uri = new URI((url.startsWith("//") ? "http:" : "http://") + url);
                    }

                    // The dependencies, client and user agent are looked up again on every send
                    // attempt.
                    AdOceanDependencies dependencies = AdOceanDependencies.init(appContext);
                    HTTPClient httpClient = dependencies.getCoreDependencies().getHttpClient();
                    String userAgent = dependencies.getUserAgentResolver().get();

                    Map<String, String> requestProperties = new HashMap<>();
                    // The User-Agent header is added only when the resolver returns a value.
                    if (userAgent != null) {
                        requestProperties.put("User-Agent", userAgent);
                    }

                    URL requestUrl = uri.toURL();
                    httpClient.get(requestUrl, requestProperties, null);

                } catch (Throwable e) {
                    requestRetry(trackingEvent);
                }
            }
            // With retries pending, wait ten seconds and then move them back to the main queue so
            // the next pass sends them. An interrupted sleep simply ends the wait early.
            if (!sStopped && !sRetryTrackingEvents.isEmpty()) {
                try {
                    Thread.sleep(10000L);
                } catch (Exception ignored) {
                }
                synchronized (sLock) {
                    sTrackingEvents.addAll(sRetryTrackingEvents);
                    sRetryTrackingEvents.clear();
                }
            } else {
                // Exits only if both queues are still empty under the lock, so an event added
                // after the inner loop ended keeps the worker running.
                synchronized (sLock) {
                    if (sTrackingEvents.isEmpty() && sRetryTrackingEvents.isEmpty()) {
                        sStopped = false;
                        sThreadRunning = false;
                        sThread = null;
                        return;
                    }
                }
            }
        }
        // Reached after release; the state is reset so that a later hit starts a new worker.
        sStopped = false;
        sThreadRunning = false;
        sThread = null;
    }

    /**
     * @param clickDest click target - its scheme selects the hit, "http" when it has none or cannot be parsed
     */
    public void notifyOpen(String clickDest, AdResponse adResponse) {
        SDKLog.d(TAG, "onOpen(" + clickDest + ") " + adResponse);

        sendHit(adResponse.getHitUrlOnOpen(clickDest));
    }

    public void notifyClose(AdResponse adResponse) {
        SDKLog.d(TAG, "onClose " + adResponse);

        sendHit(adResponse.getHitUrlOnClose());
    }

    public void notifyAdLoaded(AdResponse adResponse) {
        SDKLog.d(TAG, "onLoaded " + adResponse);

        sendHit(adResponse.getHitUrlOnLoaded());
    }

    public void notifyAdVisible(AdResponse adResponse) {
        SDKLog.d(TAG, "onVisible " + adResponse);

        sendHit(adResponse.getHitUrlOnVisible());
    }

    private TrackingEvent getNextUpdate() {
        synchronized (sLock) {
            return sTrackingEvents.poll();
        }
    }

    private boolean hasMoreUpdates() {
        synchronized (sLock) {
            boolean isempty = !sTrackingEvents.isEmpty();

            SDKLog.v(TAG, "More updates:" + isempty + " size:" + sTrackingEvents.size());
            return isempty;
        }
    }

    /**
     * Same device check as startTracking, but on the stored context. The contains check skips only
     * an event object that is already queued.
     */
    private void requestTrack(final TrackingEvent trackingEvent) {
        if (!Utils.isRunningOnValidDevice(context)) {
            return;
        }
        synchronized (sLock) {
            if (!sTrackingEvents.contains(trackingEvent)) {
                sTrackingEvents.add(trackingEvent);
            }
            SDKLog.v(TAG, "Added track event:" + sTrackingEvents.size());
        }
        if (!sThreadRunning) {
            startTracking();
        }
    }
}
