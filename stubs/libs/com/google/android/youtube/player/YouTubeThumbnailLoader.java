// Stand-in for the YouTube Android Player API (YouTubeAndroidPlayerApi.jar, not served): the thumbnail loader type;
// none is ever handed out, as initialization always fails.
package com.google.android.youtube.player;

public interface YouTubeThumbnailLoader {
  void setOnThumbnailLoadedListener(OnThumbnailLoadedListener listener);

  void setVideo(String videoId);

  void release();

  interface OnThumbnailLoadedListener {
    void onThumbnailLoaded(YouTubeThumbnailView view, String videoId);

    void onThumbnailError(YouTubeThumbnailView view, ErrorReason errorReason);
  }

  enum ErrorReason {}
}
