/*
 * Wraps the platform MediaPlayer so that playback transitions (start, pause, stop, seek,
 * buffering, completion, error, release) are reported to the current ZallavanMediaItem as play,
 * stop or buffering calls carrying the playback position. Each listener setter installs a wrapper
 * that runs a private analytics listener first and then the caller's listener. The constructor
 * installs those wrappers with null caller listeners, so tracking works even when the app sets
 * none. Every setDataSource overload calls extractMediaData first; it closes the previous item,
 * creates a new one, and fills its settings from MediaMetadataRetriever on a dedicated
 * HandlerThread that release shuts down.
 */
package zallavan.analytics;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.MediaDataSource;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;
import android.util.Log;
import android.view.SurfaceHolder;

import java.io.FileDescriptor;
import java.io.IOException;
import java.net.HttpCookie;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * MediaPlayer subclass that reports playback events to a ZallavanMediaItem. Each accepted
 * setDataSource call closes the current item and builds a new one from the source's metadata on a
 * background thread.
 */
public class ZallavanMediaPlayer extends MediaPlayer implements IZallavanMediaPlayer
{

    /**
     * Item that receives every playback event; extractMediaData replaces it for each new source.
     * It is volatile because listener callbacks, public methods and extraction all read or replace
     * it.
     */
    private volatile ZallavanMediaItem mediaItem;
    private HandlerThread handlerThread;
    private Handler handler;
    /**
     * True from the moment extraction is posted until the worker's finally block or reset clears
     * it; while true, further data sources reuse the current item.
     */
    private volatile boolean isHandlerRunning = false;

    /**
     * seekTo reports a stop before seeking, so this reports play again at the new position, but
     * only if playback is still running.
     */
    private MediaPlayer.OnSeekCompleteListener customOnSeekCompleteListener = new MediaPlayer.OnSeekCompleteListener() {
        @Override
        public void onSeekComplete(MediaPlayer mp) {
            if(isPlaying() && mediaItem != null) {
                mediaItem.mediaPlay(getCurrentPosition());
            }
        }
    };

    /**
     * Maps info codes to item calls: rendering start becomes play, buffering start becomes
     * start-buffering, and buffering end stops buffering and then reports play if the player is
     * running. It returns false, although the wrapper in setOnInfoListener ignores this value.
     */
    private MediaPlayer.OnInfoListener customOnInfoListener = new MediaPlayer.OnInfoListener() {
        @Override
        public boolean onInfo(MediaPlayer mp, int what, int extra) {
            if(mediaItem == null) {return false;}
            if(what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                mediaItem.mediaPlay(getCurrentPosition());
            }
            else if(what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                mediaItem.mediaStartBuffering(getCurrentPosition());
            }
            else if(what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                mediaItem.mediaStopBuffering();
                if(isPlaying()) {
                    mediaItem.mediaPlay(getCurrentPosition());
                }
            }
            return false;
        }
    };

    /**
     * Completion is reported as a stop at the final position.
     */
    private MediaPlayer.OnCompletionListener customOnCompletionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            if(mediaItem != null) {
                mediaItem.mediaStop(getCurrentPosition());
            }
        }
    };

    /**
     * Returns false; the wrapper in setOnErrorListener uses only the caller's answer.
     */
    private MediaPlayer.OnErrorListener customOnErrorListener = new MediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            if(mediaItem != null) {
                mediaItem.mediaStop(getCurrentPosition());
            }
            return false;
        }
    };

    /**
     * Reports play only when the player is already running once prepared, and copies the player's
     * duration in milliseconds into the item's settings. The worker thread may later replace those
     * settings with metadata values.
     */
    private MediaPlayer.OnPreparedListener customOnPreparedListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mp) {
            if(mediaItem != null) {
                if (mp.isPlaying()) {
                    mediaItem.mediaPlay(getCurrentPosition());
                }
                if (mediaItem.getSettings() != null) {
                    mediaItem.getSettings().setDuration(mp.getDuration());
                }
            }
        }
    };

    /**
     * Passing null installs wrappers that run only the analytics listeners. setHandler must run
     * before any setDataSource call, because extractMediaData posts to the handler.
     */
    public ZallavanMediaPlayer() {
        setOnCompletionListener(null);
        setOnErrorListener(null);
        setOnInfoListener(null);
        setOnPreparedListener(null);
        setOnSeekCompleteListener(null);
        setHandler();
    }

    private void setHandler() {
        // Background-priority thread whose looper serves handler; release calls quitSafely on it.
        handlerThread = new HandlerThread("MediaPlayerBackgroundThread", Process.THREAD_PRIORITY_BACKGROUND);
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
    }

    public static ZallavanMediaPlayer create(Context context, Uri uri)
    {
        return create(context, uri, null);
    }

    public static ZallavanMediaPlayer create(Context context, Uri uri, SurfaceHolder holder)
    {
        return create(context, uri, holder, null, 0);
    }

    /**
     * Mirrors the platform create: sets audio attributes and session id before the data source,
     * then prepares synchronously. On IOException, IllegalArgumentException or SecurityException
     * it logs, releases the partly built player and returns null; other exceptions propagate.
     */
    public static ZallavanMediaPlayer create(Context context, Uri uri, SurfaceHolder holder, AudioAttributes audioAttributes, int audioSessionId)
    {
        ZallavanMediaPlayer mp = null;
        try {
            mp = new ZallavanMediaPlayer();

            // A default AudioAttributes is built when the caller passes none.
            final AudioAttributes aa = audioAttributes != null ? audioAttributes :
                    new AudioAttributes.Builder().build();
            mp.setAudioAttributes(aa);
            mp.setAudioSessionId(audioSessionId);

            // The platform routes this call to an overridden three- or four-argument overload,
            // which starts metadata extraction for the uri.
            mp.setDataSource(context, uri);
            if (holder != null) {
                mp.setDisplay(holder);
            }
            mp.prepare();
            return mp;
        } catch (IOException ex) {
            Log.d("ZallavanMediaPlayer", "create failed:", ex);
            // fall through
        } catch (IllegalArgumentException ex) {
            Log.d("ZallavanMediaPlayer", "create failed:", ex);
           // fall through
        } catch (SecurityException ex) {
            Log.d("ZallavanMediaPlayer", "create failed:", ex);
            // fall through
        }

        // mp stays null only if construction itself failed, so there is nothing to release.
        if (mp != null) mp.release();
        return null;
    }

    public static ZallavanMediaPlayer create(Context context, int resid)
    {
        return create(context, resid, null, 0);
    }

    public static ZallavanMediaPlayer create(Context context, int resid, AudioAttributes audioAttributes, int audioSessionId)
    {
        ZallavanMediaPlayer mp = null;
        try {
            // With no descriptor, it returns null before any player or background thread exists.
            AssetFileDescriptor afd = context.getResources().openRawResourceFd(resid);
            if (afd == null) return null;
            mp = new ZallavanMediaPlayer();

            final AudioAttributes aa = audioAttributes != null ? audioAttributes :
                    new AudioAttributes.Builder().build();
            mp.setAudioAttributes(aa);
            mp.setAudioSessionId(audioSessionId);

            // The descriptor overload starts extraction with the same offset and length as
            // playback.
            mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            mp.prepare();
            return mp;
        } catch (IOException ex) {
            Log.d("ZallavanMediaPlayer", "create failed:", ex);
            // fall through
        } catch (IllegalArgumentException ex) {
            Log.d("ZallavanMediaPlayer", "create failed:", ex);
            // fall through
        } catch (SecurityException ex) {
            Log.d("ZallavanMediaPlayer", "create failed:", ex);
            // fall through
        }

        if (mp != null) mp.release();
        return null;
    }

    @Override
    public void setOnSeekCompleteListener(OnSeekCompleteListener onSeekCompleteListener) {
        // Each call wraps anew, so replacing or clearing the app's listener never removes the
        // analytics listener, which always runs first.
        super.setOnSeekCompleteListener(new OnSeekCompleteListener()
        {
            @Override
            public void onSeekComplete(MediaPlayer mp)
            {
                if(customOnSeekCompleteListener != null)
                {
                    customOnSeekCompleteListener.onSeekComplete(mp);
                }

                if(onSeekCompleteListener != null)
                {
                    onSeekCompleteListener.onSeekComplete(mp);
                }
            }
        });
    }

    @Override
    public void setOnInfoListener(OnInfoListener onInfoListener) {
        super.setOnInfoListener(new OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                if(customOnInfoListener != null)
                {
                    customOnInfoListener.onInfo(mp, what, extra);
                }

                // Only the caller's listener decides the result; false when none is set.
                boolean existingCustom = onInfoListener != null && onInfoListener.onInfo(mp, what, extra);

                return existingCustom;
            }
        });
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener onCompletionListener) {
        super.setOnCompletionListener(new OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if(customOnCompletionListener != null)
                {
                    customOnCompletionListener.onCompletion(mp);
                }

                if(onCompletionListener != null)
                {
                    onCompletionListener.onCompletion(mp);
                }
            }
        });
    }

    @Override
    public void setOnErrorListener(OnErrorListener onErrorListener) {
        // Per the platform contract, returning false here makes the player invoke the completion
        // listener, so an error without an app handler reports stop twice.
        super.setOnErrorListener(new OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {

                if(customOnErrorListener != null)
                {
                    customOnErrorListener.onError(mp, what, extra);
                }

                boolean existingCustom = onErrorListener != null && onErrorListener.onError(mp, what, extra);

                return existingCustom;
            }
        });

    }

    @Override
    public void setOnPreparedListener(OnPreparedListener onPreparedListener) {
        super.setOnPreparedListener(new OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                if(customOnPreparedListener != null)
                {
                    customOnPreparedListener.onPrepared(mp);
                }

                if(onPreparedListener != null)
                {
                    onPreparedListener.onPrepared(mp);
                }
            }
        });
    }

    @Override
    public void setDataSource(FileDescriptor fd, long offset, long length) throws IOException, IllegalArgumentException, IllegalStateException {
        // Extraction runs before the platform call, so the item is already replaced even if super
        // throws.
        extractMediaData(null, null, null, fd, null, null, offset, length);
        super.setDataSource(fd, offset, length);
    }

    @Override
    public void setDataSource(MediaDataSource dataSource) throws IllegalArgumentException, IllegalStateException {
        extractMediaData(null, null, null, null, dataSource, null, 0, 0);
        super.setDataSource(dataSource);
    }

    @Override
    public void setDataSource(Context context, Uri uri, Map<String, String> headers)
            throws IOException, IllegalArgumentException, SecurityException, IllegalStateException {

        // From API 26 the platform forwards this overload to the four-argument one, which
        // extracts; this guard lets extraction run only once per source.
        if(Build.VERSION.SDK_INT < 26) {
            extractMediaData(context, uri, null, null, null, headers, 0, 0);
        }
        super.setDataSource(context, uri, headers);
    }

    @Override
    public void setDataSource(Context context, Uri uri, Map<String, String> headers, List<HttpCookie> cookies) throws IOException {
        extractMediaData(context, uri, null, null, null, headers, 0, 0);
        super.setDataSource(context, uri, headers, cookies);
    }

    @Override
    public void setDataSource(String path) throws IOException, IllegalArgumentException, SecurityException, IllegalStateException {
        extractMediaData(null, null, path, null, null, null, 0, 0);
        super.setDataSource(path);
    }

    //Called when setting a data source
    //It creates a new media item and reads metadata such as the duration, name and format on a background thread to set as its settings
    private void extractMediaData(final Context context, final Uri uri, final String path, final FileDescriptor fd, final MediaDataSource dataSource, final Map<String, String> headers, final long offset, final long length)
    {
        // Rapid consecutive sources keep the first call's item until its extraction finishes or
        // reset clears the flag.
        if(isHandlerRunning) return;

        isHandlerRunning = true;

        //close the old item if present; a new one will be created
        if(mediaItem != null)
        {
            mediaItem.close();
        }
        // The item is created with empty settings so that events arriving before extraction
        // finishes still have a target.
        final ZallavanMediaItem newItem = ZallavanMediaItem.createItem(new ZallavanMediaSettings());
        mediaItem = newItem;

        // The runnable writes to newItem rather than mediaItem, so its metadata lands on the item
        // created for this source even if mediaItem is replaced meanwhile.
        handler.post(new Runnable() {
            @Override
            public void run() {
                MediaMetadataRetriever retriever = null;
                try {

                    retriever = new MediaMetadataRetriever();

                    // Branch order decides the retriever input: path with headers, path alone,
                    // descriptor, MediaDataSource, uri with headers, then context and uri. The
                    // first match wins.
                    if (headers != null && path != null) {
                        retriever.setDataSource(path, headers);
                    } else if (path != null) {
                        String scheme = Uri.parse(path).getScheme();
                        // The retriever's single-argument String form reads local files, so an
                        // http or https path goes through the headers form with an empty map.
                        if ("http".equals(scheme) || "https".equals(scheme)) {
                            retriever.setDataSource(path, new HashMap<>());
                        } else {
                            retriever.setDataSource(path);
                        }
                    } else if (fd != null) {
                        retriever.setDataSource(fd, offset, length);
                    } else if (dataSource != null) {
                        // Below API 23 the retriever is left without a source, and the extraction
                        // calls that follow throw into the catch below.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            retriever.setDataSource(dataSource);
                        }
                    } else if (uri != null && context != null && headers != null) {
                        retriever.setDataSource(uri.toString(), headers);
                    } else if (uri == null || context == null) {
                        // Returning still runs the finally block, so the flag is cleared and the
                        // item keeps empty settings.
                        return;
                    } else {
                        retriever.setDataSource(context, uri);
                    }

                    String name = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE);
                    String format = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);

                    String durationSTR = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);

                    // A missing duration becomes 0; a non-numeric one throws
                    // NumberFormatException, which leaves the empty settings in place.
                    long duration = Long.parseLong(durationSTR == null ? "0" : durationSTR);

                    // The type stays audio unless HAS_VIDEO reads "yes" in any case; for example
                    // "YES" gives VIDEO_ON_DEMAND, while null or "no" gives AUDIO_ON_DEMAND.
                    ZallavanMediaSettings.MediaType mediaType = ZallavanMediaSettings.MediaType.AUDIO_ON_DEMAND;

                    String isVideo = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO);

                    if (isVideo != null) {
                        if ("yes".equalsIgnoreCase(isVideo)) {
                            mediaType = ZallavanMediaSettings.MediaType.VIDEO_ON_DEMAND;
                        }
                    }

                    // A null playerID becomes "" in the constructor, and null name or format
                    // values also become "".
                    ZallavanMediaSettings mediaSettings = new ZallavanMediaSettings(name, duration, "EmbeddedMediaPlayer", null, "", mediaType, format);
                    newItem.setSettings(mediaSettings);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                finally {
                    if (retriever != null) {
                        try { retriever.release(); } catch (Exception e) { e.printStackTrace(); }
                    }
                    // Clearing here, even after a failure, lets the next data source create its
                    // own item.
                    isHandlerRunning = false;
                }
            }
        });
    }

    @Override
    public void stop() throws IllegalStateException {
        // The platform call runs first, so an IllegalStateException skips the report and the
        // position is read after stopping.
        super.stop();

        if(mediaItem != null)
        {
            mediaItem.mediaStop(getCurrentPosition());
        }
    }

    @Override
    public void pause() throws IllegalStateException {
        // A pause is reported to the item the same way as a stop.
        super.pause();

        if(mediaItem != null)
        {
            mediaItem.mediaStop(getCurrentPosition());
        }
    }

    @Override
    public void start() throws IllegalStateException {
        // Play is reported only after the platform start succeeds.
        super.start();

        if(mediaItem != null)
        {
            mediaItem.mediaPlay(getCurrentPosition());
        }
    }

    @Override
    public void release() {

        if(mediaItem != null)
        {
            // The position must be read before super.release, because the player can no longer be
            // queried once released. A position of 0 means nothing was played, so the item is
            // force-stopped instead.
            int currentPosition = getCurrentPosition();

            if(currentPosition > 0)
            {
                mediaItem.mediaStop(currentPosition);
            }
            else
            {
                mediaItem.mediaForceStop();
            }

            mediaItem.close();
        }

        // The wrappers stay registered on the platform player, but with these fields nulled they
        // no longer call the analytics listeners.
        customOnSeekCompleteListener = null;
        customOnInfoListener = null;
        customOnCompletionListener = null;
        customOnErrorListener = null;
        customOnPreparedListener = null;

        // quitSafely lets a posted extraction run to the end before the looper stops.
        handlerThread.quitSafely();

        super.release();
    }

    @Override
    public void reset() {
        if(mediaItem != null)
        {
            // Reports a stop and closes the item; mediaItem keeps the closed item until the next
            // data source replaces it.
            mediaItem.mediaStop(getCurrentPosition());
            mediaItem.close();
        }
        // The next data source gets its own item, even while this one's extraction still runs.
        isHandlerRunning = false;
        super.reset();
    }

    @Override
    public void saveCurrentState() {
        if(this.mediaItem != null)
        {
            mediaItem.saveCurrentState();
        }
    }

    @Override
    public void close() {
        // Closes only the item; the player itself stays usable.
        if(mediaItem != null)
        {
            mediaItem.close();
        }
    }

    @Override
    public void seekTo(int msec) throws IllegalStateException {
        if(mediaItem != null)
        {
            // The stop is reported at the pre-seek position; the seek-complete listener reports
            // play again if playback continues.
            mediaItem.mediaStop(getCurrentPosition());
        }

        super.seekTo(msec);
    }

    @Override
    public void seekTo(long timeUs, int mode) {
        if(mediaItem != null)
        {
            // This overload reports the stop in the same way as seekTo(int).
            mediaItem.mediaStop(getCurrentPosition());
        }

        super.seekTo(timeUs, mode);
    }
}
