// Stand-in for the YouTube Android Player API (YouTubeAndroidPlayerApi.jar, not served): why initialization failed.
// There is no YouTube service on this machine, so SERVICE_MISSING is the only result.
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
  SERVICE_MISSING
}
