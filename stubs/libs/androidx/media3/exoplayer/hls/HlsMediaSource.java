// Stand-in for media3's HLS module (androidx.media3:media3-exoplayer-hls 1.4.1, not served here), not the real one:
// DefaultMediaSourceFactory loads HlsMediaSource.Factory by name for the .m3u8 URLs of the JW Player manifests. It
// parses no playlists: the URL goes to the progressive source, which plays a media file served under it and
// otherwise ends in the player's error state, as an unplayable stream does.
package androidx.media3.exoplayer.hls;

import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;

public final class HlsMediaSource {

  private HlsMediaSource() {}

  public static final class Factory implements MediaSource.Factory {
    private final ProgressiveMediaSource.Factory progressive;

    public Factory(DataSource.Factory dataSourceFactory) {
      progressive = new ProgressiveMediaSource.Factory(dataSourceFactory);
    }

    @Override
    public Factory setDrmSessionManagerProvider(DrmSessionManagerProvider provider) {
      progressive.setDrmSessionManagerProvider(provider);
      return this;
    }

    @Override
    public Factory setLoadErrorHandlingPolicy(LoadErrorHandlingPolicy policy) {
      progressive.setLoadErrorHandlingPolicy(policy);
      return this;
    }

    @Override
    public int[] getSupportedTypes() {
      return new int[] {C.CONTENT_TYPE_HLS};
    }

    @Override
    public MediaSource createMediaSource(MediaItem mediaItem) {
      return progressive.createMediaSource(mediaItem);
    }
  }
}
