/*
 * Turns a media player's calls into audience-measurement hits, tracking each registered program
 * and ad in maps keyed by id. newProgram and newAd register content and send a DATA hit.
 * programEvent and adEvent look that content up and route PLAY, the CHANGE_ types and all other
 * types to separate handlers, which update content flags, timing and shared player data before
 * sendHit builds a STREAM hit. Each play first pauses whatever is playing via stopAll, then
 * schedules a ContinueEvent that sends a CONTINUE hit every INTERVAL seconds while that content
 * stays in PLAY. No hit leaves until setContext has been called.
 */
package com.gemius.sdk.stream;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;

import com.gemius.sdk.audience.AudienceEvent;
import com.gemius.sdk.audience.BaseEvent;
import com.gemius.sdk.internal.Dependencies;
import com.gemius.sdk.internal.config.Config;
import com.gemius.sdk.internal.errorreport.ErrorReporter;
import com.gemius.sdk.internal.log.SDKLog;
import com.gemius.sdk.internal.log.UserLog;
import com.gemius.sdk.stream.internal.AudienceEventSender;
import com.gemius.sdk.stream.internal.AudienceEventSenderImpl;
import com.gemius.sdk.stream.internal.BreakType;
import com.gemius.sdk.stream.internal.EventCategory;
import com.gemius.sdk.stream.internal.PlayerConfig;
import com.gemius.sdk.stream.internal.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Player class is base class for Streaming.
 * Use {@link #Player(String, String, String, PlayerData)} constructor for creating player instance.<BR>
 * To set context use the method {@link #setContext(Context)}<BR>
 * To initialize ad data use {@link #newAd(String, AdData)}<BR>
 * To initialize program data use {@link #newProgram(String, ProgramData)}<BR>
 * To send player's event use {@link #programEvent(String, Integer, Player.EventType, EventProgramData)}.<BR>
 * To send ad's player event use {@link #adEvent(String, String, Integer, Player.EventType, EventAdData)}
 */
public class Player implements Serializable {

    /**
     * Only versions this class; writeObject writes the fields itself as JSON rather than through
     * default serialization.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Available player's events
     */
    public enum EventType {
        /**
         * Play event
         */
        PLAY,
        /**
         * Pause event
         */
        PAUSE,
        /**
         * Stop event
         */
        STOP,
        /**
         * Close event
         */
        CLOSE,
        /**
         * Buffer event
         */
        BUFFER,
        /**
         * Break event
         */
        BREAK,
        /**
         * Seek event
         */
        SEEK,
        /**
         * Complete event
         */
        COMPLETE,
        /**
         * Skip event
         */
        SKIP,
        /**
         * Next event
         */
        NEXT,
        /**
         * Previous event
         */
        PREV,
        /**
         * Volume change event
         */
        CHANGE_VOL,
        /**
         * Quality change event
         */
        CHANGE_QUAL,
        /**
         * Resolution change event
         */
        CHANGE_RES
    }
    
    /**
     * Seconds between CONTINUE hits; multiplied by 1000 for postDelayed, so each repeat is
     * scheduled 300000 ms later.
     */
    private static final int INTERVAL = 300; // in seconds (5 minutes)

    /**
     * Runs the ContinueEvent timers. The no-argument Handler binds to the Looper of the thread
     * that creates it, so a Player must be constructed, and deserialized, on a thread that has
     * one. Being transient, it is rebuilt in readObject, and pending timers are not carried over.
     */
    private transient Handler continueHandler = new Handler();

    /**
     * Application context from setContext; while null, sendHit logs an error and drops every hit.
     * readObject does not restore it, so setContext must be called again after deserialization.
     */
    private transient Context context;

    /**
     * Stays null until setContext; each catch block checks for null before reporting, so errors
     * before that point are only rethrown.
     */
    private transient ErrorReporter errorReporter;

    /**
     * Holds the instance ID, gemius ID, player ID and hit host used in every hit; set once in the
     * constructor.
     */
    private PlayerConfig config;

    /**
     * Player-wide data whose parameters go into every hit; play and change-param events overwrite
     * its volume and resolution.
     */
    private PlayerData playerData;

    /**
     * Registered programs by program ID. Calling newProgram again with the same ID replaces the
     * entry; no code here removes entries.
     */
    private Map<String, Program> programs = new HashMap<String, Program>();

    /**
     * Registered ads by ad ID, with the same replacement rule as programs.
     */
    private Map<String, Ad> ads = new HashMap<String, Ad>();

    /**
     * Delivers finished AudienceEvents. setAudienceEventSender can replace it, but readObject
     * resets it to the default implementation.
     */
    private AudienceEventSender eventSender = new AudienceEventSenderImpl();

    /**
     * Wall-clock epoch milliseconds; all timing in this class, including the creation-time string
     * passed to PlayerConfig, comes from here.
     */
    private static long getCurrentTime() {
        return new Date().getTime();
    }

    /**
     * @param gemiusID      Player's gemius ID script
     * @param hitHost       Player's hit host
     * @param playerID      player identificator of broadcaster
     * @param playerData    player and viewer data
     */
    public Player(String gemiusID, String hitHost, String playerID, PlayerData playerData) {
        // The hit host string is parsed into a Uri here; sendHit later turns the same Uri back
        // into a string for each event.
        this(gemiusID, Uri.parse(hitHost), playerID, playerData);
    }

    private Player(String gemiusID, Uri hitCollectorHost, String playerID, PlayerData playerData) {
        // The first PlayerConfig argument is the creation time in epoch milliseconds as a decimal
        // string, for example "1234567890123".
        this(new PlayerConfig(Long.valueOf(getCurrentTime()).toString(),
                gemiusID, playerID, hitCollectorHost), playerData);
    }

    private Player(PlayerConfig config, PlayerData playerData) {
        this.config = config;
        // A null argument yields an empty PlayerData. Otherwise a clone is stored, or the caller's
        // own object when clone throws CloneNotSupportedException.
        if (playerData == null) {
            this.playerData = new PlayerData();
        } else {
            this.playerData = clonePlayerData(playerData);
        }
        // Registers this player's hit collector host as the hit domain in the shared cookie helper
        // config, at construction time.
        Config.get().getCookieHelperConfig().setHitDomain(config.getHitCollectorHost(), true);
    }

    /**
     * Set context. Only the application context of the given context is kept.
     * @param context Application context
     */
    public void setContext(Context context) {
        // Only the application context is kept, so passing an Activity does not leave it held by
        // this field; a null argument throws NullPointerException here.
        context = context.getApplicationContext();
        // Dependencies is initialised from the application context and supplies the error reporter
        // used by the catch blocks.
        Dependencies dep = Dependencies.init(context);
        errorReporter = dep.getErrorReporter();
        this.context = context;
    }

    /**
     * Sets custom implementation of event sender
     * @param eventSender  custom AudienceEventSender implementation
     */
    void setAudienceEventSender(AudienceEventSender eventSender) {
        this.eventSender = eventSender;
    }

    /**
     * Returns instance of internally used event sender.
     * @return  internally used AudienceEventSender implementation
     */
    AudienceEventSender getAudienceEventSender() {
        return eventSender;
    }

    /**
     * Prepares the program ad data. This method should be called after video ad is created.
     * @param adId  Advertisement identifier
     * @param adData   Advertisement's data
     */
    public void newAd(String adId, AdData adData) {
        // Any Throwable is reported, once setContext has supplied a reporter, and then rethrown
        // unchanged. This compiles without a throws clause only because the try body throws no
        // checked exception, so adding a call that does would need one. newProgram, programEvent,
        // adEvent and ContinueEvent.run use the same pattern.
        try {
            // A fresh Ad starts in NEW with started false, so its first play counts as a start
            // (START or PROGRAMSTART) rather than a plain PLAY.
            Ad o = new Ad(adId);
            o.state = Content.State.NEW;
            o.started = false;
            if(adData == null) {
                UserLog.w("Player.newAd(): null adData");
                o.data = new AdData();
            } else {
                o.data = cloneAdData(adData);
            }
            // put returns any Ad already stored under this ID; cancelling its pending
            // ContinueEvent stops the replaced object from producing CONTINUE hits.
            Ad previous = ads.put(adId, o);
            if (previous != null) {
                continueHandler.removeCallbacks(previous.continueEvent);
            }
            // The DATA hit carries player and ad parameters only, since no program is passed,
            // under the STREAMSPOT category.
            sendHit(null, o, BaseEvent.EventType.DATA, EventCategory.STREAMSPOT, null);
        } catch (Throwable t) {
            if (errorReporter != null) {
                errorReporter.reportFatalError(t);
            }
            throw t;
        }
    }

    /**
     * Prepares the program data. This method should be called after video program is created.
     * @param programID Program hit id script
     * @param programData programData
     */
    public void newProgram(String programID, ProgramData programData) {
        try {
            Program o = new Program(programID);
            // A fresh program is in NEW with started and programStarted false, so its first PLAY
            // reports PROGRAMSTART unless a non-post-roll ad has already started it.
            o.state = Content.State.NEW;
            o.started = false;
            o.programStarted = false;
            if(programData == null) {
                UserLog.w("Player.newProgram(): null programData");
                o.data = new ProgramData();
            } else {
                o.data = cloneProgramData(programData);
            }
            Program previous = programs.put(programID, o);
            if (previous != null) {
                continueHandler.removeCallbacks(previous.continueEvent);
            }
            // DATA hit for the program alone, under the STREAMCONTENT category.
            sendHit(o, null, BaseEvent.EventType.DATA, EventCategory.STREAMCONTENT, null);
        } catch (Throwable t) {
            if (errorReporter != null) {
                errorReporter.reportFatalError(t);
            }
            throw t;
        }
    }

    /**
     * Send player's event. This event should be used for program's events.
     * @param programID     Program hit id script
     * @param position      Position in the program
     * @param eventType     Type of event
     * @param eventData     Program data
     */
    public void programEvent(String programID, Integer position, EventType eventType,
                             EventProgramData eventData) {
        try {
            // A null eventData is replaced with an empty one, so the handlers can call its getters
            // without null checks.
            if(eventData == null) {
                UserLog.w("Player.programEvent(): null eventData");
                eventData = new EventProgramData();
            }
            Program currentProgram = getProgram(programID);
            // An unregistered or null programID is logged and ignored, with no hit and no state
            // change.
            if(currentProgram == null) {
                UserLog.e("Program doesn't exist. newProgram method should be invoked first.");
                return;
            }

            long currentTime = getCurrentTime();

            // A null eventType makes the switch throw NullPointerException, which the catch below
            // reports and rethrows.
            switch (eventType) {
                case PLAY:
                    postProgramPlayEvent(currentProgram, position, eventData, currentTime);
                    break;
                case CHANGE_VOL:
                case CHANGE_QUAL:
                case CHANGE_RES:
                    postProgramChangeParamEvent(currentProgram, position, eventType, eventData, currentTime);
                    break;
                // Every other type takes the generic path, which maps the type to
                // EventCategory.valueOf of the same name; a name EventCategory lacks throws
                // IllegalArgumentException there.
                default:
                    postGenericProgramEvent(currentProgram, position, eventType, eventData, currentTime);
            }

        } catch (Throwable t) {
            if (errorReporter != null) {
                errorReporter.reportFatalError(t);
            }
            throw t;
        }
    }

    /**
     * Send player's event. This event should be used for ad events.
     * @param programID     Program hit id script
     * @param adID          Ad identifier
     * @param position      Position in the program
     * @param eventType     Type of event
     * @param eventData     Ad data
     */
    public void adEvent(String programID, String adID, Integer position, EventType eventType,
                        EventAdData eventData) {
        try {
            if(eventData == null) {
                UserLog.w("Player.adEvent(): null eventData");
                eventData = new EventAdData();
            }

            Program currentProgram = getProgram(programID);
            Ad currentAd = getAd(adID);
            // Both IDs must be registered, but the ad need not have been linked to this program
            // before.
            if(currentProgram == null || currentAd == null) {
                UserLog.e("Program or ad doesn't exist. newProgram and newAd method should be invoked first.");
                return;
            }

            long currentTime = getCurrentTime();

            switch (eventType) {
                case PLAY:
                    postAdPlayEvent(currentProgram, currentAd, position, eventData, currentTime);
                    break;
                case CHANGE_VOL:
                case CHANGE_QUAL:
                case CHANGE_RES:
                    postAdChangeParamEvent(currentProgram, currentAd, position, eventType, eventData, currentTime);
                    break;
                default:
                    postGenericAdEvent(currentProgram, currentAd, position, eventType, eventData, currentTime);
            }
        } catch (Throwable t) {
            if (errorReporter != null) {
                errorReporter.reportFatalError(t);
            }
            throw t;
        }
    }


    /**
     * Handles an ad PLAY. It pauses all playing content, merges duration and custom parameters
     * into the ad's data, picks the break type and category, sends the STREAM hit, then arms the
     * ad's CONTINUE timer.
     */
    private void postAdPlayEvent(Program currentProgram, Ad currentAd, Integer position,
                                 EventAdData eventData, long currentTime) {

        // Runs first so that any program or ad still in PLAY, this ad included, gets a PAUSE hit
        // and loses its timer.
        stopAll();

        String programID = currentProgram.id;
        String adID = currentAd.id;

        //Update currentAdData
        Integer adDuration = eventData.getAdDuration();
        if(adDuration != null) {
            currentAd.data.setDuration(adDuration);
        }
        //Update currentAdData customData
        Map<String, String> customParameters = eventData.getCustomParameters();
        currentAd.data.addCustomParameters(customParameters);

        // The break type comes from the program's stored duration and transmission type plus the
        // ad's position in the program; see getBreakType for the thresholds.
        BreakType breakType = getBreakType(currentProgram, position);
        // The category is decided before started, currentProgramID and currentAdPosition are
        // overwritten below, because it compares this event with the ad's previous play.
        EventCategory category = getAdEventCategory(currentProgram, currentAd, eventData, breakType);
        Map<String, String> eventDataMap = new HashMap<String, String>();
        Utils.putNotNull(eventDataMap, "_SCO", position);
        // _SED is the elapsed play time in seconds from getDuration. Because stopAll has just
        // moved playing content to EVENT, it is 0 here unless the ad stayed in PLAY.
        eventDataMap.put("_SED", Integer.toString(getDuration(currentAd, currentTime)));

        Map<String, String> ppe = eventData.getPlayEventParameters();
        // Play event parameters are added after _SCO and _SED, so a key of the same name among
        // them replaces those values.
        eventDataMap.putAll(ppe);

        // These fields are set before sendHit so the hit's ad parameters (_SAP, _SBS, _SBT)
        // already reflect this play.
        currentAd.lastActionTime = currentTime;
        currentAd.adPosition = eventData.getAdPosition();
        currentAd.breakSize = eventData.getBreakSize();
        currentAd.breakType = breakType;
        currentAd.state = Content.State.PLAY;
        currentAd.started = true;
        currentAd.currentProgramID = programID;
        currentAd.currentAdPosition = eventData.getAdPosition();
        // A pre-roll or mid-roll ad marks the program as started, so the program's own next PLAY
        // is not reported as PROGRAMSTART. A post-roll leaves the flag alone.
        if(breakType != BreakType.POST) {
            currentProgram.programStarted = true;
        }
        sendHit(currentProgram, currentAd, BaseEvent.EventType.STREAM, category, eventDataMap);


        // Volume and resolution reach playerData only after the hit is sent, so they appear among
        // the player parameters from the next hit on.
        Integer volume = eventData.getVolume();
        if(volume != null) {
            playerData.setVolume(volume);
        }
        String resolution = eventData.getResolution();
        if(resolution != null) {
            playerData.setResolution(resolution);
        }

        // A new timer replaces the reference; stopAll has already cancelled any earlier one if the
        // ad was playing in a registered program.
        currentAd.continueEvent = new ContinueEvent(this, programID, adID, currentAd, errorReporter);
        continueHandler.postDelayed(currentAd.continueEvent, INTERVAL * 1000);
    }

    /**
     * Program counterpart of postAdPlayEvent; after the hit it also clears the started flags of
     * all ads and of every other program.
     */
    private void postProgramPlayEvent(Program currentProgram, Integer position, EventProgramData eventData, long currentTime) {
        stopAll();

        String programID = currentProgram.id;

        //Update currentProgramData
        Integer programDuration = eventData.getProgramDuration();
        if (programDuration != null) {
            currentProgram.data.setDuration(programDuration);
        }
        Map<String, String> customParameters = eventData.getCustomParameters();
        currentProgram.data.addCustomParameters(customParameters);

        // The category uses the program's flags before they are set below. For example, newProgram
        // then PLAY gives PROGRAMSTART, PLAY after a PAUSE gives PLAY, and a first PLAY after a
        // pre-roll ad gives START.
        EventCategory category = getProgramEventCategory(currentProgram);
        Map<String, String> eventDataMap = new HashMap<String, String>();
        Utils.putNotNull(eventDataMap, "_SCO", position);
        eventDataMap.put("_SED", Integer.toString(getDuration(currentProgram, currentTime)));

        Map<String, String> ppe = eventData.getPlayEventParameters();
        eventDataMap.putAll(ppe);

        currentProgram.lastActionTime = currentTime;
        currentProgram.partID = eventData.getPartID();
        currentProgram.state = Content.State.PLAY;
        currentProgram.started = true;
        currentProgram.programStarted = true;
        sendHit(currentProgram, null, BaseEvent.EventType.STREAM, category, eventDataMap);


        Integer volume = eventData.getVolume();
        if (volume != null) {
            playerData.setVolume(volume);
        }
        String resolution = eventData.getResolution();
        if (resolution != null) {
            playerData.setResolution(resolution);
        }

        // Clearing each ad's started flag means an ad played after this program content is
        // reported as START or PROGRAMSTART, never as a plain PLAY continuation.
        for(Map.Entry<String, Ad> entry: ads.entrySet()) {
            entry.getValue().started = false;
        }
        // Other programs lose both flags, so switching back to one later reports PROGRAMSTART
        // again.
        for(Map.Entry<String, Program> entry: programs.entrySet()) {
            if(!entry.getKey().equals(programID)) {
                entry.getValue().started = false;
                entry.getValue().programStarted = false;
            }
        }

        // Arms the repeating CONTINUE timer with no ad ID, so its hits carry program parameters
        // only.
        currentProgram.continueEvent = new ContinueEvent(this, programID, null, currentProgram, errorReporter);
        continueHandler.postDelayed(currentProgram.continueEvent, INTERVAL * 1000);
    }

    /**
     * Handles CHANGE_VOL, CHANGE_QUAL and CHANGE_RES for an ad. There is no stopAll and no state
     * change, just a CONTINUE hit with the elapsed time and the changed-parameter values.
     */
    private void postAdChangeParamEvent(Program currentProgram, Ad currentAd, Integer position, EventType eventType, EventAdData eventData, long currentTime) {
        Map<String, String> eventDataMap = new HashMap<String, String>();
        Utils.putNotNull(eventDataMap, "_SCO", position);
        // _SED is computed before lastActionTime is reset, so while playing it covers the time
        // since the previous action; the next CONTINUE or PAUSE then counts from now.
        eventDataMap.put("_SED", Integer.toString(getDuration(currentAd, currentTime)));
        eventDataMap.putAll(eventData.getChangeParamEventParameters());
        currentAd.lastActionTime = currentTime;

        // Update AdData
        Integer adDuration = eventData.getAdDuration();
        if(adDuration != null) {
            currentAd.data.setDuration(adDuration);
        }
        // Update AdData customData
        Map<String, String> customParameters = eventData.getCustomParameters();
        currentAd.data.addCustomParameters(customParameters);

        sendHit(currentProgram, currentAd, BaseEvent.EventType.STREAM, EventCategory.CONTINUE, eventDataMap);

        String resolution = eventData.getResolution();
        if (resolution != null) {
            playerData.setResolution(resolution);
        }
        Integer volume = eventData.getVolume();
        if (volume != null) {
            playerData.setVolume(volume);
        }
        // Quality, like volume and resolution, is stored only after the hit, so it can affect
        // later hits only.
        String quality = eventData.getQuality();
        if (quality != null) {
            currentAd.data.setQuality(quality);
        }
    }

    /**
     * Program counterpart of postAdChangeParamEvent. Duration and custom parameters are merged
     * into the program data before the hit, while resolution, volume and quality are stored after
     * it.
     */
    private void postProgramChangeParamEvent(Program currentProgram, Integer position, EventType eventType,
                                             EventProgramData eventData, long currentTime) {
        //Update currentProgramData
        Integer programDuration = eventData.getProgramDuration();
        if(programDuration != null) {
            currentProgram.data.setDuration(programDuration);
        }
        //Update currentProgramData customData
        Map<String, String> customParameters = eventData.getCustomParameters();
        currentProgram.data.addCustomParameters(customParameters);

        Map<String, String> eventDataMap = new HashMap<String, String>();
        Utils.putNotNull(eventDataMap, "_SCO", position);
        eventDataMap.put("_SED", Integer.toString(getDuration(currentProgram, currentTime)));

        Map<String, String> customEventParams = eventData.getChangeParamEventParameters();
        eventDataMap.putAll(customEventParams);

        currentProgram.lastActionTime = currentTime;
        sendHit(currentProgram, null, BaseEvent.EventType.STREAM, EventCategory.CONTINUE, eventDataMap);

        String resolution = eventData.getResolution();
        if(resolution != null) {
            playerData.setResolution(resolution);
        }
        Integer volume = eventData.getVolume();
        if(volume != null) {
            playerData.setVolume(volume);
        }
        String quality = eventData.getQuality();
        if(quality != null) {
            currentProgram.data.setQuality(quality);
        }
    }

    /**
     * Handles every ad event that is neither a play nor a change, including the PAUSEs issued by
     * stopAll. It sends the hit under the category named like the event, moves the ad to EVENT and
     * cancels its CONTINUE timer.
     */
    private void postGenericAdEvent(Program currentProgram, Ad currentAd, Integer position,
                                    EventType eventType, EventAdData eventData, long currentTime) {

        //Update currentAdData
        Integer adDuration = eventData.getAdDuration();
        if(adDuration != null) {
            currentAd.data.setDuration(adDuration);
        }
        //Update currentAdData customData
        Map<String, String> customParameters = eventData.getCustomParameters();
        currentAd.data.addCustomParameters(customParameters);

        Map<String, String> eventDataMap = new HashMap<String, String>();
        Utils.putNotNull(eventDataMap, "_SCO", position);
        eventDataMap.put("_SED", Integer.toString(getDuration(currentAd, currentTime)));

        // Adds _SL from the event's list ID when that ID is non-null.
        Map<String, String> customEventParams = convertEventParams(eventData);
        eventDataMap.putAll(customEventParams);

        currentAd.lastActionTime = currentTime;
        // Only STOP, COMPLETE and CLOSE end the ad. After PAUSE, SEEK or BUFFER it stays started,
        // so replaying it in the same program at the same position is a plain PLAY.
        if(eventType == EventType.STOP || eventType == EventType.COMPLETE || eventType == EventType.CLOSE) {
            currentAd.started = false;
        }
        currentAd.state = Content.State.EVENT;
        sendHit(currentProgram, currentAd, BaseEvent.EventType.STREAM,
                EventCategory.valueOf(eventType.toString()), eventDataMap);

        // Cancelling and clearing the timer here ends the CONTINUE hits. A timer that still fired
        // would stop by itself anyway, since the state is no longer PLAY.
        continueHandler.removeCallbacks(currentAd.continueEvent);
        currentAd.continueEvent = null;
    }

    /**
     * Program counterpart of postGenericAdEvent; the ending events also clear programStarted, so
     * the next PLAY counts as PROGRAMSTART.
     */
    private void postGenericProgramEvent(Program currentProgram, Integer position,
                                         EventType eventType, EventProgramData eventData, long currentTime) {
        //Update currentProgramData
        Integer programDuration = eventData.getProgramDuration();
        if(programDuration != null) {
            currentProgram.data.setDuration(programDuration);
        }
        //Update currentProgramData customData
        Map<String, String> customParameters = eventData.getCustomParameters();
        currentProgram.data.addCustomParameters(customParameters);

        Map<String, String> eventDataMap = new HashMap<String, String>();
        Utils.putNotNull(eventDataMap, "_SCO", position);
        eventDataMap.put("_SED", Integer.toString(getDuration(currentProgram, currentTime)));

        Map<String, String> customEventParams = convertEventParams(eventData);
        eventDataMap.putAll(customEventParams);

        currentProgram.lastActionTime = currentTime;
        if(eventType == EventType.STOP || eventType == EventType.COMPLETE || eventType == EventType.CLOSE) {
            currentProgram.started = false;
            currentProgram.programStarted = false;
        }
        currentProgram.state = Content.State.EVENT;
        sendHit(currentProgram, null, BaseEvent.EventType.STREAM,
                EventCategory.valueOf(eventType.toString()), eventDataMap);

        continueHandler.removeCallbacks(currentProgram.continueEvent);
        currentProgram.continueEvent = null;
    }


    /**
     * Assembles the hit in layers: category, player parameters, program parameters, ad parameters,
     * then event parameters. Each later putAll overwrites equal keys, so event parameters win over
     * everything and ad parameters win over program ones.
     */
    private void sendHit(Program currentProgram, Ad currentAd, BaseEvent.EventType eventType,
                         EventCategory ec, Map<String, String> customParams) {
        Map<String, String> eventDataMap = new HashMap<String, String>();
        eventDataMap.put("_EC", ec.getParameterString());
        Map<String, String> params = getPlayerParams();
        eventDataMap.putAll(params);
        if (currentProgram != null) {
            Map<String, String> programParams = getProgramParams(currentProgram);
            eventDataMap.putAll(programParams);
        }
        if (currentAd != null) {
            Map<String, String> adParams = getAdParams(currentAd);
            eventDataMap.putAll(adParams);
        }
        if (customParams != null) {
            eventDataMap.putAll(customParams);
        }

        // The check comes after the map is built. Without a context, the caller's state changes
        // still stand while the hit itself is lost.
        if(context == null) {
            UserLog.e("Player: Context not set, cannot send event. Please call Player.setContext().");
            return;
        }

        // The event takes the host as a string, the gemius ID as its script identifier, the DATA
        // or STREAM type and the merged parameter map.
        AudienceEvent event = new AudienceEvent(context);
        event.setHitCollectorHost(config.getHitCollectorHost().toString());
        event.setScriptIdentifier(config.getGemiusID());
        event.setEventType(eventType);
        event.setExtraParameters(eventDataMap);
        eventSender.sendEvent(event);
    }

    /**
     * Pauses every program and ad currently in PLAY, all with the same timestamp and empty event
     * data. Content fields change during the loops but the maps do not, so iterating their values
     * is not disturbed.
     */
    private void stopAll() {
        long currentTime = getCurrentTime();
        for (Program program : programs.values()) {
            if (program.state == Content.State.PLAY) {
                postGenericProgramEvent(program, null, EventType.PAUSE, new EventProgramData(), currentTime);
            }
        }
        for (Ad ad : ads.values()) {
            if (ad.state == Content.State.PLAY) {
                EventAdData eventData = new EventAdData();
                // A PAUSE for an ad needs the program it last played in. If that ID is no longer
                // registered, the ad is logged and stays in PLAY with its timer running.
                Program currentProgram = getProgram(ad.currentProgramID);
                if (currentProgram != null) {
                    postGenericAdEvent(currentProgram, ad, null, EventType.PAUSE, eventData, currentTime);
                } else {
                    SDKLog.e("No current program found for ad: " + ad);
                }
            }
        }
    }

    /**
     * The ad ID goes in first as _SA, so a _SA key among the ad's own parameters would replace it.
     */
    private Map<String, String> getAdParams(Ad ad) {
        Map<String, String> result = new HashMap<String, String>();
        result.put("_SA", ad.id);
        Map<String, String> adParams = ad.getAllParameters();
        result.putAll(adParams);
        return result;
    }

    /**
     * _SPI and _SP come from config; playerData parameters are added after them and win on equal
     * keys.
     */
    private Map<String, String> getPlayerParams() {
        Map<String, String> result = new HashMap<String, String>();
        result.put("_SPI", config.getInstanceID());
        result.put("_SP", config.getPlayerID());

        Map<String, String> params = playerData.getAllParameters();
        result.putAll(params);
        return result;
    }

    /**
     * _SC is the program ID, followed by the program data's parameters.
     */
    private Map<String, String> getProgramParams(Program program) {
        Map<String, String> result = new HashMap<String, String>();
        result.put("_SC", program.id);
        Map<String, String> programParams = program.getAllParameters();
        result.putAll(programParams);
        return result;
    }

    private Map<String, String> convertEventParams(EventData eventData) {
        Map<String, String> result = new HashMap<String, String>();
        Utils.putNotNull(result, "_SL", eventData.getListID());
        return result;
    }

    /**
     * Returns whole seconds since the content's last action, but only while it is in PLAY;
     * otherwise, and before any action, it returns 0.
     */
    private int getDuration(Content content, long currentTime) {
        Long lastActionTime = content.lastActionTime;
        if (content.state == Content.State.PLAY && lastActionTime != null) {
            // Integer division truncates, so 125900 ms since the last action gives 125.
            Integer duration = Long.valueOf((currentTime - lastActionTime) / 1000).intValue();
            // For example, -3 after the clock moves backwards or 700 after a long gap both give 0,
            // while exactly 600 is kept.
            if (duration >= 0 && duration <= 10 * 60) { // Values outside the valid range are reported as 0
                return duration;
            }
        }
        return 0;
    }

    /**
     * Substitutes defaults for missing values: duration becomes 0, transmission type -1 (so never
     * LIVE) and position 0. A missing position therefore classifies as PRE unless the transmission
     * type or a stored negative duration decides first.
     */
    private BreakType getBreakType(Program currentProgram, Integer position) {
        Integer duration = currentProgram.data.getDuration();
        if (duration == null) {
            duration = 0;
        }
        Integer transType = currentProgram.data.getTransmissionType();
        if (transType == null) {
            transType = -1;
        }
        if (position == null) {
            position = 0;
        }

        return getBreakType(position, duration, transType);
    }

    /**
     * Transmission type 2 is LIVE whatever the position; otherwise a negative duration is UNKNOWN.
     */
    private BreakType getBreakType(int position, int duration, int transType) {
        if (transType == 2) {
            return BreakType.LIVE;
        } else if (duration < 0) {
            return BreakType.UNKNOWN;
        }

        // Durations up to 100 use exact edges, longer ones a margin of 5. With duration 60,
        // position 0 is PRE, 60 is POST and 30 is MID; with duration 600, position 4 is PRE, 596
        // is POST and 595 is MID. With duration 0, any positive position falls to MID, since POST
        // needs a positive duration.
        if ((duration <= 100 && position <= 0) ||
                (duration > 100 && position < 5)) {
            return BreakType.PRE;
        } else if (duration > 0 &&
                ((duration <= 100 && position >= duration) ||
                        (duration > 100 && position > duration - 5))) {
            return BreakType.POST;
        } else {
            return BreakType.MID;
        }
    }

    /**
     * Decides whether an ad PLAY starts the ad (START, or PROGRAMSTART when it also starts the
     * program) or continues it (PLAY).
     */
    private EventCategory getAdEventCategory(Program currentProgram, Ad currentAd, EventAdData eventData, BreakType breakType) {
        boolean isStart = true;
        Integer currentAdPosition = currentAd.currentAdPosition;
        Integer newAdPosition = eventData.getAdPosition();
        // A position counts as changed only when both the old and new values are non-null and
        // differ; a missing value on either side counts as unchanged.
        boolean positionChanged = currentAdPosition != null && newAdPosition != null
                && !currentAdPosition.equals(newAdPosition);
        // Continuing the same ad in the same program at the same position is a plain play
        if (currentAd.started && currentAd.currentProgramID.equals(currentProgram.id) && !positionChanged) {
            isStart = false;
        }

        // A pre-roll on a fresh program gives PROGRAMSTART. The next ad in the same break gives
        // START, as does a post-roll even on a program never started. Resuming a paused ad at the
        // same position gives PLAY.
        if (isStart && breakType != BreakType.POST && !currentProgram.programStarted) {
            return EventCategory.PROGRAMSTART;
        } else if (isStart) {
            return EventCategory.START;
        } else {
            return EventCategory.PLAY;
        }
    }

    /**
     * programStarted is checked first, so a program ended by STOP, COMPLETE or CLOSE restarts as
     * PROGRAMSTART even though started was cleared too.
     */
    private EventCategory getProgramEventCategory(Program currentProgram) {
        if (!currentProgram.programStarted) {
            return EventCategory.PROGRAMSTART;
        } else if (currentProgram.started) {
            return EventCategory.PLAY;
        } else {
            return EventCategory.START;
        }
    }

    /**
     * A null ID returns null straight away instead of looking up HashMap's null key.
     */
    private Program getProgram(String programID) {
        if(programID == null) {
            return null;
        }
        return programs.get(programID);
    }

    private Ad getAd(String adID) {
        if(adID == null) {
            return null;
        }
        return ads.get(adID);
    }

    /**
     * Writes four JSON strings in a fixed order that readObject reads back in the same order.
     * writeUTF rejects any string whose modified UTF-8 form exceeds 65535 bytes, throwing
     * UTFDataFormatException.
     */
    private void writeObject(ObjectOutputStream oos) throws IOException {
        try {
            Gson gson = Dependencies.get().getGson();
            oos.writeUTF(gson.toJson(config));
            oos.writeUTF(gson.toJson(playerData));
            oos.writeUTF(gson.toJson(programs));
            oos.writeUTF(gson.toJson(ads));
        } catch (JsonParseException e) {
            throw new IOException(e);
        }
    }

    /**
     * Rebuilds the transient Handler and the default event sender, then parses the four strings in
     * writeObject's order. The context and error reporter stay null until setContext, and no
     * CONTINUE timer runs until the next PLAY.
     */
    private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
        continueHandler = new Handler();
        eventSender = new AudienceEventSenderImpl();
        try {
            Gson gson = Dependencies.get().getGson();
            config = gson.fromJson(ois.readUTF(), PlayerConfig.class);
            playerData = gson.fromJson(ois.readUTF(), PlayerData.class);
            programs = gson.fromJson(ois.readUTF(), new TypeToken<Map<String, Program>>(){}.getType());
            ads = gson.fromJson(ois.readUTF(), new TypeToken<Map<String, Ad>>(){}.getType());
        } catch (JsonParseException e) {
            throw new IOException(e);
        }
    }

    /**
     * Equality covers config, both maps and the player data; the context, handler, sender and
     * reporter are ignored.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Player player = (Player) o;

        if (!config.equals(player.config)) return false;
        if (!programs.equals(player.programs)) return false;
        if (!ads.equals(player.ads)) return false;
        return playerData.equals(player.playerData);

    }

    /**
     * Combines the same four fields as equals, so equal players hash equally.
     */
    @Override
    public int hashCode() {
        int result = config.hashCode();
        result = 31 * result + programs.hashCode();
        result = 31 * result + ads.hashCode();
        result = 31 * result + playerData.hashCode();
        return result;
    }

    /**
     * Returns a clone, or the original object when cloning throws CloneNotSupportedException; the
     * ad and program helpers below use the same fallback.
     */
    private static PlayerData clonePlayerData(PlayerData pd) {
        try {
            return (PlayerData) pd.clone();
        } catch (CloneNotSupportedException e) {
            return pd;
        }
    }

    private static AdData cloneAdData(AdData ad) {
        try {
            return (AdData) ad.clone();
        } catch (CloneNotSupportedException e) {
            return ad;
        }
    }

    private static ProgramData cloneProgramData(ProgramData pd) {
        try {
            return (ProgramData) pd.clone();
        } catch (CloneNotSupportedException e) {
            return pd;
        }
    }

    /**
     * Shared state of a program or ad: lifecycle state, start flag, last action time and pending
     * timer. equals and hashCode ignore id and continueEvent, comparing only state, started and
     * lastActionTime.
     */
    private abstract static class Content {
        /**
         * NEW after registration, PLAY after a play event, EVENT after any generic event;
         * getDuration and ContinueEvent act only in PLAY.
         */
        public enum State {NEW, PLAY, EVENT}

        public final String id;
        public Content.State state;

        /**
         * The pending repeating CONTINUE task, or null when there is none; it is transient, so
         * serialization drops it.
         */
        public transient ContinueEvent continueEvent;
        public Boolean started;
        /**
         * Epoch milliseconds of the last hit-producing action; null before the first one, which
         * makes getDuration return 0.
         */
        public Long lastActionTime;

        protected Content(String id) {
            this.id = id;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            Content content = (Content) o;

            if (state != content.state) return false;
            if (started != null ? !started.equals(content.started) : content.started != null)
                return false;
            return lastActionTime != null ? lastActionTime.equals(content.lastActionTime) : content.lastActionTime == null;

        }

        @Override
        public int hashCode() {
            int result = state != null ? state.hashCode() : 0;
            result = 31 * result + (started != null ? started.hashCode() : 0);
            result = 31 * result + (lastActionTime != null ? lastActionTime.hashCode() : 0);
            return result;
        }
    }

    /**
     * Repeating Handler task for one playing program or ad. It keeps the content object itself for
     * its state and timing, but looks the program and ad up by ID on each run to get the hit's
     * parameters.
     */
    private static class ContinueEvent implements Runnable {
        private final Player player;
        private final String programID;
        private final String adID;
        private final Content content;
        private final ErrorReporter errorReporter;

        public ContinueEvent(Player player, String programID, String adID, Content content, ErrorReporter errorReporter) {
            this.player = player;
            this.programID = programID;
            this.adID = adID;
            this.content = content;
            this.errorReporter = errorReporter;
        }

        @Override
        public void run() {
            try {
                // Once the content leaves PLAY, the task returns without re-posting itself, which
                // ends the chain.
                if (content.state != Content.State.PLAY) {
                    return;
                }

                long currentTime = Player.getCurrentTime();
                Map<String, String> eventDataMap = new HashMap<String, String>();
                // Measured before lastActionTime moves to now, so with a 300 s interval _SED is
                // normally about 300, inside getDuration's 600 s limit.
                eventDataMap.put("_SED", Integer.toString(player.getDuration(content, currentTime)));
                content.lastActionTime = currentTime;

                // A null adID makes getAd return null, so a program's timer sends program
                // parameters only. An ad's timer whose program is no longer registered sends
                // without program parameters.
                Program currentProgram = player.getProgram(programID);
                Ad currentAd = player.getAd(adID);

                player.sendHit(currentProgram, currentAd, BaseEvent.EventType.STREAM, EventCategory.CONTINUE, eventDataMap);
                // Re-posts itself, so each run schedules the next one INTERVAL seconds later.
                player.continueHandler.postDelayed(this, INTERVAL * 1000);
            } catch (Throwable t) {
                if (errorReporter != null) {
                    errorReporter.reportFatalError(t);
                }
                throw t;
            }
        }
    }

    private static class Program extends Content {
        private static final long serialVersionUID = 1L;

        public ProgramData data;

        /**
         * True once the program itself, or a non-post-roll ad within it, has played. STOP,
         * COMPLETE or CLOSE clear it, and so does playing another program.
         */
        public Boolean programStarted;

        public Integer partID;

        private Program(String id) {
            super(id);
        }

        public Map<String, String> getAllParameters() {
            return new HashMap<String, String>(data.getAllParameters());
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            if (!super.equals(o)) return false;

            Program program = (Program) o;

            if (programStarted != null ? !programStarted.equals(program.programStarted) : program.programStarted != null)
                return false;
            if (data != null ? !data.equals(program.data) : program.data != null) return false;
            return partID != null ? partID.equals(program.partID) : program.partID == null;

        }

        @Override
        public int hashCode() {
            int result = super.hashCode();
            result = 31 * result + (programStarted != null ? programStarted.hashCode() : 0);
            result = 31 * result + (data != null ? data.hashCode() : 0);
            result = 31 * result + (partID != null ? partID.hashCode() : 0);
            return result;
        }
    }

    /**
     * A registered ad, plus the program and ad position of its last play and the break type it
     * played in.
     */
    private static class Ad extends Content {
        private static final long serialVersionUID = 1L;

        public AdData data;

        /**
         * Program of the ad's last PLAY; stopAll uses it to find the program for the ad's PAUSE.
         */
        public String currentProgramID;

        /**
         * Ad position from the previous PLAY, which getAdEventCategory compares to tell a restart
         * at a new position from a resume. adPosition below holds the same value and is what goes
         * into the hit as _SAP.
         */
        public Integer currentAdPosition;

        public Integer adPosition;

        public Integer breakSize;

        public BreakType breakType;

        private Ad(String id) {
            super(id);
        }

        /**
         * Copies the ad data's parameters and adds _SAP, _SBS and _SBT, skipping null values;
         * these overwrite equally named keys from the data.
         */
        public Map<String, String> getAllParameters() {
            Map<String, String> result = new HashMap<String, String>(data.getAllParameters());
            Utils.putNotNull(result, "_SAP", adPosition);
            Utils.putNotNull(result, "_SBS", breakSize);
            if (breakType != null) {
                // Lower-cases the break type's toString with Locale.ROOT, so the result does not
                // depend on the device locale.
                result.put("_SBT", breakType.toString().toLowerCase(Locale.ROOT));
            }
            return result;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            if (!super.equals(o)) return false;

            Ad ad = (Ad) o;

            if (currentProgramID != null ? !currentProgramID.equals(ad.currentProgramID) : ad.currentProgramID != null)
                return false;
            if (currentAdPosition != null ? !currentAdPosition.equals(ad.currentAdPosition) : ad.currentAdPosition != null)
                return false;
            if (data != null ? !data.equals(ad.data) : ad.data != null) return false;
            if (adPosition != null ? !adPosition.equals(ad.adPosition) : ad.adPosition != null)
                return false;
            if (breakSize != null ? !breakSize.equals(ad.breakSize) : ad.breakSize != null)
                return false;
            return breakType == ad.breakType;

        }

        @Override
        public int hashCode() {
            int result = super.hashCode();
            result = 31 * result + (currentProgramID != null ? currentProgramID.hashCode() : 0);
            result = 31 * result + (currentAdPosition != null ? currentAdPosition.hashCode() : 0);
            result = 31 * result + (data != null ? data.hashCode() : 0);
            result = 31 * result + (adPosition != null ? adPosition.hashCode() : 0);
            result = 31 * result + (breakSize != null ? breakSize.hashCode() : 0);
            result = 31 * result + (breakType != null ? breakType.hashCode() : 0);
            return result;
        }
    }


}
