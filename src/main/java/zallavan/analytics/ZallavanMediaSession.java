/*
 * Groups media items and players so they can be saved or closed together. addMediaItem and
 * attachPlayer fill two lists. close closes every item, then every player, empties both lists and
 * unregisters the session from Zallavan, while saveCurrentState saves each item and then each
 * player.
 */
package zallavan.analytics;

import java.util.ArrayList;
import java.util.List;

public class ZallavanMediaSession
{
    private ZallavanMediaSession() {
        mediaItems = new ArrayList<>();
        mediaPlayers = new ArrayList<>();
    }

    /**
     * Package-private factory; the constructor is private, so sessions are created only through
     * this method.
     */
    static ZallavanMediaSession openNewSession() {
        return new ZallavanMediaSession();
    }

    public void addMediaItem(ZallavanMediaItem mediaItem){
        mediaItems.add(mediaItem);
    }

    private final List<ZallavanMediaItem> mediaItems;

    public void attachPlayer(IZallavanMediaPlayer mp){
        mediaPlayers.add(mp);
    }

    private final List<IZallavanMediaPlayer> mediaPlayers;

    public void close() {
        //close all items in session
        for (ZallavanMediaItem mediaItem : mediaItems) {
            mediaItem.close();
        }
        // The lists are emptied after closing, so a second close call reaches no item or player
        // again.
        mediaItems.clear();

        //close all players in session
        for (IZallavanMediaPlayer mp : mediaPlayers) {
            mp.close();
        }
        mediaPlayers.clear();

        Zallavan.removeMediaSession(this);
    }

    //session saves all items that were added to it
    void saveCurrentState()
    {
        for (ZallavanMediaItem mediaItem : mediaItems) {
            mediaItem.saveCurrentState();
        }

        for (IZallavanMediaPlayer mp : mediaPlayers) {
            mp.saveCurrentState();
        }
    }
}
