/*
 * Extends the platform video view so that playback is reported to a ZallavanMediaItem. Each
 * listener setter wraps the caller's listener so that a tracking listener runs first, and the
 * constructor installs these wrappers with null listeners. The tracking listeners turn start,
 * buffering, completion, error and seek events into play, buffering and stop calls that carry the
 * current position. Setting a video URI closes the previous item and creates a new one at once;
 * its settings are filled in later from MediaMetadataRetriever on a background HandlerThread.
 * saveCurrentState and close forward to the current item.
 */
package zallavan.analytics;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.AttributeSet;
import android.widget.VideoView;

import java.util.HashMap;
import java.util.Map;

public class ZallavanVideoView extends VideoView implements IZallavanMediaPlayer
{
    /**
     * Runs metadata extraction; it is quit when the view leaves the window and recreated on the
     * next URI.
     */
    private HandlerThread handlerThread;
    private Handler handler;
    /**
     * Receives every tracking call. It is null until a URI is set and again after stopPlayback,
     * and while it is null each tracking listener does nothing.
     */
    private ZallavanMediaItem mediaItem;

    private final MediaPlayer.OnSeekCompleteListener customOnSeekCompleteListener = new MediaPlayer.OnSeekCompleteListener()
    {
        @Override
        public void onSeekComplete(MediaPlayer mp)
        {
            // Resumes play tracking at the new position only if playback continues after the seek.
            if (isPlaying() && mediaItem != null)
                mediaItem.mediaPlay(getCurrentPosition());
        }
    };
    private final MediaPlayer.OnInfoListener customOnInfoListener = new MediaPlayer.OnInfoListener()
    {
        @Override
        public boolean onInfo(MediaPlayer mp, int what, int extra)
        {
            if (mediaItem == null)
                return false;

            if (what == 3) //MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START
                mediaItem.mediaPlay(getCurrentPosition());
            else if (what == 701) // MediaPlayer.MEDIA_INFO_BUFFERING_START
                mediaItem.mediaStartBuffering(getCurrentPosition());
            else if (what == 702) // MediaPlayer.MEDIA_INFO_BUFFERING_END
            {
                // The end of buffering is always recorded, but play resumes only while the player
                // is playing, so a buffer that ends while paused records no play.
                mediaItem.mediaStopBuffering();
                if (isPlaying())
                    mediaItem.mediaPlay(getCurrentPosition());
            }

            return false;
        }
    };
    private final MediaPlayer.OnCompletionListener customOnCompletionListener = new MediaPlayer.OnCompletionListener()
    {
        @Override
        public void onCompletion(MediaPlayer mp)
        {
            if (mediaItem != null)
                mediaItem.mediaStop(getCurrentPosition());
        }
    };
    private final MediaPlayer.OnErrorListener customOnErrorListener = new MediaPlayer.OnErrorListener()
    {
        @Override
        public boolean onError(MediaPlayer mp, int what, int extra)
        {
            if (mediaItem != null)
                mediaItem.mediaStop(getCurrentPosition());

            return false;
        }
    };
    private final MediaPlayer.OnPreparedListener customOnPreparedListener = new MediaPlayer.OnPreparedListener()
    {
        @Override
        public void onPrepared(MediaPlayer mp)
        {
            // The seek listener is set on the MediaPlayer itself because that object is only
            // handed over here; it is set again on every prepare.
            mp.setOnSeekCompleteListener(customOnSeekCompleteListener);
            if (mediaItem != null)
            {
                if (mp.isPlaying())
                    mediaItem.mediaPlay(getCurrentPosition());
                // The player's duration in milliseconds goes into whatever settings the item holds
                // at this moment.
                if (mediaItem.getSettings() != null)
                    mediaItem.getSettings().setDuration(mp.getDuration());
            }
        }
    };

    public ZallavanVideoView(Context context)
    {
        this(context, null);
    }

    public ZallavanVideoView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public ZallavanVideoView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);

        //Registering the custom listeners for media information
        setListeners();

        //Setting the handler for background thread for asynchronous metadata retrieving using MediaMetadataRetriever
        setHandler();
    }

    private void setListeners()
    {
        // Installs the wrapping listeners so the tracking listeners run even when no user listener is set
        setOnCompletionListener(null);
        setOnErrorListener(null);
        setOnInfoListener(null);
        setOnPreparedListener(null);
    }

    private void setHandler()
    {
        handlerThread = new HandlerThread("VideoViewBackgroundThread", 10);
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
    }

    /**
     * quitSafely lets messages that are already due finish before the looper stops. The field is
     * nulled so that extractMediaData builds a new thread.
     */
    @Override
    protected void onDetachedFromWindow()
    {
        if (handlerThread != null)
        {
            handlerThread.quitSafely();
            handlerThread = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void setOnInfoListener(final MediaPlayer.OnInfoListener listener)
    {
        // The tracking listener always runs before the caller's, and only the caller's return
        // value is passed on, so tracking never marks an info event as handled.
        super.setOnInfoListener(new MediaPlayer.OnInfoListener()
        {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra)
            {
                if (customOnInfoListener != null)
                    customOnInfoListener.onInfo(mp, what, extra);
                boolean result = false;
                if (listener != null)
                    result = listener.onInfo(mp, what, extra);

                return result;
            }
        });
    }

    @Override
    public void setOnCompletionListener(final MediaPlayer.OnCompletionListener listener)
    {
        super.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
        {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer)
            {
                if (customOnCompletionListener != null)
                    customOnCompletionListener.onCompletion(mediaPlayer);
                if (listener != null)
                    listener.onCompletion(mediaPlayer);
            }
        });
    }

    @Override
    public void setOnErrorListener(final MediaPlayer.OnErrorListener listener)
    {
        // With no caller listener this returns false, which leaves the platform view's own error
        // handling in place.
        super.setOnErrorListener(new MediaPlayer.OnErrorListener()
        {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra)
            {
                if (customOnErrorListener != null)
                    customOnErrorListener.onError(mp, what, extra);

                boolean result = false;
                if (listener != null)
                    result = listener.onError(mp, what, extra);

                return result;
            }
        });
    }

    @Override
    public void setOnPreparedListener(final MediaPlayer.OnPreparedListener listener)
    {
        super.setOnPreparedListener(new MediaPlayer.OnPreparedListener()
        {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer)
            {
                if (customOnPreparedListener != null)
                    customOnPreparedListener.onPrepared(mediaPlayer);
                if (listener != null)
                    listener.onPrepared(mediaPlayer);
            }
        });
    }

    /**
     * Only delegates; the platform one-argument version forwards to the two-argument overload with
     * null headers, and that overload is where metadata extraction starts.
     */
    @Override
    public void setVideoURI(Uri uri)
    {
        super.setVideoURI(uri);
    }

    @Override
    public void setVideoURI(Uri uri, Map<String, String> headers)
    {
        // Extraction is set up before super so that the new item exists before any callback for
        // the new source can fire.
        extractMediaData(uri.toString(), headers);
        super.setVideoURI(uri, headers);
    }

    private void extractMediaData(final String path, final Map<String, String> headers)
    {
        //retrieving media settings using MediaMetadataRetriever from the path given
        if (handlerThread == null)
            setHandler();
        // Drops an extraction still queued for an earlier URI. One that is already running
        // finishes, but it writes only to the item it captured.
        handler.removeCallbacksAndMessages(null);
        if (mediaItem != null)
            mediaItem.close();
        // This placeholder with empty settings receives play and stop events until the background
        // task gives it real settings.
        final ZallavanMediaItem item = ZallavanMediaItem.createItem(new ZallavanMediaSettings());
        mediaItem = item;
        handler.post(new Runnable()
        {
            @Override
            public void run()
            {
                MediaMetadataRetriever metadataRetriever = null;
                try
                {
                    metadataRetriever = new MediaMetadataRetriever();

                    if (headers != null)
                    {
                        metadataRetriever.setDataSource(path, headers);
                    }
                    else
                    {
                        String scheme = Uri.parse(path).getScheme();
                        // Network sources go through the header overload with an empty map; other
                        // schemes, such as file paths, use the plain path overload.
                        if ("http".equals(scheme) || "https".equals(scheme))
                            metadataRetriever.setDataSource(path, new HashMap<String, String>());
                        else
                            metadataRetriever.setDataSource(path);
                    }

                    String resource = metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE);
                    String mediaId = metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
                    String durationString = metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    // The duration arrives as text in milliseconds, for example "125000" becomes
                    // 125000. A missing value gives 0, while a non-numeric one throws and is
                    // caught below.
                    long duration = durationString == null ? 0 : Long.parseLong(durationString);
                    ZallavanMediaSettings.MediaType type;
                    // Only the value "yes", in any case, counts as video; anything else, including
                    // null, is treated as audio.
                    if ("yes".equalsIgnoreCase(metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO)))
                        type = ZallavanMediaSettings.MediaType.VIDEO_ON_DEMAND;
                    else
                        type = ZallavanMediaSettings.MediaType.AUDIO_ON_DEMAND;

                    ZallavanMediaSettings mediaSettings = new ZallavanMediaSettings(resource, duration, "EmbeddedVideoView", null, "", type, mediaId);
                    item.setSettings(mediaSettings);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
                finally
                {
                    // release runs in finally so the retriever is freed after both success and
                    // failure; a failure inside release is only printed.
                    if (metadataRetriever != null)
                    {
                        try
                        {
                            metadataRetriever.release();
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    /**
     * Must be called when current activity is going to SAVED INSTANCE STATE!
     */
    @Override
    public void saveCurrentState()
    {
        if (mediaItem != null)
            mediaItem.saveCurrentState();
    }

    /**
     * Closes the current media item
     */
    @Override
    public void close()
    {
        if (mediaItem != null)
            mediaItem.close();
    }

    @Override
    public void pause() throws IllegalStateException
    {
        // super runs first, so getCurrentPosition returns the position at which playback paused.
        super.pause();
        if (mediaItem != null)
            mediaItem.mediaStop(getCurrentPosition());
    }

    @Override
    public void start() throws IllegalStateException
    {
        super.start();
        if (mediaItem != null)
            mediaItem.mediaPlay(getCurrentPosition());
    }

    @Override
    public void stopPlayback()
    {
        if (mediaItem != null)
        {
            int currentPosition = getCurrentPosition();
            // A position of 0 is treated as nothing played, and the item is force-stopped without
            // a position instead.
            if (currentPosition > 0)
                mediaItem.mediaStop(currentPosition);
            else
                mediaItem.mediaForceStop();
            mediaItem.close();
        }

        // Nulled so that callbacks during and after super.stopPlayback do nothing until the next
        // URI is set.
        mediaItem = null;
        super.stopPlayback();
    }

    @Override
    public void seekTo(int position) throws IllegalStateException
    {
        // Records a stop at the position before the seek. Seeking from 30000 to 90000 records a
        // stop at 30000, and onSeekComplete then records play at 90000 if playback continues.
        if (mediaItem != null)
            mediaItem.mediaStop(getCurrentPosition());
        super.seekTo(position);
    }

    @Override
    public void suspend()
    {
        // Tracking stops after the player is suspended, using whatever position getCurrentPosition
        // reports at that point.
        super.suspend();
        if (mediaItem != null)
            mediaItem.mediaStop(getCurrentPosition());
    }
}
