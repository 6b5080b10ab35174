// Stand-in for Piano Composer (not served): told when an experience request fails (never, in the stand-in).
package io.piano.android.composer.listeners;

public interface ExceptionListener {
  void onException(Exception exception);
}
