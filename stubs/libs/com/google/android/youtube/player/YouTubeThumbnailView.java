// Stand-in for the YouTube Android Player API (YouTubeAndroidPlayerApi.jar, not served): an ImageView whose
// initialize fails with SERVICE_MISSING on the main looper, as on a device without the YouTube service.
package com.google.android.youtube.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

public class YouTubeThumbnailView extends ImageView {
  public YouTubeThumbnailView(Context context) {
    super(context);
  }

  public YouTubeThumbnailView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public YouTubeThumbnailView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public void initialize(String developerKey, OnInitializedListener listener) {
    new Handler(Looper.getMainLooper()).post(() ->
        listener.onInitializationFailure(this, YouTubeInitializationResult.SERVICE_MISSING));
  }

  public interface OnInitializedListener {
    void onInitializationSuccess(YouTubeThumbnailView view, YouTubeThumbnailLoader loader);

    void onInitializationFailure(YouTubeThumbnailView view, YouTubeInitializationResult result);
  }
}
