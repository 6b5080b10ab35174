/*
 * Wraps a YouTubePlayer so that its playback is reported to ZallavanMediaItem objects, while each
 * callback is still forwarded to the caller's listeners. The constructor replaces the player's two
 * listeners with its own. Each loaded video force-stops the current item and starts a new one that
 * is also added to a list. Playback events become play, stop and buffering calls on the current
 * item, carrying the player's position in milliseconds. saveCurrentState and close act on every
 * listed item, and close also detaches the caller's listeners.
 */
package zallavan.analytics;

import com.google.android.youtube.player.YouTubePlayer;

import java.util.ArrayList;
import java.util.List;

public class ZallavanYouTubeWrapper implements IZallavanMediaPlayer
{
    private final YouTubePlayer youtubePlayer;
    private YouTubePlayer.PlayerStateChangeListener playerStateChangeListener;
    private YouTubePlayer.PlaybackEventListener playbackEventListener;
    /**
     * A placeholder with empty settings, used until the first video loads; it is never added to
     * mediaItems, so saveCurrentState and close do not reach it.
     */
    private ZallavanMediaItem currentMediaItem = ZallavanMediaItem.createItem(new ZallavanMediaSettings());
    /**
     * Holds every item created on load until close, so each one can be saved or closed, not only
     * the current item.
     */
    private final List<ZallavanMediaItem> mediaItems = new ArrayList<>();

    public ZallavanYouTubeWrapper(YouTubePlayer player,
                                    YouTubePlayer.PlayerStateChangeListener playerListener,
                                    YouTubePlayer.PlaybackEventListener eventListener)
    {
        youtubePlayer = player;
        playerStateChangeListener = playerListener;
        playbackEventListener = eventListener;
        // From here the player's listener slots hold these wrappers. The caller's listeners are
        // reached only through the fields, so setting listeners on the player directly would
        // bypass tracking.
        setListeners();
    }

    private void setListeners()
    {
        youtubePlayer.setPlayerStateChangeListener(new YouTubePlayer.PlayerStateChangeListener()
        {
            @Override
            public void onLoading()
            {
                if (playerStateChangeListener != null)
                    playerStateChangeListener.onLoading();
            }

            @Override
            public void onLoaded(String s)
            {
                // The new item is created before the caller hears of the load, so playback started
                // from that callback already has an item to record into.
                setNewMediaItem();
                if (playerStateChangeListener != null)
                    playerStateChangeListener.onLoaded(s);
            }

            @Override
            public void onAdStarted()
            {
                if (playerStateChangeListener != null)
                    playerStateChangeListener.onAdStarted();
            }

            @Override
            public void onVideoStarted()
            {
                if (playerStateChangeListener != null)
                    playerStateChangeListener.onVideoStarted();
            }

            @Override
            public void onVideoEnded()
            {
                if (playerStateChangeListener != null)
                    playerStateChangeListener.onVideoEnded();
            }

            @Override
            public void onError(YouTubePlayer.ErrorReason errorReason)
            {
                if (playerStateChangeListener != null)
                    playerStateChangeListener.onError(errorReason);
            }
        });

        youtubePlayer.setPlaybackEventListener(new YouTubePlayer.PlaybackEventListener()
        {
            @Override
            public void onPlaying()
            {
                // After close the current item is null, so this returns before the caller's
                // listener, which is also null by then.
                if (currentMediaItem == null)
                    return;
                currentMediaItem.mediaPlay(youtubePlayer.getCurrentTimeMillis());
                if (playbackEventListener != null)
                    playbackEventListener.onPlaying();
            }

            @Override
            public void onPaused()
            {
                if (currentMediaItem == null)
                    return;
                currentMediaItem.mediaStop(youtubePlayer.getCurrentTimeMillis());
                if (playbackEventListener != null)
                    playbackEventListener.onPaused();
            }

            @Override
            public void onStopped()
            {
                if (currentMediaItem == null)
                    return;
                currentMediaItem.mediaStop(youtubePlayer.getCurrentTimeMillis());
                if (playbackEventListener != null)
                    playbackEventListener.onStopped();
            }

            @Override
            public void onBuffering(boolean b)
            {
                if (currentMediaItem == null)
                    return;
                if (b)
                    currentMediaItem.mediaStartBuffering(youtubePlayer.getCurrentTimeMillis());
                else
                    currentMediaItem.mediaStopBuffering();
                if (playbackEventListener != null)
                    playbackEventListener.onBuffering(b);
            }

            @Override
            public void onSeekTo(int i)
            {
                if (currentMediaItem == null)
                    return;
                // A seek ends the current span without a position, and tracking resumes at the
                // next onPlaying.
                currentMediaItem.mediaForceStop();
                if (playbackEventListener != null)
                    playbackEventListener.onSeekTo(i);
            }
        });
    }

    private void setNewMediaItem()
    {
        // The outgoing item is force-stopped so that any open span ends before it is replaced.
        if (currentMediaItem != null)
            currentMediaItem.mediaForceStop();
        ZallavanMediaSettings mediaSettings = new ZallavanMediaSettings();
        mediaSettings.setPlayerName("YouTubePlayer");
        mediaSettings.setDuration(youtubePlayer.getDurationMillis());
        // A duration of 0 is taken as live: 0 gives VIDEO_LIVE, while 215000 gives
        // VIDEO_ON_DEMAND.
        if (mediaSettings.getDuration() == 0)
            mediaSettings.setType(ZallavanMediaSettings.MediaType.VIDEO_LIVE);
        else
            mediaSettings.setType(ZallavanMediaSettings.MediaType.VIDEO_ON_DEMAND);

        currentMediaItem = ZallavanMediaItem.createItem(mediaSettings);
        mediaItems.add(currentMediaItem);
    }

    @Override
    public void saveCurrentState()
    {
        for (ZallavanMediaItem mediaItem : mediaItems)
            mediaItem.saveCurrentState();
    }

    @Override
    public void close()
    {
        for (ZallavanMediaItem mediaItem : mediaItems)
            mediaItem.close();
        // The wrappers stay on the player, so a later onLoaded starts tracking again with a new
        // item.
        mediaItems.clear();
        currentMediaItem = null;
        playerStateChangeListener = null;
        playbackEventListener = null;
    }
}
