// Stand-in for the YouTube Android Player API (YouTubeAndroidPlayerApi.jar, not served): the player type and its
// listeners; no player is ever made here.
package com.google.android.youtube.player;

public interface YouTubePlayer {
  void setPlayerStateChangeListener(PlayerStateChangeListener listener);

  void setPlaybackEventListener(PlaybackEventListener listener);

  int getCurrentTimeMillis();

  int getDurationMillis();

  interface PlayerStateChangeListener {
    void onLoading();

    void onLoaded(String videoId);

    void onAdStarted();

    void onVideoStarted();

    void onVideoEnded();

    void onError(ErrorReason errorReason);
  }

  interface PlaybackEventListener {
    void onPlaying();

    void onPaused();

    void onStopped();

    void onBuffering(boolean isBuffering);

    void onSeekTo(int newPositionMillis);
  }

  enum ErrorReason {}
}
